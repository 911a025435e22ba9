/*
 * Turns an auth-decrease request into a FieldRecord. It creates the record from the request's
 * configuration and checks lodging and follow-on data. It then fills the transaction id, invoice
 * data, follow-on amounts, tax and indicators before finishing the record. The shared
 * TransactionConverter builder does the field work, and this class only picks its steps and their
 * order. The new total goes into both the amount and the extra amount, and the tax type follows
 * from the tax amount.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.AuthDecreaseRequest;

import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class AuthDecreaseMapper {

    public static final class Builder {
        /**
         * Holds no state, so one shared instance serves every call, and each call builds its own
         * record.
         */
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildAuthDecrease(@NotNull AuthDecreaseRequest authDecreaseRequest) {
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(authDecreaseRequest.getConfiguration());
            RequestValidator validator = new RequestValidator();
            // Both checks run before any field is set on the record.
            validator.validateLodgingData(authDecreaseRequest.getIndustryType(), authDecreaseRequest.getLodgingData());
            validator.validateFollowOnData(authDecreaseRequest.getTransactionFollowOnData());
            record.setTransactionType(TransactionType.AuthDecrease);
            record.setSourceId(authDecreaseRequest.getIndustryType());
            TransactionConverter.Builder.INSTANCE.applyTransactionId(authDecreaseRequest.getTransactionId(), record);
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(authDecreaseRequest.getInvoiceData(), record);
            TransactionConverter.Builder.INSTANCE.applyFollowOnTransactionData(authDecreaseRequest.getTransactionData(), record);

            BigDecimal newTransactionAmount;
            newTransactionAmount = authDecreaseRequest.getTransactionData().getNewTransactionAmount();
            // Rounds half-even to cents, so 12.345 becomes 12.34 and 12.355 becomes 12.36. The new
            // amount must be non-null because setScale is called on it directly.
            record.setAmount(newTransactionAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN));

            newTransactionAmount = authDecreaseRequest.getTransactionData().getNewTransactionAmount();
            // The extra amount gets the same rounded new total as the amount.
            record.setExtraAmount(newTransactionAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN));

            BigDecimal newTaxAmount;
            if (authDecreaseRequest.getTransactionData().getNewTaxAmount() != null) {
                newTaxAmount = authDecreaseRequest.getTransactionData().getNewTaxAmount();
                newTaxAmount = newTaxAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            } else {
                // A missing tax amount is stored as zero, which later selects NonTaxable.
                newTaxAmount = BigDecimal.valueOf(0);
            }
            record.setField0072(newTaxAmount);
            TaxType taxType = TaxType.NonTaxable;
            if (record.getField0072() != null) {
                // Only a strictly positive tax marks the record TaxIncluded: 0.00 and negative
                // values stay NonTaxable, while 1.50 gives TaxIncluded.
                if (record.getField0072().compareTo(new BigDecimal(0)) > 0) {
                    taxType = TaxType.TaxIncluded;
                }
            }

            record.setField0071(taxType);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(authDecreaseRequest.getLodgingData(), record);
            TransactionConverter.Builder.INSTANCE.applyFollowOnData(authDecreaseRequest.getTransactionFollowOnData(), record);
            TransactionConverter.Builder.INSTANCE.applyIndicators(record, Boolean.FALSE, Boolean.FALSE, record.getField0047());
            // Runs last, after every field above has been written.
            TransactionConverter.Builder.INSTANCE.completeRecord(record, false);
            return record;
        }
    }
}
