/*
 * Checks an auth-decrease request and records every problem in the shared lists held by
 * RequestValidator.instance instead of stopping at the first failure. The single validate method
 * hands each scalar field to a RequestValidator check. It handles a missing invoiceData or
 * transactionData block itself by recording one "is required" error for that block. All state
 * lives in RequestValidator, so after validate returns the collected errors remain in
 * RequestValidator.instance.getValidationErrors().
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.AuthDecreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionAuthDecreaseData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class AuthDecreaseValidator {
    /**
     * Single shared companion through which callers reach validate; it has no fields, so every
     * call works only on RequestValidator's shared lists.
     */
    public static final AuthDecreaseValidatorCompanion instance = new AuthDecreaseValidatorCompanion();

    public static final class AuthDecreaseValidatorCompanion {
        public AuthDecreaseValidatorCompanion() {
        }

        /**
         * Returns nothing: results are visible only as entries added to RequestValidator's error
         * list, which this method never clears, so errors from earlier requests stay alongside new
         * ones.
         */
        public final void validate(@NotNull AuthDecreaseRequest authDecreaseRequest) {
            RequestValidator.instance.validateGatewayId(authDecreaseRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(authDecreaseRequest.getIndustryType());
            RequestValidator.instance.validateTransactionId(authDecreaseRequest.getTransactionId());
            RequestValidator.instance.validateTransactionFollowOnData(authDecreaseRequest.getTransactionFollowOnData());
            if (authDecreaseRequest.getInvoiceData() == null) {
                // A missing invoice block gives exactly one error, with the message "invoiceData
                // is required" under field "invoiceData"; the invoiceId and invoiceDate checks are
                // skipped rather than reported one by one.
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
                // Clearing must come after createValidationError; clearing first would pass it an
                // empty message list. Clearing at all leaves the shared list empty for the next
                // check.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = authDecreaseRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            if (authDecreaseRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionAuthDecreaseData transactionData = authDecreaseRequest.getTransactionData();
                // These four checks run only when transactionData is present; a decrease compares
                // new tax, new amount and original amount, unlike the single amount used by a
                // plain auth.
                RequestValidator.instance.validateNewTaxAmount(transactionData.getNewTaxAmount());
                RequestValidator.instance.validateNewTransactionAmount(transactionData.getNewTransactionAmount());
                RequestValidator.instance.validateOriginalTransactionAmount(transactionData.getOriginalTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }
            // Runs even when either block above was missing, and is passed the industry type
            // together with the lodging data.
            RequestValidator.instance.validateLodging(authDecreaseRequest.getIndustryType(), authDecreaseRequest.getLodgingData());
        }
    }
}
