/*
 * Turns a sale request into a gateway field record marked as a Sale. The converter builds the
 * record from the request configuration and checks lodging data. It then copies the DCC flag,
 * invoice, payment, lodging and billing address data onto the record through the shared
 * TransactionConverter builder. Unlike refund and void, it requires no transaction id or follow-on
 * data.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.SalesRequest;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.types.TransactionType;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * Maps a SalesRequest onto an Fenterio FieldRecord with transaction type Sale.
 */
public final class SaleRequestMapper {

    public static final class SaleConverter {
        public static final SaleConverter INSTANCE = new SaleConverter();

        @NotNull
        public final FieldRecord convert(@NotNull SalesRequest saleRequest, @NotNull FenterioConfiguration fenterioConfigHelper) {
            // The record is created before validation, so a lodging error discards a record that
            // holds only its configuration fields.
            FieldRecord fieldRecord = TransactionConverter.Builder.INSTANCE.createRecord(saleRequest.getConfiguration());
            saleRequest.getTransactionData().getTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN);

            // Must run before applyLodgingData, because it may set chargeType to "lodging" on the
            // request's lodgingData. It throws before any transaction data is added.
            new RequestValidator().validateLodgingData(saleRequest.getIndustryType(), saleRequest.getLodgingData());

            fieldRecord.setTransactionType(TransactionType.Sale);
            fieldRecord.setSourceId(saleRequest.getIndustryType());

            // The DCC choice comes from the passed configuration helper, not from the request.
            TransactionConverter.Builder.INSTANCE.applyDccSetting(fieldRecord, fenterioConfigHelper.isDccEnabled());
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(saleRequest.getInvoiceData(), fieldRecord);
            TransactionConverter.Builder.INSTANCE.applyPaymentData(saleRequest.getTransactionData(), fieldRecord);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(saleRequest.getLodgingData(), fieldRecord);

            TransactionConverter.Builder.INSTANCE.applyBillingAddress(saleRequest.getBillingAddress(), fieldRecord);
            return fieldRecord;
        }
    }
}
