/*
 * Turns a reversal request into a FieldRecord of type AuthReversal and refuses any request without
 * a transaction id. Only follow-on data is validated. The shared TransactionConverter builder then
 * fills the id, invoice data and follow-on amounts, and the original amount is copied into both
 * the amount and the extra amount. Follow-on data, indicators and completeRecord finish the
 * record.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.ReversalRequest;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class ReversalMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildReversal(@NotNull ReversalRequest reversalRequest)
                throws RGuestPayException {
            // Null or empty ids throw InvalidData, and the check runs before createRecord.
            if (reversalRequest.getTransactionId() == null || reversalRequest.getTransactionId().isEmpty()) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Auth Reversal");
            }
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(reversalRequest.getConfiguration());
            new RequestValidator().validateFollowOnData(reversalRequest.getTransactionFollowOnData());
            record.setTransactionType(TransactionType.AuthReversal);
            record.setSourceId(reversalRequest.getIndustryType());
            TransactionConverter.Builder.INSTANCE.applyTransactionId(reversalRequest.getTransactionId(), record);
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(reversalRequest.getInvoiceData(), record);
            TransactionConverter.Builder.INSTANCE.applyFollowOnTransactionData(reversalRequest.getTransactionData(), record);

            TransactionPaymentData transactionData = reversalRequest.getTransactionData();
            BigDecimal originalTransactionAmount;
            // Unlike the other follow-on mappers, this one accepts missing data. With no
            // transaction data or no original amount, the amount is null; otherwise 20.005 is
            // rounded half-even to 20.00.
            record.setAmount((transactionData == null || (originalTransactionAmount = transactionData.getOriginalTransactionAmount()) == null) ? null : originalTransactionAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN));

            // Repeats the same lookup and rounding, so the extra amount matches the amount, null
            // included.
            record.setExtraAmount((transactionData == null || (originalTransactionAmount = transactionData.getOriginalTransactionAmount()) == null) ? null : originalTransactionAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN));
            TransactionConverter.Builder.INSTANCE.applyFollowOnData(reversalRequest.getTransactionFollowOnData(), record);
            // Both flags are false, as in the auth-change mappers.
            TransactionConverter.Builder.INSTANCE.applyIndicators(record, Boolean.FALSE, Boolean.FALSE, record.getField0047());
            TransactionConverter.Builder.INSTANCE.completeRecord(record, false);
            return record;

        }

    }
}
