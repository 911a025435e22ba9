package app.codec.tcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.fenterio.response.types.DrinkType;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import org.junit.Test;

public class ResponseParserTest {

    private static TransactionRecord parse(String text) {
        return ResponseParser.ResponseDeserializer.INSTANCE.deserialize(text);
    }

    @Test
    public void readsTheDrinkTypeFromItsCode() {
        assertEquals(DrinkType.Drink, parse("0214,DRINK\r\n\u0004").getDrinkType());
        assertEquals(DrinkType.Beverage, parse("0214,BEVERAGE\r\n\u0004").getDrinkType());
    }

    @Test
    public void keepsTheCommasOfAValue() {
        assertEquals("APPROVED, THANK YOU", parse("1004,APPROVED, THANK YOU\r\n\u0004").getResponseMessage());
    }

    @Test
    public void readsTheContentOfAVTaggedBody() {
        TransactionRecord record = parse("0001,36\r\n0013,51001020000?V05ABCDE\r\n\u0004");
        assertEquals("ABCDE", NonFinancialResponseParser.Companion.parse(record).getAccountData());
    }

    @Test
    public void failsAReplyWithAnEmptyLineAsInvalidDataRetry() {
        try {
            parse("0001,02\r\n1003,0000\r\n");
            fail("expected GatewayException");
        } catch (Exception thrown) {
            GatewayException e = (GatewayException) thrown;
            assertEquals(GatewayExceptionReasons.InvalidDataRetry, e.getGatewayExceptionReasons());
        }
    }
}
