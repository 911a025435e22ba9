/*
 * Checks the FieldRecord that each request mapper builds from a payment request: sale, auth,
 * credit, void, create-token and tip prompt. The helpers lane and payment fill a request with a
 * four-entry lane configuration, an invoice and three amounts. assertPayment then checks the
 * fields those helpers feed, so the sale, auth and credit tests share one set of expectations. The
 * void test feeds a serialized FollowOnRecord instead. Two tests call TransactionConverter
 * directly, one for lane-id validation and one for the tip prompt message.
 */
package gateway.fenterio.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TenderType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.types.YesNo;
import app.payment.DiscountType;
import app.transaction.followon.FollowOnRecord;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.CreateTokenDeviceRequest;
import com.brivilix.rguestpay.android.common.model.request.CreditRequest;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;
import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The records the request mappers build, called as DeviceTransactionHandler calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMapperTest {

    @Before
    public void setUp() {
        // Before every test, sets the provider's context holder to the Robolectric application
        // created for that test.
        FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds the four configuration entries a mapper reads for a lane: the given lane id, plus the
     * fixed chain code CH1, terminal id T01 and location Main.
     */
    private static List<Configuration> lane(String laneId) {
        List<Configuration> configuration = new ArrayList<>();
        String[][] entries = {{"Fenterio.LaneId", laneId}, {"Fenterio.ChainCode", "CH1"}, {"Fenterio.TerminalId", "T01"}, {"Fenterio.LocationName", "Main"}};
        for (String[] entry : entries) {
            Configuration item = new Configuration();
            item.setKey(entry[0]);
            item.setValue(entry[1]);
            configuration.add(item);
        }
        return configuration;
    }

    // 10.005 / 0.805 / 2.125 round half-even to 10.00 / 0.80 / 2.12.
    private static <T extends TransactionRequestBase> T payment(T request) {
        // Fills the fields that every payment request shares and returns the same object, typed as
        // its own subclass, so a caller can pass it straight to a mapper or set more fields first,
        // as the auth test does with the auth code.
        request.setRequestId("r-1");
        request.setIndustryType("retail");
        request.setConfiguration(lane("7"));
        InvoiceData invoiceData = new InvoiceData();
        invoiceData.setInvoiceId("INV-9");
        invoiceData.setInvoiceDate("2026-12-17");
        request.setInvoiceData(invoiceData);
        TransactionPaymentData transactionData = new TransactionPaymentData();
        transactionData.setTransactionAmount(new BigDecimal("10.005"));
        transactionData.setTaxAmount(new BigDecimal("0.805"));
        transactionData.setTipAmount(new BigDecimal("2.125"));
        request.setTransactionData(transactionData);
        return request;
    }

    /**
     * Expectations shared by sale, auth and credit records built from payment(). The lane string
     * "7" arrives as Integer 7 in field0060, and the chain code, terminal id and location land in
     * 0109, 8002 and 8006.
     */
    private static void assertPayment(FieldRecord record) {
        assertEquals(Integer.valueOf(7), record.getField0060());
        assertEquals("CH1", record.getField0109());
        assertEquals("T01", record.getField8002());
        assertEquals("Main", record.getField8006());
        assertEquals(new BigDecimal("10.00"), record.getAmount());
        assertEquals(new BigDecimal("0.80"), record.getField0072());
        // TaxIncluded is expected although payment() sets only a tax amount and no tax type.
        assertEquals(TaxType.TaxIncluded, record.getField0071());
        assertEquals(new BigDecimal("2.12"), record.getField0201());
        // The invoice id INV-9 lands in field1311; the invoice date is set but not checked.
        assertEquals("INV-9", record.getField1311());
    }

    @Test
    public void saleRecordCarriesLaneAmountsAndDccFlag() {
        // The sale converter takes a FenterioConfiguration besides the request; a
        // default-constructed one is enough for every field checked here.
        FieldRecord record = SaleRequestMapper.SaleConverter.INSTANCE.convert(payment(new SalesRequest()), new FenterioConfiguration());

        assertEquals(TransactionType.Sale, record.getTransactionType());
        assertPayment(record);
        // field0151 is expected to be 0, and sourceId carries the industry type "retail"
        // unchanged.
        assertEquals(Integer.valueOf(0), record.getField0151());
        assertEquals("retail", record.getSourceId());
    }

    @Test
    public void authRecordCarriesAmountsAndAuthCode() {
        AuthRequest request = payment(new AuthRequest());
        // The auth code set on the request must come back in field0006 of the record.
        request.setAuthCode("A1B2");

        FieldRecord record = AuthMapper.Builder.INSTANCE.buildAuth(request);

        assertEquals(TransactionType.Auth, record.getTransactionType());
        assertPayment(record);
        assertEquals("A1B2", record.getField0006());
    }

    @Test
    public void creditRecordCarriesAmounts() {
        // Like the sale converter, the credit builder takes a default FenterioConfiguration; only
        // the type and the shared payment fields are checked.
        FieldRecord record = CreditMapper.Builder.INSTANCE.buildCredit(payment(new CreditRequest()), new FenterioConfiguration());

        assertEquals(TransactionType.Credit, record.getTransactionType());
        assertPayment(record);
    }

    @Test
    public void voidRecordTakesTheOriginalFromFollowOnData() throws Exception {
        // The original transaction is handed over only as the toString() text of a FollowOnRecord,
        // so the void mapper must parse it back. The amount "25.00" becomes BigDecimal 25.00 and
        // field0647 "1" becomes YesNo.Yes.
        FollowOnRecord original = new FollowOnRecord(null);
        original.originalTransactionType = "Sale";
        original.transactionAmount = "25.00";
        original.cardToken = "TOK123";
        original.cardExpirationDate = "1230";
        original.posDataCode = "C101";
        original.laneId = "3";
        original.field0052 = "000123";
        original.field0647 = "1";
        VoidRequest request = new VoidRequest();
        // The transaction id string "12345678" must parse to Integer 12345678 in field0007.
        request.setTransactionId("12345678");
        request.setIndustryType("retail");
        request.setConfiguration(lane("7"));
        request.setTransactionFollowOnData(original.toString());

        FieldRecord record = VoidRequestMapper.VoidConverter.INSTANCE.convert(request);

        assertEquals(TransactionType.Void, record.getTransactionType());
        assertEquals(Integer.valueOf(12345678), record.getField0007());
        assertEquals(new BigDecimal("25.00"), record.getAmount());
        assertEquals("TOK123", record.getCardToken());
        assertEquals("1230", record.getField0004());
        assertEquals("C101", record.getField0047());
        assertEquals("000123", record.getField0052());
        assertEquals(YesNo.Yes, record.getField0647());
        // The request's own lane wins over the original's.
        assertEquals(Integer.valueOf(7), record.getField0060());
    }

    @Test
    public void tokenRecordAsksForACreditTokenOnTheLane() {
        CreateTokenDeviceRequest request = new CreateTokenDeviceRequest();
        request.setRequestId("r-2");
        request.setIndustryType("retail");
        request.setConfiguration(lane("7"));

        FieldRecord record = CreateTokenMapper.Builder.INSTANCE.buildCreateToken(request);

        assertEquals(TransactionType.Token, record.getTransactionType());
        // BigDecimal.equals also compares scale, so the amount must be exactly ZERO, not 0.00.
        assertEquals(BigDecimal.ZERO, record.getAmount());
        // A create-token request carries no amount or invoice. The lane id appears as the string
        // "7" in field0110, field1008 holds only "ID:", and field1323 repeats the request id r-2.
        assertEquals("7", record.getField0110());
        assertEquals(TenderType.Credit, record.getField0115());
        assertEquals("ID:", record.getField1008());
        assertNull(record.getField0011());
        assertEquals("r-2", record.getField1323());
        assertEquals("retail", record.getSourceId());
    }

    @Test
    public void laneIdThatIsNotANumberIsRejected() {
        // createRecord reads the lane id from the configuration list; "seven" is not a number, so
        // it throws GatewayException.
        GatewayException e = assertThrows(GatewayException.class, () -> TransactionConverter.Builder.INSTANCE.createRecord(lane("seven")));

        // The message names the lane key in lower case, unlike the key lane() writes.
        assertEquals("The field fenterio.laneid is required for the gateway, and has to be a number.", e.getMessage());
    }

    @Test
    public void tipPromptListsTheButtonsTheReplyCodesName() {
        TipPromptRequest request = new TipPromptRequest();
        request.setAmount(new BigDecimal("40.00"));
        TipPromptData tipPromptData = new TipPromptData();
        tipPromptData.setTipPresetValueType(DiscountType.percent);
        tipPromptData.setTipPreset1(new BigDecimal("15.00"));
        tipPromptData.setTipPreset2(new BigDecimal("17.50"));
        tipPromptData.setTipPreset3(new BigDecimal("20"));
        request.setTipPromptData(tipPromptData);

        // The presets 15.00, 17.50 and 20 appear as 15%, 17.5% and 20%, with trailing zeros
        // dropped. They sit between the title Tip and the label Other, each part separated by the
        // 0x1C character.
        ResponseFieldHolder message = TransactionConverter.INSTANCE.buildTipPromptMessage(request);

        assertEquals(TransactionType.NonFinancialMessage, message.getTransactionType());
        assertEquals("14000010", message.getResponseText());
        assertEquals("Tip\u001c15%\u001c17.5%\u001c20%\u001cOther", message.getPrintData());
        // The request amount is carried into the message at its scale, 40.00.
        assertEquals(new BigDecimal("40.00"), message.getAmount());
    }
}
