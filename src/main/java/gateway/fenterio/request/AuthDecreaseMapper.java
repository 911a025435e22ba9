package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.AuthDecreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionAuthDecreaseData;

import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * Maps an auth-decrease request onto a FieldRecord. The builder holds no state, so the shared
 * INSTANCE serves every call.
 */
public final class AuthDecreaseMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildAuthDecrease(@NotNull AuthDecreaseRequest authDecreaseRequest) {
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(authDecreaseRequest.getConfiguration());
            RequestValidator validator = new RequestValidator();
            String industryType = authDecreaseRequest.getIndustryType();
            // Validation runs before any transaction field is written to the record.
            validator.validateLodgingData(industryType, authDecreaseRequest.getLodgingData());
            validator.validateFollowOnData(authDecreaseRequest.getTransactionFollowOnData());
            record.setTransactionType(TransactionType.AuthDecrease);
            record.setSourceId(authDecreaseRequest.getIndustryType());
            TransactionConverter.Builder converter = TransactionConverter.Builder.INSTANCE;
            String transactionId = authDecreaseRequest.getTransactionId();
            converter.applyTransactionId(transactionId, record);
            TransactionConverter.Builder converter1 = TransactionConverter.Builder.INSTANCE;
            InvoiceData invoiceData = authDecreaseRequest.getInvoiceData();
            converter1.applyInvoiceData(invoiceData, record);
            TransactionConverter.Builder converter2 = TransactionConverter.Builder.INSTANCE;
            TransactionAuthDecreaseData decreaseData = authDecreaseRequest.getTransactionData();
            converter2.applyFollowOnTransactionData(decreaseData, record);

            BigDecimal newTransactionAmount;
            // Transaction data and its new amount must be non-null, or setScale throws
            // NullPointerException.
            TransactionAuthDecreaseData decreaseData1 = authDecreaseRequest.getTransactionData();
            newTransactionAmount = decreaseData1.getNewTransactionAmount();
            // Rounds half-even to two places: 10.125 becomes 10.12 and 10.135 becomes 10.14.
            BigDecimal scale = newTransactionAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            record.setAmount(scale);

            // The extra amount gets the same rounded new amount, so both fields carry the reduced
            // total.
            TransactionAuthDecreaseData decreaseData2 = authDecreaseRequest.getTransactionData();
            newTransactionAmount = decreaseData2.getNewTransactionAmount();
            scale = newTransactionAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            record.setExtraAmount(scale);

            BigDecimal zero;
            TransactionAuthDecreaseData decreaseData3 = authDecreaseRequest.getTransactionData();
            // A missing tax amount is sent as zero rather than left unset.
            if (decreaseData3.getNewTaxAmount() != null) {
                TransactionAuthDecreaseData decreaseData4 = authDecreaseRequest.getTransactionData();
                zero = decreaseData4.getNewTaxAmount();
                zero = zero.setScale(2, BigDecimal.ROUND_HALF_EVEN);
            } else {
                zero = BigDecimal.valueOf((long) 0);
            }
            record.setField0072(zero);
            // Tax type is TaxIncluded only when the tax is strictly above zero. Zero or negative
            // tax stays NonTaxable.
            TaxType taxType = TaxType.NonTaxable;
            if (record.getField0072() != null) {
                BigDecimal taxAmount = record.getField0072();
                if (taxAmount.compareTo(new BigDecimal(0)) > 0) {
                    taxType = TaxType.TaxIncluded;
                }
            }

            record.setField0071(taxType);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(authDecreaseRequest.getLodgingData(), record);
            converter = TransactionConverter.Builder.INSTANCE;
            String transactionFollowOnData = authDecreaseRequest.getTransactionFollowOnData();
            converter.applyFollowOnData(transactionFollowOnData, record);
            TransactionConverter.Builder.INSTANCE.applyIndicators(record, Boolean.FALSE, Boolean.FALSE, record.getField0047());
            // completeRecord runs after every other field in this method has been set.
            TransactionConverter.Builder.INSTANCE.completeRecord(record, false);
            return record;
        }
    }
}
