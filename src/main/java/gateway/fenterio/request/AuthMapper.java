package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

/**
 * Builds an authorisation record. No transaction id, follow-on data, indicators or completeRecord
 * step is applied here.
 */
public final class AuthMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildAuth(@NotNull AuthRequest authRequest) {
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(authRequest.getConfiguration());
            // Transaction data and its amount must be non-null, or this throws
            // NullPointerException before any field is set.
            TransactionPaymentData transactionData = authRequest.getTransactionData();
            transactionData.getTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN);
            RequestValidator validator = new RequestValidator();
            String industryType = authRequest.getIndustryType();
            // Only lodging data is validated, since this request carries no follow-on data.
            validator.validateLodgingData(industryType, authRequest.getLodgingData());
            record.setTransactionType(TransactionType.Auth);
            record.setSourceId(authRequest.getIndustryType());
            TransactionConverter.Builder.INSTANCE.applyAuthCode(authRequest.getAuthCode(), record);
            TransactionConverter.Builder converter = TransactionConverter.Builder.INSTANCE;
            InvoiceData invoiceData = authRequest.getInvoiceData();
            converter.applyInvoiceData(invoiceData, record);
            converter = TransactionConverter.Builder.INSTANCE;
            TransactionPaymentData transactionData1 = authRequest.getTransactionData();
            converter.applyPaymentData(transactionData1, record);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(authRequest.getLodgingData(), record);
            TransactionConverter.Builder.INSTANCE.applyBillingAddress(authRequest.getBillingAddress(), record);
            return record;
        }
    }
}
