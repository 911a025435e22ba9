/*
 * Turns a capture request into a FieldRecord and refuses any request without a transaction id.
 * After the lodging and follow-on checks, the shared TransactionConverter builder fills the id,
 * invoice data, capture amounts, follow-on data and transaction state. Indicators and
 * completeRecord run next. Request, lodging and billing-address data are applied after
 * completeRecord, along with invoice data a second time.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.CaptureRequest;

import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class CaptureMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildCapture(@NotNull CaptureRequest captureRequest, boolean throughDevice) throws RGuestPayException {
            // Null or empty ids throw InvalidData before any record or validator is created.
            if (captureRequest.getTransactionId() == null ||
                    captureRequest.getTransactionId().isEmpty()) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Capture");
            }
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(captureRequest.getConfiguration());
            RequestValidator validator = new RequestValidator();
            validator.validateLodgingData(captureRequest.getIndustryType(), captureRequest.getLodgingData());
            validator.validateFollowOnData((String) captureRequest.getTransactionFollowOnData());
            captureRequest.getTransactionData().getTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN);
            record.setTransactionType(TransactionType.Capture);
            record.setSourceId(captureRequest.getIndustryType());
            TransactionConverter.Builder.INSTANCE.applyTransactionId(captureRequest.getTransactionId(), record);
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(captureRequest.getInvoiceData(), record);
            TransactionConverter.Builder.INSTANCE.applyCaptureData(captureRequest.getTransactionData(), record);
            // Follow-on data is passed in its toString form, so it must be non-null here.
            TransactionConverter.Builder.INSTANCE.applyFollowOnData(captureRequest.getTransactionFollowOnData().toString(), record);
            // The caller's throughDevice flag is used only by this step in this method.
            TransactionConverter.Builder.INSTANCE.applyTransactionState((String) captureRequest.getTransactionState(), record, throughDevice);
            // Null flags are passed here, where the auth-change mappers pass false.
            TransactionConverter.Builder.INSTANCE.applyIndicators(record, null, null, record.getField0047());
            TransactionConverter.Builder.INSTANCE.completeRecord(record, false);
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(captureRequest.getInvoiceData(), record);
            // Lodging data is passed to this step and is also applied on its own just below.
            TransactionConverter.Builder.INSTANCE.applyRequestData(captureRequest, record, captureRequest.getLodgingData(), false);

            TransactionConverter.Builder.INSTANCE.applyLodgingData(captureRequest.getLodgingData(), record);
            TransactionConverter.Builder.INSTANCE.applyBillingAddress(captureRequest.getBillingAddress(), record);

            return record;
        }
    }
}
