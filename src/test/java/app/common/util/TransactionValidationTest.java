package app.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class TransactionValidationTest {

    private static List<ValidationError> errorsOf(SalesRequest request) {
        try {
            TransactionValidation.Companion.validate(request);
        } catch (Exception e) {
            return ((GatewayException) e).getValidationErrors();
        }
        fail("no GatewayException");
        return null;
    }

    @Test
    public void eachErrorHoldsOnlyItsOwnMessageAcrossRequests() {
        errorsOf(new SalesRequest());
        SalesRequest request = new SalesRequest();
        request.setGatewayId("g1");
        request.setIndustryType("retail");

        List<ValidationError> errors = errorsOf(request);

        assertEquals(3, errors.size());
        assertEquals("requestId", errors.get(0).getFieldName());
        assertEquals(Collections.singletonList("requestId is required"), errors.get(0).getErrorMessages());
        assertEquals(Collections.singletonList("transactionData is required"), errors.get(1).getErrorMessages());
        assertEquals(Collections.singletonList("invoiceData is required"), errors.get(2).getErrorMessages());
    }
}
