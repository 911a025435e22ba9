/*
 * Turns a new auth request into a FieldRecord. After lodging data is checked, the shared
 * TransactionConverter builder adds the auth code, invoice, payment, lodging and billing-address
 * data in that order. Unlike the follow-on mappers, it takes no transaction id and runs no
 * indicators or completeRecord step.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.AuthRequest;

import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class AuthMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildAuth(@NotNull AuthRequest authRequest) {
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(authRequest.getConfiguration());
            authRequest.getTransactionData().getTransactionAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN);
            new RequestValidator().validateLodgingData(authRequest.getIndustryType(), authRequest.getLodgingData());
            // The type and source id are set before any of the apply steps run.
            record.setTransactionType(TransactionType.Auth);
            record.setSourceId(authRequest.getIndustryType());
            TransactionConverter.Builder.INSTANCE.applyAuthCode(authRequest.getAuthCode(), record);
            TransactionConverter.Builder.INSTANCE.applyInvoiceData(authRequest.getInvoiceData(), record);
            TransactionConverter.Builder.INSTANCE.applyPaymentData(authRequest.getTransactionData(), record);
            TransactionConverter.Builder.INSTANCE.applyLodgingData(authRequest.getLodgingData(), record);
            TransactionConverter.Builder.INSTANCE.applyBillingAddress(authRequest.getBillingAddress(), record);
            return record;
        }
    }
}
