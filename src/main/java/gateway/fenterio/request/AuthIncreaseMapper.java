/*
 * Turns an auth-increase request into a FieldRecord and refuses any request without a transaction
 * id before a record is made. After lodging and follow-on data are checked, the shared
 * TransactionConverter builder fills the id, invoice data and follow-on amounts. The record amount
 * is the incremental amount rather than a new total, and the tax amount decides the tax type.
 * Follow-on and lodging data, indicators and the closing completeRecord step come last.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.AuthIncreaseRequest;

import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class AuthIncreaseMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildAuthIncrease(@NotNull AuthIncreaseRequest authIncreaseRequest) throws RGuestPayException {
            // Null or an empty string throws InvalidData, but an id of a single space has length
            // one and passes this check.
            if (authIncreaseRequest.getTransactionId() == null || authIncreaseRequest.getTransactionId().isEmpty()) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Auth Increase");
            }
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(authIncreaseRequest.getConfiguration());
            RequestValidator validator = new RequestValidator();
            validator.validateLodgingData(authIncreaseRequest.getIndustryType(), authIncreaseRequest.getLodgingData());
            validator.validateFollowOnData(authIncreaseRequest.getTransactionFollowOnData());
            record.setSourceId(authIncreaseRequest.getIndustryType());
            record.setTransactionType(TransactionType.AuthIncrease);
            TransactionConverter.Builder.INSTANCE.applyTransactionId(authIncreaseRequest.getTransactionId(), record);
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(authIncreaseRequest.getInvoiceData(), record);
            TransactionConverter.Builder.INSTANCE.applyFollowOnTransactionData(authIncreaseRequest.getTransactionData(), record);
            // Only the increment is sent, rounded half-even to two places, so 5.005 becomes 5.00.
            // This method sets no extra amount.
            record.setAmount(authIncreaseRequest.getTransactionData().getIncrementalTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN));

            BigDecimal newTaxAmount;
            if (authIncreaseRequest.getTransactionData().getNewTaxAmount() != null) {
                newTaxAmount = authIncreaseRequest.getTransactionData().getNewTaxAmount();
            } else {
                newTaxAmount = BigDecimal.valueOf(0);
            }
            // Rounding happens after the default is chosen, so a missing tax becomes 0.00 and a
            // tax of 2.675 becomes 2.68.
            record.setField0072(newTaxAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN));
            TaxType taxType = TaxType.NonTaxable;
            if (record.getField0072() != null) {
                // A positive tax such as 0.01 gives TaxIncluded, while zero or a negative tax
                // leaves NonTaxable.
                if (record.getField0072().compareTo(new BigDecimal(0)) > 0) {
                    taxType = TaxType.TaxIncluded;
                }
            }
            record.setField0071(taxType);
            TransactionConverter.Builder.INSTANCE.applyFollowOnData(authIncreaseRequest.getTransactionFollowOnData(), record);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(authIncreaseRequest.getLodgingData(), record);
            // Both flags are false, and the record's own Field0047 value is passed along with
            // them.
            TransactionConverter.Builder.INSTANCE.applyIndicators(record, Boolean.FALSE, Boolean.FALSE, record.getField0047());
            TransactionConverter.Builder.INSTANCE.completeRecord(record, false);
            return record;
        }
    }
}
