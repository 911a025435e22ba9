package app.codec.tcp;

import static org.junit.Assert.assertEquals;

import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.types.TransactionType;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import java.math.BigDecimal;
import org.junit.Test;

public class WireRoundTripTest {

    @Test
    public void valuesWithCommaSpaceEqualsAndLatin1SurviveSerializerAndDeserializer() throws Exception {
        ResponseFieldHolder request = new ResponseFieldHolder();
        request.setTransactionType(TransactionType.Sale);
        request.setAmount(new BigDecimal("10.50"));
        request.setCardToken("Smith, John=VIP");
        request.setResponseText("0100002000?V05a,b=c");
        request.setPrintData("Cr\u00e8me, br\u00fbl\u00e9e");
        request.setAuthCode("AB==");

        String wire = RequestFormatter.RequestSerializer.INSTANCE.serialize(request);
        TransactionRecord record = ResponseParser.ResponseDeserializer.INSTANCE.deserialize(wire);

        assertEquals("0001,02\r\n0002,10.50\r\n0003,Smith, John=VIP\r\n0013,0100002000?V05a,b=c\r\n"
                + "0014,Cr\u00e8me, br\u00fbl\u00e9e\r\n5001,AB==\r\n\u0004", wire);

        assertEquals(TransactionType.Sale, record.getTransactionType());
        assertEquals(new BigDecimal("10.50"), record.getRequestedAmount());
        assertEquals("Smith, John=VIP", record.getCardToken());
        assertEquals("0100002000?V05a,b=c", record.getResponseData());
        assertEquals("Cr\u00e8me, br\u00fbl\u00e9e", record.getTipPromptResponse());
        assertEquals("AB==", record.getAuthorizationCode());
    }
}
