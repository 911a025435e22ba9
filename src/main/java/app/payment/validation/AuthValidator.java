/*
 * Checks a plain auth request and accumulates failures in RequestValidator.instance instead of
 * throwing. The gateway id is checked first. Currency culture is optional and checked only when
 * present, then industry type and the invoice and transaction blocks are checked, and lodging data
 * last. A missing block becomes one "is required" error, built through the shared message list
 * which is cleared again right away.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class AuthValidator {
    /**
     * Shared stateless companion; validate is the only operation.
     */
    public static final AuthValidatorCompanion instance = new AuthValidatorCompanion();

    public static final class AuthValidatorCompanion {
        public AuthValidatorCompanion() {
        }

        public final void validate(@NotNull AuthRequest authRequest) {
            RequestValidator.instance.validateGatewayId(authRequest.getGatewayId());
            // Currency culture is optional here: when it is null no error is added, and when
            // present only its culture name is checked, not its symbol.
            if (authRequest.getCurrencyCulture() != null) {
                CurrencyCulture currencyCulture = authRequest.getCurrencyCulture();
                RequestValidator.instance.validateCurrencyCultureName(currencyCulture.getCurrencyCultureName());
            }
            RequestValidator.instance.validateIndustryType(authRequest.getIndustryType());
            if (authRequest.getInvoiceData() == null) {
                // Missing invoice data gives the single message "invoiceData is required" filed
                // under "invoiceData"; the nested id and date checks do not run.
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
                // The error is created before the clear because it is built from the current
                // message list; the clear leaves the list empty for the next check.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = authRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            if (authRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionPaymentData transactionData = authRequest.getTransactionData();
                // A first auth needs only the transaction amount and date; there is no transaction
                // id or follow-on data check, unlike the follow-on validators.
                RequestValidator.instance.validateTransactionAmount(transactionData.getTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }
            // Always reached, and is passed the industry type so the lodging check can take it
            // into account together with the lodging data.
            RequestValidator.instance.validateLodging(authRequest.getIndustryType(), authRequest.getLodgingData());
        }
    }
}
