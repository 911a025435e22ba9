/*
 * Checks a refund request and records each failure in RequestValidator.instance's shared lists
 * instead of throwing. Because a refund refers back to an earlier transaction, it checks the
 * transaction id and follow-on data as well as gateway and industry type. The invoice and
 * transaction blocks are then checked or reported missing, and lodging data last. The method
 * returns nothing; any errors remain in RequestValidator's list.
 */
package app.payment.validation;

import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.RefundRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public final class RefundValidator {
    /**
     * Stateless shared instance used to call validate.
     */
    public static final RefundValidatorCompanion instance = new RefundValidatorCompanion();

    public static final class RefundValidatorCompanion {
        public RefundValidatorCompanion() {
        }

        public final void validate(@NotNull RefundRequest refundRequest) {
            RequestValidator.instance.validateGatewayId(refundRequest.getGatewayId());
            RequestValidator.instance.validateIndustryType(refundRequest.getIndustryType());
            RequestValidator.instance.validateTransactionId(refundRequest.getTransactionId());
            // Follow-on data is passed straight through here with no cast, unlike the capture
            // check.
            RequestValidator.instance.validateTransactionFollowOnData(refundRequest.getTransactionFollowOnData());
            if (refundRequest.getInvoiceData() == null) {
                // A null invoice block becomes one error whose message is "invoiceData is
                // required", and the nested id and date are not checked.
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"invoiceData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("invoiceData", RequestValidator.instance.getMessages());
                // Runs after createValidationError so the message reaches the error, and before
                // the next check so that check starts from an empty message list.
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                InvoiceData invoiceData = refundRequest.getInvoiceData();
                RequestValidator.instance.validateInvoiceId(invoiceData.getInvoiceId());
                RequestValidator.instance.validateInvoiceDate(invoiceData.getInvoiceDate());
            }
            if (refundRequest.getTransactionData() == null) {
                RequestValidator.instance.getMessages().add(String.format("%s is required", Arrays.copyOf(new Object[]{"transactionData"}, 1)));
                ValidationError validationError = RequestValidator.instance.createValidationError("transactionData", RequestValidator.instance.getMessages());
                RequestValidator.instance.getMessages().clear();
                RequestValidator.instance.getValidationErrors().add(validationError);
            } else {
                TransactionPaymentData transactionData = refundRequest.getTransactionData();
                // A refund is checked on its own amount and date, not on the original transaction
                // amount used by reversals.
                RequestValidator.instance.validateTransactionAmount(transactionData.getTransactionAmount());
                RequestValidator.instance.validateTransactionDate(transactionData.getTransactionDate());
            }
            // Reached on every call; the industry type is passed in so lodging data can be checked
            // in its light.
            RequestValidator.instance.validateLodging(refundRequest.getIndustryType(), refundRequest.getLodgingData());
        }
    }
}
