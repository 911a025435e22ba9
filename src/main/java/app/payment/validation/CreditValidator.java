/*
 * Checks a credit request field by field, collecting every failure in RequestValidator.instance
 * rather than failing fast. Currency culture is optional and checked by name only when present.
 * The invoice and transaction blocks are each either checked in detail or reported missing with
 * one "is required" error. Lodging data is checked last using the request's industry type.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.CreditRequest;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class CreditValidator {
  /**
   * Shared companion holding no fields; all validation state sits in RequestValidator.
   */
  public static final CreditValidatorCompanion instance= new CreditValidatorCompanion();

  public static final class CreditValidatorCompanion  {
      public CreditValidatorCompanion() {
      }

      public final void validate(@NotNull CreditRequest creditRequest) {
          RequestValidator.instance.validateGatewayId(creditRequest.getGatewayId());
          // A null currency culture is accepted without any error; only a present one has its
          // culture name checked.
          if (creditRequest.getCurrencyCulture() != null) {
              CurrencyCulture currencyCulture = creditRequest.getCurrencyCulture();
              RequestValidator.instance.validateCurrencyCultureName(currencyCulture.getCurrencyCultureName());
          }
          RequestValidator.instance.validateIndustryType(creditRequest.getIndustryType());
          if (creditRequest.getInvoiceData() == null) {
              // A null invoice block yields the message "invoiceData is required" under field
              // "invoiceData" and skips the id and date checks inside it.
              RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
              ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
              // Building the error, then clearing, then adding it keeps the shared message list
              // empty between checks; swapping the first two steps would lose the message.
              RequestValidator.instance.getMessages().clear();
              RequestValidator.instance.getValidationErrors().add(validationError);
          } else {
              InvoiceData invoiceData = creditRequest.getInvoiceData();
              RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
              RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
          }
          if (creditRequest.getTransactionData() == null) {
              RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
              ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
              RequestValidator.instance.getMessages().clear();
              RequestValidator.instance.getValidationErrors().add(validationError);
          } else {
              TransactionPaymentData transactionData = creditRequest.getTransactionData();
              // A credit needs only amount and date; unlike follow-on requests it carries no
              // transaction id to check.
              RequestValidator.instance.validateTransactionAmount(transactionData.getTransactionAmount());
              RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
          }
          // Reached on every call, even with both blocks missing; lodging is judged together with
          // the industry type.
          RequestValidator.instance.validateLodging(creditRequest.getIndustryType(), creditRequest.getLodgingData());
      }
  }
}
