package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.AuthIncreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionAuthIncreaseData;

import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * Maps an auth-increase request onto a FieldRecord using the shared stateless INSTANCE.
 */
public final class AuthIncreaseMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildAuthIncrease(@NotNull AuthIncreaseRequest authIncreaseRequest) throws RGuestPayException {
            // A null or empty transaction id is rejected with InvalidData before any record is
            // created.
            if (authIncreaseRequest.getTransactionId() == null || authIncreaseRequest.getTransactionId().isEmpty()) {
                throw new RGuestPayException(RGuestPayExceptionReasons.InvalidData, "TransactionID cannot be null for Auth Increase");
            }
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(authIncreaseRequest.getConfiguration());
            RequestValidator validator = new RequestValidator();
            String industryType = authIncreaseRequest.getIndustryType();
            validator.validateLodgingData(industryType, authIncreaseRequest.getLodgingData());
            validator.validateFollowOnData(authIncreaseRequest.getTransactionFollowOnData());
            record.setSourceId(authIncreaseRequest.getIndustryType());
            record.setTransactionType(TransactionType.AuthIncrease);
            TransactionConverter.Builder converter = TransactionConverter.Builder.INSTANCE;
            String transactionId = authIncreaseRequest.getTransactionId();
            converter.applyTransactionId(transactionId, record);
            TransactionConverter.Builder converter1 = TransactionConverter.Builder.INSTANCE;
            InvoiceData invoiceData = authIncreaseRequest.getInvoiceData();
            converter1.applyInvoiceData(invoiceData, record);
            TransactionConverter.Builder converter2 = TransactionConverter.Builder.INSTANCE;
            TransactionAuthIncreaseData incaseData = authIncreaseRequest.getTransactionData();
            converter2.applyFollowOnTransactionData(incaseData, record);
            TransactionAuthIncreaseData incaseData1 = authIncreaseRequest.getTransactionData();
            // Only the incremental amount is sent, rounded half-even to two places (5.005 becomes
            // 5.00). It must be non-null. Unlike auth decrease, no extra amount is set.
            record.setAmount(incaseData1.getIncrementalTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN));

            BigDecimal newTaxAmount;
            TransactionAuthIncreaseData incaseData2 = authIncreaseRequest.getTransactionData();
            // A missing tax amount becomes zero and is then scaled, so 0 is sent as 0.00.
            if (incaseData2.getNewTaxAmount() != null) {
                TransactionAuthIncreaseData incaseData3 = authIncreaseRequest.getTransactionData();
                newTaxAmount = incaseData3.getNewTaxAmount();
            } else {
                newTaxAmount = BigDecimal.valueOf((long) 0);
            }
            record.setField0072(newTaxAmount.setScale(2, BigDecimal.ROUND_HALF_EVEN));
            // TaxIncluded applies only to a tax strictly above zero. Otherwise the type stays
            // NonTaxable.
            TaxType taxType = TaxType.NonTaxable;
            if (record.getField0072() != null) {
                BigDecimal taxAmount = record.getField0072();
                if (taxAmount.compareTo(new BigDecimal(0)) > 0) {
                    taxType = TaxType.TaxIncluded;
                }
            }
            record.setField0071(taxType);
            converter = TransactionConverter.Builder.INSTANCE;
            String transactionFollowOnData = authIncreaseRequest.getTransactionFollowOnData();
            converter.applyFollowOnData(transactionFollowOnData, record);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(authIncreaseRequest.getLodgingData(), record);
            TransactionConverter.Builder.INSTANCE.applyIndicators(record, Boolean.FALSE, Boolean.FALSE, record.getField0047());
            TransactionConverter.Builder.INSTANCE.completeRecord(record, false);
            return record;
        }
    }
}
