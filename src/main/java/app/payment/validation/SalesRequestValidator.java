/*
 * Validates a SalesRequest by running field checks on the shared RequestValidator.instance, which
 * collects messages and ValidationError entries across calls. Gateway id and industry type are
 * always checked, while currency culture and tip prompt data are checked only when present. A
 * missing invoice or transaction data block is recorded as a required-field error. When present,
 * its id, date and amount are checked. Lodging data is checked against the industry type on every
 * call.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import org.jetbrains.annotations.NotNull;

public final class SalesRequestValidator {
    /**
     * Single shared instance through which callers reach validate, as
     * SalesRequestValidator.Companion.validate(request).
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Records problems in RequestValidator.instance's shared error list instead of throwing, so every
         * check below still runs and the caller sees all failures together.
         */
        public final void validate(@NotNull SalesRequest salesRequest) {
            RequestValidator.instance.validateGatewayId(salesRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(salesRequest.getIndustryType());

            if (salesRequest.getCurrencyCulture() != null) {
                CurrencyCulture currencyCulture = salesRequest.getCurrencyCulture();
                RequestValidator.instance.validateCurrencyCultureName(currencyCulture.getCurrencyCultureName());
            }

            // null check for required field
            if (salesRequest.getInvoiceData() == null) {
                // The shared message list works as a scratch buffer. The message is added, then
                // wrapped in an error for the named field, then cleared so the next field's error
                // does not start with this message.
                RequestValidator.instance.getMessages().add(String.format("%s is required", "invoiceData"));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData",
                        RequestValidator.instance.getMessages());

                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = salesRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }

            // null check for required field
            if (salesRequest.getTransactionData() == null) {
                // Same add, wrap, clear and store sequence as for invoiceData, keyed to
                // transactionData.
                RequestValidator.instance.getMessages().add(String.format("%s is required", "transactionData"));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData",
                        RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionPaymentData transactionData = salesRequest.getTransactionData();
                RequestValidator.instance.validateTransactionAmount(transactionData.getTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }

            // Runs whether or not lodging data is present, because the industry type decides
            // whether lodging data is required or not allowed.
            RequestValidator.instance.validateLodging(salesRequest.getIndustryType(), salesRequest.getLodgingData());

            // Tip prompt data is optional, and when it is absent nothing about tips is recorded.
            if (salesRequest.getTipPromptData() != null) {
                TipPromptData tipPromptData = salesRequest.getTipPromptData();
                RequestValidator.instance.validateTipPromptData(tipPromptData);
            }
        }

        public Companion() {
        }
    }
}
