/*
 * Checks that FollowOnRecord's constructor rejects malformed follow-on data with a
 * GatewayException whose reason is ClientInvalidTransactionFollowOnData. The exception message
 * separates data that lacks a version from data that cannot be parsed at all.
 */
package com.brivilix.rguestpay.android.common.model.Transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.transaction.followon.FollowOnRecord;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransactionFollowOnDataTest {

    /**
     * Asserts the exception type and reason and hands the exception back so each test can compare
     * its message.
     */
    private static GatewayException readFailure(String data) {
        GatewayException e = assertThrows(GatewayException.class, () -> new FollowOnRecord(data));
        assertSame(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData, e.getGatewayExceptionReasons());
        return e;
    }

    @Test
    public void dataWithoutVersionIsRejected() {
        // Two Base64 segments joined by "$" are well-formed enough to read, yet carry no version.
        String noVersion = TransactionalDataExternsion.toBase64String("0001") + "$"
                + TransactionalDataExternsion.toBase64String("02");

        assertEquals("The data does not contain version.", readFailure(noVersion).getMessage());
    }

    @Test
    public void unreadableDataIsRejectedAsDeserializationFailure() {
        // Text with no "$" delimiter fails earlier, with the generic message.
        assertEquals("Deserialization failed.", readFailure("no-delimiter").getMessage());
    }
}
