package app.fenterio.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import app.codec.tcp.ResponseParser;
import app.codec.tcp.ResponseParser2;
import app.fenterio.response.model.FenterioTransactionData;
import app.fenterio.response.model.ParsedResponse;
import app.fenterio.response.types.NonFinancialMessageType;
import app.fenterio.response.types.SignatureResult;
import app.payment.PosEntryMode;
import app.payment.SignatureStatus;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.transaction.followon.FollowOnRecord;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.response.AuthResponse;
import com.brivilix.rguestpay.android.common.model.response.SalesResponse;
import java.math.BigDecimal;
import org.junit.Test;

/** Terminal reply text through the deserializer into the response mappers. */
public class ResponseMappingTest {

    private static TransactionRecord reply(String... lines) {
        return ResponseParser.ResponseDeserializer.INSTANCE.deserialize(String.join("\r\n", lines) + "\r\n\u0004");
    }

    private static final String[] CARD = {
            "0003,ID:4111000000001111", "1008,ID:4111********1111", "0004,0927", "1101,VI", "0115,010",
            "1020,05", "0047,PD1", "0060,3", "0007,TX100", "5001,AUTH12"};

    private static String[] with(String... lines) {
        String[] all = new String[CARD.length + lines.length];
        System.arraycopy(lines, 0, all, 0, lines.length);
        System.arraycopy(CARD, 0, all, lines.length, CARD.length);
        return all;
    }

    @Test
    public void approvedSaleMapsAmountsCardGatewayDataAndFollowOnData() {
        TransactionRecord record = reply(with("0001,02", "1003,0000", "1004,COMPLETE", "0002,25.00",
                "0632,25.00", "0201,5.00", "0052,17", "1361,2"));

        SalesResponse response = SalesMapping.Mapper.INSTANCE.toSalesResponse(record);

        assertEquals(new BigDecimal("25"), response.getTransactionResponseData().getAuthorizedAmount());
        assertEquals(new BigDecimal("20"), response.getTransactionResponseData().getSubTotalAmount());
        assertEquals(new BigDecimal("5"), response.getTransactionResponseData().getTipAmount());
        assertEquals("0000", response.getGatewayResponseData().getCode());
        assertEquals("AUTH12", response.getGatewayResponseData().getAuthCode());
        assertEquals("4111xxxxxxxx1111", response.getCardInfo().getAccountNumberMasked());
        assertEquals("visa", response.getCardInfo().getCardIssuer());
        assertEquals("credit", response.getCardInfo().getCardType());
        assertEquals(PosEntryMode.chip, response.getCardInfo().getEntryMode());
        assertEquals("202709", response.getCardInfo().getExpirationYearMonth());
        assertEquals(SignatureStatus.signatureNotRequired, response.getSignatureStatus());
        assertEquals("TX100", response.getTransactionReferenceData().getTransactionId());
        assertNotNull(response.getTransactionReferenceData().getToken());

        FollowOnRecord followOn = new FollowOnRecord(response.getTransactionReferenceData().getTransactionFollowOnData());
        assertEquals("ID:4111000000001111", followOn.getCardToken());
        assertEquals("25.00", followOn.getTransactionAmount());
        assertEquals("17", followOn.getField0052());
        assertEquals("AUTH12", followOn.getField0006());
        assertEquals("3", followOn.getLaneId());
    }

    @Test
    public void declineThrowsCardDeclinedAndCallAuthCenterIsAReferral() {
        try {
            AuthMapping.Mapper.INSTANCE.toAuthResponse(reply(with("0001,01", "1003,0060", "1004,DECLINED")));
            fail("expected GatewayException");
        } catch (Exception thrown) {
            GatewayException e = (GatewayException) thrown;
            assertEquals(GatewayExceptionReasons.CardDeclined, e.getGatewayExceptionReasons());
            assertEquals("0060", e.gatewayResponseData.getCode());
            assertEquals("4111xxxxxxxx1111", e.cardInfo.getAccountNumberMasked());
        }
        try {
            AuthMapping.Mapper.INSTANCE.toAuthResponse(reply(with("0001,01", "1003,0060", "1004,CALL AUTH CENTER")));
            fail("expected GatewayException");
        } catch (Exception thrown) {
            GatewayException e = (GatewayException) thrown;
            assertEquals(GatewayExceptionReasons.CardDeclinedReferral, e.getGatewayExceptionReasons());
            assertEquals("ID:4111********1111", new FenterioTransactionData(e.transactionState).getCardAccount());
        }
    }

    @Test
    public void standInApprovalThrowsGatewayUnavailableCarryingTheTransactionState() {
        try {
            SalesMapping.Mapper.INSTANCE.toSalesResponse(reply(with("0001,02", "1003,0000", "1004,*SLR STAND-IN.",
                    "0701,G2", "0702,VOLTAGEBLOCK", "0002,10.00")));
            fail("expected GatewayException");
        } catch (Exception thrown) {
            GatewayException e = (GatewayException) thrown;
            assertEquals(GatewayExceptionReasons.GatewayUnavailable, e.getGatewayExceptionReasons());
            assertNull(e.gatewayResponseData);
            FenterioTransactionData state = new FenterioTransactionData(e.transactionState);
            assertEquals("ID:", state.getCardAccount());
            assertEquals("VOLTAGEBLOCK", state.getEncryptionTransmissionBlock());
            assertEquals("AUTH12", state.getAuthorizationCode());
        }
    }

    @Test
    public void signatureRequiredReplyCarriesTheSignatureIntoTheResponse() {
        TransactionRecord signatureReply = reply("0001,36", "0013,02001000004", "4747,SIGDATA");
        ParsedResponse header = ResponseParser2.Companion.parse(signatureReply);
        assertEquals(NonFinancialMessageType.SignatureResponse, header.getMessageType());
        assertEquals(SignatureResult.AcceptKeyPressSignaturePresent, header.getResultCode());

        AuthResponse response = AuthMapping.Mapper.INSTANCE.toAuthResponse(
                reply(with("0001,01", "1003,0000", "1004,COMPLETE", "1361,1", "4747,SIGDATA")));

        assertEquals(SignatureStatus.signatureRequired, response.getSignatureStatus());
        assertEquals("SIGDATA", response.getSignatureData().getData());
    }
}
