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

    private static GatewayException readFailure(String data) {
        GatewayException e = assertThrows(GatewayException.class, () -> new FollowOnRecord(data));
        assertSame(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData, e.getGatewayExceptionReasons());
        return e;
    }

    @Test
    public void followOnDataReadsBackAsWritten() {
        FollowOnRecord record = new FollowOnRecord(null);
        record.originalTransactionType = "02";
        record.transactionAmount = "12.50";
        record.cardToken = "tok$en&1";
        record.cardExpirationDate = "1230";
        record.posDataCode = "C101";
        record.laneId = "7";

        FollowOnRecord read = new FollowOnRecord(record.toString());

        assertEquals("1.0", read.getVersion());
        assertEquals("02", read.originalTransactionType);
        assertEquals("12.50", read.transactionAmount);
        assertEquals("tok$en&1", read.cardToken);
        assertEquals("1230", read.cardExpirationDate);
        assertEquals("C101", read.posDataCode);
        assertEquals("7", read.laneId);
    }

    @Test
    public void dataWithoutVersionIsRejected() {
        String noVersion = TransactionalDataExternsion.toBase64String("0001") + "$"
                + TransactionalDataExternsion.toBase64String("02");

        assertEquals("The data does not contain version.", readFailure(noVersion).getMessage());
    }

    @Test
    public void unreadableDataIsRejectedAsDeserializationFailure() {
        assertEquals("Deserialization failed.", readFailure("no-delimiter").getMessage());
    }
}
