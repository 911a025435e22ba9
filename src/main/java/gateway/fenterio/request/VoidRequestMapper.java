package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;

import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.types.TransactionType;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a VoidRequest onto an Fenterio FieldRecord with entry detail Void.
 */
public final class VoidRequestMapper {

    public static final class VoidConverter {
        public static final VoidConverter instance = new VoidConverter();

        @NotNull
        public final FieldRecord convert(@NotNull VoidRequest voidRequest) throws RGuestPayException {
            // Only the transaction id is checked here; configuration goes to createRecord
            // unchecked.
            if (voidRequest.getTransactionId() == null || voidRequest.getTransactionId().length() == 0) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Void");
            } else {
                FieldRecord fieldRecord = FieldRecordFactory.Builder.instance.createRecord(voidRequest.getConfiguration());
                // Missing follow-on data throws a GatewayException, not the declared
                // RGuestPayException.
                new RequestValidator().validateFollowOnData(voidRequest.getTransactionFollowOnData());
                fieldRecord.setEntryDetail(TransactionType.Void);
                fieldRecord.setSourceId(voidRequest.getIndustryType());
                // Void carries the original transaction id in the record itself.
                FieldRecordFactory.Builder.instance.addTransactionId(voidRequest.getTransactionId(), fieldRecord);
                FieldRecordFactory.Builder.instance.addInvoiceData(voidRequest.getInvoiceData(), fieldRecord);
                FieldRecordFactory.Builder.instance.addVoidTransactionData(voidRequest.getTransactionData(), fieldRecord);
                FieldRecordFactory.Builder.instance.addFollowOnData(voidRequest.getTransactionFollowOnData(), fieldRecord);

                // Void passes null for both flags, where Refund passes false.
                FieldRecordFactory.Builder.instance.addProcessingFlags(fieldRecord, null, null, fieldRecord.getField0047());
                // Mask 2 leaves the second parameter at its default, so the false given there is
                // not used.
                FieldRecordFactory.Builder.finishRecord$default(FieldRecordFactory.Builder.instance, fieldRecord, false, 2, (Object)null);
                return fieldRecord;
            }
        }
    }
}
