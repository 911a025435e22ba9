/*
 * Turns a void request into a gateway field record marked as a Void. It needs a non-empty
 * transaction id and non-empty follow-on data. It then writes the transaction id, invoice,
 * transaction and follow-on data through the shared TransactionConverter builder, sets indicators
 * and finishes the record.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;

import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.types.TransactionType;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a VoidRequest onto an Fenterio FieldRecord with transaction type Void.
 */
public final class VoidRequestMapper {

    public static final class VoidConverter {
        public static final VoidConverter INSTANCE = new VoidConverter();

        @NotNull
        public final FieldRecord convert(@NotNull VoidRequest voidRequest) throws RGuestPayException {
            // Only the transaction id is checked here. Unlike the refund mapper, a null
            // configuration is passed on to createRecord.
            if (voidRequest.getTransactionId() == null || voidRequest.getTransactionId().length() == 0) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Void");
            } else {
                FieldRecord fieldRecord = TransactionConverter.Builder.INSTANCE.createRecord(voidRequest.getConfiguration());
                new RequestValidator().validateFollowOnData(voidRequest.getTransactionFollowOnData());
                fieldRecord.setTransactionType(TransactionType.Void);
                fieldRecord.setSourceId(voidRequest.getIndustryType());
                // Void writes the original transaction id into the record, which the refund path
                // does not do.
                TransactionConverter.Builder.INSTANCE.applyTransactionId(voidRequest.getTransactionId(), fieldRecord);
                TransactionConverter.Builder.INSTANCE.applyInvoiceData(voidRequest.getInvoiceData(), fieldRecord);
                TransactionConverter.Builder.INSTANCE.applyFollowOnTransactionData(voidRequest.getTransactionData(), fieldRecord);
                TransactionConverter.Builder.INSTANCE.applyFollowOnData(voidRequest.getTransactionFollowOnData(), fieldRecord);

                // Passes null for both indicator flags where the refund path passes false, and
                // reads 0047 after the data steps above.
                TransactionConverter.Builder.INSTANCE.applyIndicators(fieldRecord, null, null, fieldRecord.getField0047());
                // false: completeRecord only fills a missing 0007.
                TransactionConverter.Builder.INSTANCE.completeRecord(fieldRecord, false);
                return fieldRecord;
            }
        }
    }
}
