/*
 * Validates a VoidRequest through the shared RequestValidator.instance, recording failures rather
 * than stopping at the first one. The checks follow the sales path for gateway id, industry type
 * and invoice data. Transaction data contributes only its date. The follow-on data and the
 * transaction id are checked on every call.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionData;

import org.jetbrains.annotations.NotNull;

public final class VoidRequestValidator {
    /**
     * Shared instance used as VoidRequestValidator.Companion.validate(request).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Uses the same accumulate-instead-of-throw pattern as the sales validator; failures land
         * in RequestValidator.instance's shared lists.
         */
        public final void validate(@NotNull VoidRequest voidRequest) {
            RequestValidator.instance.validateGatewayId(voidRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(voidRequest.getIndustryType());

            // null check for required field
            if (voidRequest.getInvoiceData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", "invoiceData"));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData",
                        RequestValidator.instance.getMessages());
                // Clearing after the error is built leaves the shared message list empty for
                // whichever check records the next field.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = voidRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            //Validate TransactionData
            // null check for required field
            if (voidRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", "transactionData"));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData",
                        RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                // Unlike the sales path, no amount is checked here: within the transaction data
                // only the date is validated.
                TransactionData transactionData = voidRequest.getTransactionData();

                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());

            }

            // These two checks run even when invoice or transaction data was missing, so their
            // errors are added alongside the required-field errors.
            RequestValidator.instance.validateTransactionFollowOnData(voidRequest.getTransactionFollowOnData());
            RequestValidator.instance.validateTransactionId(voidRequest.getTransactionId());
        }

        public Companion() {
        }
    }
}
