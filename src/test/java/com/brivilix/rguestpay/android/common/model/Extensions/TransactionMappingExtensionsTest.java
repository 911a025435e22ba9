/*
 * Tests how TransactionMappingExtensions.deserializeToClass reports bad request JSON. Input that
 * parses as JSON but has a wrong or rejected field value must raise a GatewayException with reason
 * ClientInvalidRequest and exactly one ValidationError. That error names the field by its dotted
 * path under "request". Text that is not JSON at all gets reason InvalidData instead.
 */
package com.brivilix.rguestpay.android.common.model.Extensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import java.util.Collections;
import org.junit.Test;

public class TransactionMappingExtensionsTest {

    /**
     * Fails the test unless exactly one validation error comes back, so each test only checks that
     * error's field name and messages.
     */
    private static ValidationError onlyValidationError(String json, Class<?> requestClass) {
        GatewayException e = assertThrows(GatewayException.class,
                () -> TransactionMappingExtensions.Companion.deserializeToClass(json, requestClass));
        assertSame(GatewayExceptionReasons.ClientInvalidRequest, e.getGatewayExceptionReasons());
        assertEquals(1, e.getValidationErrors().size());
        return e.getValidationErrors().get(0);
    }

    @Test
    public void invalidNestedValueIsReportedWithItsDottedPath() {
        // The nested path is built from "request" plus each object key down to the bad value, and
        // the message quotes the raw text 'abc'.
        ValidationError error = onlyValidationError(
                "{\"requestId\":\"r1\",\"transactionData\":{\"transactionAmount\":\"abc\"}}", SalesRequest.class);

        assertEquals("request.transactionData.transactionAmount", error.getFieldName());
        assertEquals(Collections.singletonList("transactionAmount = 'abc' is invalid"), error.getErrorMessages());
    }

    @Test
    public void rejectedRootLevelValueIsReportedUnderRequest() {
        // An explicit null at the top level is reported as "request." plus the key, with no
        // intermediate segments.
        ValidationError error = onlyValidationError("{\"encryptedCardData\":null}", AuthRequest.class);

        assertEquals("request.encryptedCardData", error.getFieldName());
    }

    @Test
    public void mismatchedRootLevelValueIsReportedUnderRequest() {
        // An object where requestId expects a plain value is a type mismatch rather than a bad
        // value, and it uses the same top-level path.
        ValidationError error = onlyValidationError("{\"requestId\":{\"id\":\"r1\"}}", SalesRequest.class);

        assertEquals("request.requestId", error.getFieldName());
    }

    @Test
    public void textThatIsNotJsonIsInvalidData() {
        // Input that cannot be parsed at all has no field to name, so no validation error is
        // checked, only the InvalidData reason.
        RGuestPayException e = assertThrows(RGuestPayException.class,
                () -> TransactionMappingExtensions.Companion.deserializeToClass("not json", SalesRequest.class));
        assertSame(RGuestPayExceptionReasons.InvalidData, e.getRGuestPayExceptionReasons());
    }
}
