package app.fenterio.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.codec.tcp.ResponseParser;
import app.fenterio.response.model.FenterioTransactionData;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import org.junit.Test;

/** Terminal reply text through the deserializer into the response mappers. */
public class ResponseMappingTest {

    private static TransactionRecord reply(String... lines) {
        return ResponseParser.ResponseDeserializer.INSTANCE.deserialize(String.join("\r\n", lines) + "\r\n\u0004");
    }

    @Test
    public void callAuthCenterDeclineIsAReferral() {
        try {
            AuthMapping.Mapper.INSTANCE.toAuthResponse(reply("0001,01", "1003,0060", "1004,CALL AUTH CENTER",
                    "0003,ID:4111000000001111", "1008,ID:4111********1111", "0004,0927", "1101,VI", "0115,010", "1020,05",
                    "0047,PD1", "0060,3", "0007,TX100", "5001,AUTH12"));
            fail("expected GatewayException");
        } catch (Exception thrown) {
            GatewayException e = (GatewayException) thrown;
            assertEquals(GatewayExceptionReasons.CardDeclinedReferral, e.getGatewayExceptionReasons());
            assertEquals("ID:4111********1111", new FenterioTransactionData(e.transactionState).getCardAccount());
        }
    }
}
