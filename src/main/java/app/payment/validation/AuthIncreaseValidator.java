/*
 * Checks an auth-increase request, adding each failure to the shared message and error lists of
 * RequestValidator.instance rather than throwing. Gateway, industry, transaction id and follow-on
 * data are checked first. Then the invoice and transaction blocks are checked, each either
 * inspected field by field or reported as missing in one error, and lodging data is checked last.
 * Nothing is returned; the outcome is whatever validate added to RequestValidator's error list.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.AuthIncreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionAuthIncreaseData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class AuthIncreaseValidator {
    /**
     * Stateless shared entry point; callers use AuthIncreaseValidator.instance.validate(request).
     */
    public static final AuthIncreaseValidatorCompanion instance = new AuthIncreaseValidatorCompanion();

    public static final class AuthIncreaseValidatorCompanion {
        public AuthIncreaseValidatorCompanion() {
        }

        /**
         * Every check runs regardless of earlier failures, so one call can add several errors in
         * the order written here.
         */
        public final void validate(@NotNull AuthIncreaseRequest authIncreaseRequest) {
            RequestValidator.instance.validateGatewayId(authIncreaseRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(authIncreaseRequest.getIndustryType());
            RequestValidator.instance.validateTransactionId(authIncreaseRequest.getTransactionId());
            RequestValidator.instance.validateTransactionFollowOnData(authIncreaseRequest.getTransactionFollowOnData());
            if (authIncreaseRequest.getInvoiceData() == null) {
                // For a null invoice block the message becomes "invoiceData is required" (the
                // one-element array is the format argument), and the block's own fields are not
                // checked.
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
                // Emptying the shared message list once the error is built keeps this message out
                // of later errors; the order create, then clear, then add must stay.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = authIncreaseRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            if (authIncreaseRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionAuthIncreaseData transactionData = authIncreaseRequest.getTransactionData();
                // An increase is checked on the incremental amount plus the resulting new amount
                // and the transaction date; there is no tax or original-amount check here.
                RequestValidator.instance.validateIncrementalTransactionAmount(transactionData.getIncrementalTransactionAmount());
                RequestValidator.instance.validateNewTransactionAmount(transactionData.getNewTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }
            // Lodging is checked whatever happened above, with the industry type passed alongside
            // the lodging data.
            RequestValidator.instance.validateLodging(authIncreaseRequest.getIndustryType(), authIncreaseRequest.getLodgingData());
        }
    }
}
