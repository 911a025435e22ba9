/*
 * Turns a refund request into a gateway field record marked as a Credit. The converter first
 * rejects a request that has no transaction id or no configuration, then builds the record from
 * the configuration and requires follow-on data. It then copies invoice, transaction and follow-on
 * data onto the record through the shared TransactionConverter builder, sets indicators and
 * finishes the record.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.RefundRequest;

import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.types.TransactionType;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * Maps a RefundRequest onto an Fenterio FieldRecord with transaction type Credit.
 */
public final class RefundRequestMapper {

    public static final class RefundConverter {
        public static final RefundConverter INSTANCE = new RefundConverter();

        @NotNull
        public final FieldRecord convert(@NotNull RefundRequest refundRequest) throws RGuestPayException {
            // An empty transaction id counts as missing, the same as null. A missing configuration
            // throws the same InvalidData error, with the transaction id message.
            if (refundRequest.getTransactionId() == null || refundRequest.getTransactionId().length() == 0 || refundRequest.getConfiguration() == null) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Refund");
            } else {
                FieldRecord fieldRecord = TransactionConverter.Builder.INSTANCE.createRecord(refundRequest.getConfiguration());
                // Throws a GatewayException when follow-on data is null or empty, before any
                // transaction field is set; its return value is not needed here.
                new RequestValidator().validateFollowOnData(refundRequest.getTransactionFollowOnData());
                refundRequest.getTransactionData().getTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN);
                fieldRecord.setTransactionType(TransactionType.Credit);
                fieldRecord.setSourceId(refundRequest.getIndustryType());
                TransactionConverter.Builder.INSTANCE.applyInvoiceData(refundRequest.getInvoiceData(), fieldRecord);
                TransactionConverter.Builder.INSTANCE.applyFollowOnTransactionData(refundRequest.getTransactionData(), fieldRecord);
                TransactionConverter.Builder.INSTANCE.applyFollowOnData(refundRequest.getTransactionFollowOnData(), fieldRecord);
                // Reads the record's 0047 value after the apply calls above, so it sees whatever
                // they stored there.
                TransactionConverter.Builder.INSTANCE.applyIndicators(fieldRecord, false, false, fieldRecord.getField0047());
                // false: completeRecord only fills a missing 0007. Finishing comes
                // last, after every field is added.
                TransactionConverter.Builder.INSTANCE.completeRecord(fieldRecord, false);
                return fieldRecord;
            }
        }
    }
}
