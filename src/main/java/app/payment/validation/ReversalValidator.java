/*
 * Checks a reversal request, adding every failure to RequestValidator.instance's shared lists. It
 * checks the gateway, industry type, transaction id and follow-on data, then the invoice block and
 * the transaction block, each either inspected or reported missing in one error. The transaction
 * block is judged on the original transaction amount and date. No lodging data is examined in this
 * validator.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.ReversalRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class ReversalValidator {
    /**
     * Shared companion with no state; calls go through ReversalValidator.instance.
     */
    public static final ReversalValidatorCompanion instance = new ReversalValidatorCompanion();

    public static final class ReversalValidatorCompanion {
        public ReversalValidatorCompanion() {
        }

        /**
         * All checks run in sequence whatever fails, and nothing is returned; the outcome is only
         * what was added to RequestValidator's error list.
         */
        public final void validate(@NotNull ReversalRequest authReversalRequest) {
            RequestValidator.instance.validateGatewayId(authReversalRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(authReversalRequest.getIndustryType());
            RequestValidator.instance.validateTransactionId(authReversalRequest.getTransactionId());
            RequestValidator.instance.validateTransactionFollowOnData(authReversalRequest.getTransactionFollowOnData());
            if (authReversalRequest.getInvoiceData() == null) {
                // With no invoice block the single message "invoiceData is required" is recorded
                // under "invoiceData" and the block's fields are skipped.
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
                // The clear follows creation so the error is built with this message; it also
                // stops the message from leaking into the next missing-block error.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = authReversalRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            if (authReversalRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionPaymentData transactionData = authReversalRequest.getTransactionData();
                // Reversal takes the original amount from the same payment data type the other
                // validators read transactionAmount from, so only originalTransactionAmount is
                // checked here.
                RequestValidator.instance.validateOriginalTransactionAmount(transactionData.getOriginalTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }
        }
    }
}
