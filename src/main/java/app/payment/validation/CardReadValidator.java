/*
 * Checks a card-read request by sending its amount, currency culture and reference code to
 * RequestValidator.instance, which collects any failures. Currency culture is mandatory here: a
 * null value is recorded as its own error, and a present one has both its name and its symbol
 * checked.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.CardReadRequest;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class CardReadValidator {
    public static final CardReadValidatorCompanion instance = new CardReadValidatorCompanion();

    public static final class CardReadValidatorCompanion {
        public CardReadValidatorCompanion() {
        }

        public final void validate(@NotNull CardReadRequest cardreadRequest) {
            // The request's plain amount is checked with the same rule used for transactionAmount
            // elsewhere.
            RequestValidator.instance.validateTransactionAmount(cardreadRequest.getAmount());
            if (cardreadRequest.getCurrencyCulture() == null) {
                // The field name here is "CurrencyCulture" with a capital C, matching
                // FieldKeys.CURRENCY_CULTURE_KEY, so the message reads "CurrencyCulture is
                // required".
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"CurrencyCulture"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("CurrencyCulture", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                CurrencyCulture currencyCulture = cardreadRequest.getCurrencyCulture();
                RequestValidator.instance.validateCurrencyCultureName(currencyCulture.getCurrencyCultureName());
                RequestValidator.instance.validateCurrencySymbol(currencyCulture.getCurrencySymbol());
            }
            // Checked regardless of the currency culture result, so a request can collect several
            // errors in one call.
            RequestValidator.instance.validateReferenceCode(cardreadRequest.getReferenceCode());
        }
    }
}
