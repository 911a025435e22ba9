package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.types.TransactionType;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a SalesRequest onto an Fenterio FieldRecord with entry detail Sale.
 */
public final class SaleRequestMapper {

    public static final class SaleConverter {
        public static final SaleConverter instance = new SaleConverter();

        @NotNull
        public final FieldRecord convert(@NotNull SalesRequest saleRequest, @NotNull FenterioConfiguration fenterioConfigHelper) {
            FieldRecord fieldRecord = FieldRecordFactory.Builder.instance.createRecord(saleRequest.getConfiguration());
            TransactionPaymentData transactionData = saleRequest.getTransactionData();
            transactionData.getTransactionAmount().setScale(2, 6);

            RequestValidator validator = new RequestValidator();
            String industryType = saleRequest.getIndustryType();
            // Must run before addLodgingData, because it may set chargeType to "lodging" on the
            // request's lodgingData. It throws before any transaction data is added.
            validator.validateLodgingData(industryType, saleRequest.getLodgingData());

            fieldRecord.setEntryDetail(TransactionType.Sale);
            fieldRecord.setSourceId(saleRequest.getIndustryType());

            // The DCC flag comes from the configuration helper, not from the request.
            FieldRecordFactory.Builder.instance.addDccFlag(fieldRecord, fenterioConfigHelper.isDccEnabled());
            FieldRecordFactory.Builder.instance.addInvoiceData(saleRequest.getInvoiceData(), fieldRecord);
            FieldRecordFactory.Builder.instance.addSaleTransactionData(saleRequest.getTransactionData(), fieldRecord);
            FieldRecordFactory.Builder.instance.addLodgingData(saleRequest.getLodgingData(), fieldRecord);

            FieldRecordFactory.Builder.instance.addBillingAddress(saleRequest.getBillingAddress(), fieldRecord);
            return fieldRecord;
        }
    }
}
