/*
 * Drives RequestValidator.validateRequest directly with a sale built to pass. Each test then
 * breaks one field and checks the error reported, or checks that a failure leaves nothing behind
 * to fail the next valid call.
 */
package app.payment.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RequestValidatorTest {

    /**
     * Every field the validator checks holds an accepted value, with dates in the full timestamp
     * form with milliseconds and offset, so each test differs from a passing request by one
     * change.
     */
    private static SalesRequest validSale() {
        SalesRequest sale = new SalesRequest();
        sale.setRequestId("r1");
        sale.setGatewayId("g1");
        sale.setIndustryType("retail");
        InvoiceData invoice = new InvoiceData();
        invoice.setInvoiceId("inv1");
        invoice.setInvoiceDate("2024-05-01T10:00:00.000+0000");
        sale.setInvoiceData(invoice);
        TransactionPaymentData data = new TransactionPaymentData();
        data.setTransactionAmount(new BigDecimal("12.50"));
        data.setTransactionDate("2024-05-01T10:00:00.000+0000");
        sale.setTransactionData(data);
        return sale;
    }

    /**
     * Returns the errors of the GatewayException, which must carry ClientInvalidRequest. A request
     * that passes fails the test, and the final return only satisfies the compiler.
     */
    private static List<ValidationError> errorsOf(Object request) {
        try {
            RequestValidator.validateRequest(request, null);
        } catch (GatewayException e) {
            assertSame(GatewayExceptionReasons.ClientInvalidRequest, e.getGatewayExceptionReasons());
            return e.getValidationErrors();
        }
        fail("no GatewayException");
        return null;
    }

    @Test
    public void errorsOfAnEarlierRequestDoNotCarryOver() throws Exception {
        SalesRequest invalid = validSale();
        invalid.setGatewayId("");
        errorsOf(invalid);

        RequestValidator.validateRequest(validSale(), null);
    }

    @Test
    public void lodgingSaleWithoutLodgingDataFails() {
        SalesRequest sale = validSale();
        // The capitalised "Lodging" still triggers the lodging rule, whose message names the value
        // in lower case.
        sale.setIndustryType("Lodging");

        List<ValidationError> errors = errorsOf(sale);

        assertError(errors.get(0), "request.lodgingData",
                "The field lodgingData must be specified when field industryType is 'lodging'.");
    }

    @Test
    public void aDateNotInTheRequiredFormIsInvalid() {
        SalesRequest sale = validSale();
        // A date without time and offset is refused, even though it is a real calendar day.
        sale.getTransactionData().setTransactionDate("2024-05-01");

        assertError(errorsOf(sale).get(0), "transactionDate", "transactionDate is invalid.");
    }

    private static void assertError(ValidationError error, String field, String message) {
        assertEquals(field, error.getFieldName());
        assertEquals(Collections.singletonList(message), error.getErrorMessages());
    }
}
