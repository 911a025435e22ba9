/*
 * Builds a FieldRecord for a token request: a Token transaction with a zero amount and Credit
 * tender. Field0011 is cleared, Field0110 takes the record's Field0060 as text, and Field1008 gets
 * a literal prefix. Request data is added last, with no lodging data.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.CreateTokenDeviceRequest;

import app.fenterio.response.types.TenderType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.fields.FieldRecord;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class CreateTokenMapper {

    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        @NotNull
        public final FieldRecord buildCreateToken(@NotNull CreateTokenDeviceRequest createTokenDeviceRequest) {
            FieldRecord record = TransactionConverter.Builder.INSTANCE.createRecord(createTokenDeviceRequest.getConfiguration());
            record.setTransactionType(TransactionType.Token);
            record.setAmount(new BigDecimal(0));

            record.setField0011(null);
            // Reads Field0060 as createRecord left it, so this line must stay after createRecord.
            record.setField0110(String.valueOf(record.getField0060()));
            record.setField0115(TenderType.Credit);
            record.setField1008("ID:");

            TransactionConverter.Builder.INSTANCE.applyRequestData(createTokenDeviceRequest, record, null, false);

            return record;
        }
    }
}
