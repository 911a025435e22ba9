/*
 * Builds a FieldRecord for a credit request. The shared TransactionConverter builder sets the DCC
 * option, then adds invoice, payment and billing-address data. The record comes from the request's
 * own configuration, and the separate FenterioConfiguration supplies only the DCC flag.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.CreditRequest;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

public final class CreditMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildCredit(@NotNull CreditRequest creditRequest, @NotNull FenterioConfiguration fenterioConfigHelper) {
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(creditRequest.getConfiguration());
            record.setTransactionType(TransactionType.Credit);
            // The DCC flag is read from the second argument, not from the request's configuration
            // used to create the record.
            TransactionConverter.Builder.INSTANCE.applyDccSetting(record, fenterioConfigHelper.isDccEnabled());
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(creditRequest.getInvoiceData(), record);
            TransactionConverter.Builder.INSTANCE.applyPaymentData(creditRequest.getTransactionData(), record);
            TransactionConverter.Builder.INSTANCE.applyBillingAddress(creditRequest.getBillingAddress(), record);
            return record;
        }
    }
}
