package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionData;

import org.jetbrains.annotations.NotNull;

public final class VoidRequestValidator {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Uses the same accumulate-instead-of-throw pattern as the sales validator; failures land
         * in ValidationHelper's shared lists.
         */
        public final void validate(@NotNull VoidRequest voidRequest) {
            ValidationHelper.Companion.validateGatewayId(voidRequest.getGatewayId());
            ValidationHelper.Companion.validateIndustryType(voidRequest.getIndustryType());

            // null check for required field
            if (voidRequest.getInvoiceData() == null) {
                // The message goes into the shared buffer before the error is built, and the
                // buffer is cleared afterwards so later fields start empty.
                ValidationHelper.Companion.getMessages().add(String.format("%s is required", "invoiceData"));
                String fieldName = "invoiceData";
                ValidationError validationError = ValidationHelper.Companion.createValidationError(fieldName,
                        ValidationHelper.Companion.getMessages());
                ValidationHelper.Companion.getMessages().clear();
                ValidationHelper.Companion.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = voidRequest.getInvoiceData();
                ValidationHelper.Companion.validateInvoiceId(invoiceData.getInvoiceId());
                ValidationHelper.Companion.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            //Validate TransactionData
            // null check for required field
            if (voidRequest.getTransactionData() == null) {
                ValidationHelper.Companion.getMessages().add(String.format("%s is required", "transactionData"));
                ValidationError validationError = ValidationHelper.Companion.createValidationError("transactionData",
                        ValidationHelper.Companion.getMessages());
                ValidationHelper.Companion.getMessages().clear();
                ValidationHelper.Companion.getValidationErrors().add(validationError);
            } else {
                // Voids carry TransactionData rather than payment data, so only the date is
                // checked.
                TransactionData transactionData = voidRequest.getTransactionData();

                ValidationHelper.Companion.validateTransactionDate(transactionData.getTransactionDate());

            }

            // These two checks run even when invoice or transaction data is missing.
            ValidationHelper.Companion.validateTransactionFollowOnData(voidRequest.getTransactionFollowOnData());
            ValidationHelper.Companion.validateTransactionId(voidRequest.getTransactionId());
        }

        public Companion() {
        }
    }
}
