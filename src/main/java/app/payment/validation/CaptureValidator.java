/*
 * Checks a capture request, adding every failure to RequestValidator.instance's shared lists
 * rather than stopping early. It first checks the identifiers that tie the capture to an earlier
 * transaction (gateway, industry type, transaction id, follow-on data). It then checks the invoice
 * and transaction blocks and finally lodging data. No result is returned; callers see the outcome
 * only through the errors added to RequestValidator.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.CaptureRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class CaptureValidator {
    /**
     * Shared entry point with no state of its own.
     */
    public static final CaptureValidatorCompanion instance = new CaptureValidatorCompanion();

    public static final class CaptureValidatorCompanion {
        public CaptureValidatorCompanion() {
        }

        public final void validate(@NotNull CaptureRequest captureRequest) {
            RequestValidator.instance.validateGatewayId(captureRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(captureRequest.getIndustryType());
            RequestValidator.instance.validateTransactionId(captureRequest.getTransactionId());
            // The explicit cast means this getter is not declared as String; a value of any other
            // type would throw ClassCastException here, before any later check runs.
            RequestValidator.instance.validateTransactionFollowOnData((String) captureRequest.getTransactionFollowOnData());
            if (captureRequest.getInvoiceData() == null) {
                // With no invoice block, one error ("invoiceData is required") is recorded and
                // invoiceId and invoiceDate are not looked at.
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
                // Clear only after createValidationError has been given the messages; otherwise
                // the error would be built from an empty list.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = captureRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            if (captureRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionPaymentData transactionData = captureRequest.getTransactionData();
                // Capture reuses the payment data type, so it checks the transaction amount and
                // date just as auth and credit do.
                RequestValidator.instance.validateTransactionAmount(transactionData.getTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }
            // Runs even if both blocks above were missing; it is passed the industry type along
            // with the lodging data.
            RequestValidator.instance.validateLodging(captureRequest.getIndustryType(), captureRequest.getLodgingData());
        }
    }
}
