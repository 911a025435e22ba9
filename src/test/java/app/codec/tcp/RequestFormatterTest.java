package app.codec.tcp;

import static org.junit.Assert.assertEquals;

import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.types.TransactionType;
import java.math.BigDecimal;
import org.junit.Test;

public class RequestFormatterTest {

    @Test
    public void serializesAnnotatedFieldsSortedByIdWithEnumCodesAndEot() throws Exception {
        ResponseFieldHolder request = new ResponseFieldHolder();
        request.setEntryDetail(TransactionType.Sale);
        request.setAmount(new BigDecimal("10.00"));
        request.setDescription("Table 4");

        String wire = RequestFormatter.RequestSerializer.INSTANCE.serialize(request);

        assertEquals("0001,02\r\n0002,10.00\r\n0003,Table 4\r\n\u0004", wire);
    }
}
