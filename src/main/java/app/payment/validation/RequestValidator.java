/*
 * Checks transaction requests field by field and reports every failure through one call.
 * validateRequest empties the error list of the shared Validator instance, picks a per-type
 * validator from the request's runtime class, and passes a copy of the collected errors to
 * PaymentRequestValidator.throwIfInvalid. The Validator's check methods each append at most one
 * ValidationError per failing field, mostly through addError. Because both lists belong to one
 * static instance, errors stay in them until the next validateRequest clears them, and overlapping
 * calls would write into the same lists.
 */
package app.payment.validation;

import app.common.util.TransactionValidation;
import app.host.activity.ActivityHost;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.AuthDecreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.AuthIncreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.CaptureRequest;
import com.brivilix.rguestpay.android.common.model.request.CardReadRequest;
import com.brivilix.rguestpay.android.common.model.request.CreateTokenDeviceRequest;
import com.brivilix.rguestpay.android.common.model.request.CreditRequest;
import com.brivilix.rguestpay.android.common.model.request.RefundRequest;
import com.brivilix.rguestpay.android.common.model.request.ReversalRequest;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;

import request.checks.PaymentRequestValidator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Validates a transaction request with the per-request validators of this package. They record
 * failures in the shared lists of {@link #instance}, and validateRequest throws them all together.
 */
public final class RequestValidator {
    /**
     * Holds the lists that every call reuses; they keep their contents until validateRequest
     * clears them.
     */
    public static final Validator instance = new Validator();

    /**
     * Clears the shared error list, runs the validator for the request's type and throws a
     * GatewayException with reason ClientInvalidRequest that carries every error found. Requests
     * without a validator (status, configuration, offline, reset, tip prompt) pass unchecked.
     */
    public static void validateRequest(@Nullable Object request, @NotNull ActivityHost host) throws GatewayException {
        // Cleared first so errors left from a previous request are not reported again.
        instance.getValidationErrors().clear();
        // A null request, or any class not listed, matches no branch and goes straight to the
        // final call with an empty list.
        if (request instanceof SalesRequest) {
            SalesRequestValidator.Companion.validate((SalesRequest) request);
        } else if (request instanceof AuthRequest) {
            AuthValidator.instance.validate((AuthRequest) request);
        } else if (request instanceof CaptureRequest) {
            CaptureValidator.instance.validate((CaptureRequest) request);
        } else if (request instanceof CreditRequest) {
            CreditValidator.instance.validate((CreditRequest) request);
        } else if (request instanceof VoidRequest) {
            VoidRequestValidator.Companion.validate((VoidRequest) request);
        } else if (request instanceof RefundRequest) {
            RefundValidator.instance.validate((RefundRequest) request);
        } else if (request instanceof ReversalRequest) {
            ReversalValidator.instance.validate((ReversalRequest) request);
        } else if (request instanceof AuthIncreaseRequest) {
            AuthIncreaseValidator.instance.validate((AuthIncreaseRequest) request);
        } else if (request instanceof AuthDecreaseRequest) {
            AuthDecreaseValidator.instance.validate((AuthDecreaseRequest) request);
        } else if (request instanceof CreateTokenDeviceRequest) {
            CreateTokenValidator.instance.validate((CreateTokenDeviceRequest) request);
        } else if (request instanceof CardReadRequest) {
            CardReadValidator.instance.validate((CardReadRequest) request);
        }
        // A copy is passed, so clearing the shared list on a later call cannot alter the errors
        // handed over here.
        PaymentRequestValidator.throwIfInvalid(new ArrayList<>(instance.getValidationErrors()));
    }

    /**
     * Field checks with the rules and messages of TransactionValidation.validate. Each failing
     * field adds one ValidationError to getValidationErrors.
     */
    public static final class Validator {
        /**
         * addError builds each error from this list and then empties it. Anything already in it
         * when addError runs ends up in that same error.
         */
        private final ArrayList<String> messages = new ArrayList<>();
        /**
         * Collects errors from every check since the last clear. validateLodging appends to it
         * directly, without going through messages.
         */
        private final ArrayList<ValidationError> validationErrors = new ArrayList<>();

        /**
         * Messages of the field being checked. Callers clear it once the error is built.
         */
        @NotNull
        public ArrayList<String> getMessages() {
            return this.messages;
        }

        @NotNull
        public ArrayList<ValidationError> getValidationErrors() {
            return this.validationErrors;
        }

        /**
         * Copies the messages, so clearing the shared list afterwards leaves the error intact.
         */
        @NotNull
        public ValidationError createValidationError(@Nullable String fieldName, @NotNull List<String> messages) {
            ValidationError error = new ValidationError();
            error.setFieldName(fieldName);
            error.setErrorMessages(new ArrayList<>(messages));
            return error;
        }

        private void addError(String fieldName, String format) {
            // Puts the field name into the template; for example, "%s is required" with
            // "gatewayId" gives "gatewayId is required".
            this.messages.add(String.format(format, fieldName));
            this.validationErrors.add(createValidationError(fieldName, this.messages));
            // Emptied after the error is built; the error holds its own copy, so it keeps the
            // message.
            this.messages.clear();
        }

        private void validateRequired(String fieldName, String value) {
            // Only null or zero-length fails; a value of spaces such as " " passes. Its message
            // has no final period, unlike the amount checks.
            if (value == null || value.isEmpty()) {
                addError(fieldName, "%s is required");
            }
        }

        private void validateAmount(String fieldName, BigDecimal amount) {
            if (amount == null) {
                addError(fieldName, "%s is required.");
            } else if (amount.compareTo(BigDecimal.ZERO) < 0) {
                addError(fieldName, "%s must be more than or equal to 0.");
            }
        }

        public void validateGatewayId(@Nullable String gatewayId) {
            validateRequired("gatewayId", gatewayId);
        }

        /**
         * Accepts retail, foodAndBeverage, lodging and eCommerce in any letter case.
         */
        public void validateIndustryType(@Nullable String industryType) {
            if (industryType == null) {
                addError("industryType", "%s is required");
                return;
            }
            // Lower-cases before matching, so "FoodAndBeverage" becomes "foodandbeverage" and
            // passes. An empty string is reported as invalid, not as required.
            switch (industryType.toLowerCase(Locale.getDefault())) {
                case "retail":
                case "foodandbeverage":
                case "lodging":
                case "ecommerce":
                    break;
                default:
                    addError("industryType", "%s is Invalid");
            }
        }

        public void validateInvoiceId(@Nullable String invoiceId) {
            // Not trimmed, unlike invoiceDate, so "  " counts as present.
            if (invoiceId == null || invoiceId.isEmpty()) {
                addError("invoiceId", "%s is required.");
            }
        }

        public void validateInvoiceDate(@Nullable String invoiceDate) {
            // Trimmed first, so a blank value is reported as required instead of being passed to
            // isInvalidDate.
            if (invoiceDate == null || invoiceDate.trim().isEmpty()) {
                addError("invoiceDate", "%s is required.");
            } else if (TransactionValidation.Companion.isInvalidDate(invoiceDate)) {
                addError("invoiceDate", "%s is invalid.");
            }
        }

        public void validateTransactionDate(@Nullable String transactionDate) {
            // Only null counts as missing; an empty string goes on to isInvalidDate.
            if (transactionDate == null) {
                addError("transactionDate", "%s is required.");
            } else if (TransactionValidation.Companion.isInvalidDate(transactionDate)) {
                addError("transactionDate", "%s is invalid.");
            }
        }

        public void validateTransactionAmount(@Nullable BigDecimal transactionAmount) {
            validateAmount("transactionAmount", transactionAmount);
        }

        public void validateNewTransactionAmount(@Nullable BigDecimal newTransactionAmount) {
            validateAmount("newTransactionAmount", newTransactionAmount);
        }

        public void validateOriginalTransactionAmount(@Nullable BigDecimal originalTransactionAmount) {
            validateAmount("originalTransactionAmount", originalTransactionAmount);
        }

        public void validateIncrementalTransactionAmount(@Nullable BigDecimal incrementalTransactionAmount) {
            validateAmount("incrementalTransactionAmount", incrementalTransactionAmount);
        }

        /**
         * Tax is optional; only a negative value fails.
         */
        public void validateNewTaxAmount(@Nullable BigDecimal newTaxAmount) {
            if (newTaxAmount != null && newTaxAmount.compareTo(BigDecimal.ZERO) < 0) {
                addError("newTaxAmount", "%s must be more than or equal to 0.");
            }
        }

        public void validateTransactionId(@Nullable String transactionId) {
            validateRequired("transactionId", transactionId);
        }

        public void validateTransactionFollowOnData(@Nullable String transactionFollowOnData) {
            validateRequired("transactionFollowOnData", transactionFollowOnData);
        }

        public void validateReferenceCode(@Nullable String referenceCode) {
            validateRequired("referenceCode", referenceCode);
        }

        public void validateCurrencyCultureName(@Nullable String currencyCultureName) {
            validateRequired("currencyCultureName", currencyCultureName);
        }

        public void validateCurrencySymbol(@Nullable String currencySymbol) {
            validateRequired("currencySymbol", currencySymbol);
        }

        /**
         * The industry type decides the lodging rule, as in
         * TransactionValidation.getLodgingDataErrors.
         */
        public void validateLodging(@Nullable String industryType, @Nullable LodgingData lodgingData) {
            // These errors come fully built from TransactionValidation, so they are appended
            // without messages or addError. A null result adds nothing.
            List<ValidationError> errors = TransactionValidation.Companion.getLodgingDataErrors(industryType, lodgingData);
            if (errors != null) {
                this.validationErrors.addAll(errors);
            }
        }

        /**
         * The one value type applies to all presets, so it is required once any preset is given.
         */
        public void validateTipPromptData(@NotNull TipPromptData tipPromptData) {
            // Only null is tested, so any non-null preset counts as given.
            boolean hasPreset = tipPromptData.getTipPreset1() != null || tipPromptData.getTipPreset2() != null
                    || tipPromptData.getTipPreset3() != null || tipPromptData.getTipPreset4() != null;
            if (hasPreset && tipPromptData.getTipPresetValueType() == null) {
                // The reported field name is the prefix followed by the key, with no separator
                // added here.
                addError(IndustryData.FieldKeys.TIP_PROMPT_DATA_PREFIX + IndustryData.FieldKeys.TIP_PRESET_VALUE_TYPE_KEY, "%s is required");
            }
        }
    }
}
