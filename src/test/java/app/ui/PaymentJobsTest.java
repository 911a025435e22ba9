/*
 * Runs each payment route end to end against the stub terminal and host, whose outcome depends on
 * the cents of the amount as the class comment lists, and checks the JSON the activity returns.
 * Every request carries a reference code made of RUN and its id, and received() searches the
 * stubs' logs for that code to prove which stub a request reached. Follow-ons chain on a real
 * earlier response, copying its transactionId and follow-on data. The host-only variant rewrites
 * the gateway ini before launching, so the same chain must bypass the terminal.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The payment jobs through TransactionActivity, the controller, the terminal and host clients and the stand-ins
 * (stubs/: decline at cents .51, stand-in approval at .52, signature from 50.00, tip button by the cents).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    /**
     * Reads ResponseData and ErrorResponseData into trees, which keep the number forms of the
     * reply.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * The full timestamp form the validator accepts, used for every invoice and transaction date.
     */
    private static final String DATE = "2026-12-17T10:00:00.000+0000";
    // Reference codes of this run, told apart in the stand-ins' logs, which outlive a run.
    private static final String RUN = Long.toString(System.currentTimeMillis() % 1_000_000);

    @Before
    public void standIns() throws Exception {
        // Starts the stubs once per JVM; later calls return at once.
        Launch.standIns();
    }

    /** Launches the route (GET_CONTENT) and returns ResponseData, or ErrorResponseData when it failed. */
    private static JsonNode run(String route, String json, String expectedCode) throws Exception {
        Intent out = shadowOf(Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, route, json))).getResultIntent();
        String code = out.getStringExtra("ResponseCode");
        // Which extra holds the payload depends on the result: a failed run puts its JSON in
        // ErrorResponseData.
        String data = out.getStringExtra("Success".equals(code) ? "ResponseData" : "ErrorResponseData");
        // The message carries the route and the payload, so a wrong code shows what came back.
        assertEquals(route + " " + data, expectedCode, code);
        return JSON.readTree(data);
    }

    private static JsonNode ok(String route, String json) throws Exception {
        return run(route, json, "Success");
    }

    /** A request with the lane configuration the samples use; transactionData and the rest given as JSON members. */
    private static String request(String id, String members) {
        // The configuration array selects lane 1 and its chain, terminal and location, and the
        // invoice id repeats the request id.
        return "{\"requestId\":\"" + id + "\",\"gatewayId\":\"fenterio\",\"industryType\":\"retail\","
                + "\"configuration\":[{\"key\":\"Fenterio.LaneId\",\"value\":\"1\"},{\"key\":\"Fenterio.ChainCode\",\"value\":\"CHAIN1\"},"
                + "{\"key\":\"Fenterio.TerminalId\",\"value\":\"T1\"},{\"key\":\"Fenterio.LocationName\",\"value\":\"Front Desk\"}],"
                + "\"invoiceData\":{\"invoiceId\":\"INV" + id + "\",\"invoiceDate\":\"" + DATE + "\"}," + members + "}";
    }

    private static String payment(String id, String amount, String more) {
        // The more argument is spliced after transactionData, so it must be empty or begin with a
        // comma. The reference is REF, then RUN, then the id: id 101 with RUN 123456 gives
        // REF123456101, the value received() looks for.
        return request(id, "\"transactionData\":{\"transactionAmount\":" + amount + ",\"transactionDate\":\"" + DATE
                + "\",\"referenceCode\":\"REF" + RUN + id + "\"}" + more);
    }

    /** A follow-on of the original response: its transaction id and transactionFollowOnData. */
    private static String followOn(String id, JsonNode original, String transactionData) {
        // The original response's transactionReferenceData supplies the transaction id and the
        // opaque follow-on data. The new amounts come in as transactionData members written
        // without braces.
        JsonNode ref = original.get("transactionReferenceData");
        return request(id, "\"transactionId\":\"" + ref.get("transactionId").asText() + "\",\"transactionFollowOnData\":\""
                + ref.get("transactionFollowOnData").asText() + "\",\"transactionData\":{" + transactionData
                + ",\"transactionDate\":\"" + DATE + "\",\"referenceCode\":\"REF" + RUN + id + "\"}");
    }

    /** What the stand-in (terminal or host) received with this run's reference code for the request id. */
    private static boolean received(String standIn, String id, String type) throws Exception {
        // The logs live under target/stubs and are read as ISO-8859-1, so any byte decodes.
        for (String line : Files.readAllLines(Paths.get("target/stubs/" + standIn + ".log"), StandardCharsets.ISO_8859_1)) {
            // A match needs field 0001 equal to the type and field 0011 equal to the reference
            // followed by a comma, so id 201 does not also match a line for 2010.
            if (line.startsWith(standIn + " < {0001=" + type + ",") && line.contains("0011=REF" + RUN + id + ",")) return true;
        }
        return false;
    }

    private static String amount(JsonNode response, String name) {
        // Amounts are compared as plain strings, so a whole amount reads "2" or "60", not "2.00".
        return response.get("transactionResponseData").get(name).decimalValue().toPlainString();
    }

    @Test
    public void saleWithoutTipData() throws Exception {
        // 10.07 ends in neither .51 nor .52, so this is a plain approval.
        JsonNode sale = ok("/transaction/sale", payment("101", "10.07", ""));
        assertEquals("10.07", amount(sale, "authorizedAmount"));
        assertEquals("0000", sale.get("gatewayResponseData").get("code").asText());
        assertTrue(sale.toString(), sale.get("gatewayResponseData").get("authCode").asText().matches("A\\d{5}"));
        assertEquals("REF" + RUN + "101", sale.get("gatewayResponseData").get("referenceCode").asText());
        JsonNode card = sale.get("cardInfo");
        // Card numbers come back masked with x between the first six and the last four digits.
        assertEquals("4111xxxxxxxx1111", card.get("accountNumberMasked").asText());
        assertEquals("visa", card.get("cardIssuer").asText());
        assertEquals("credit", card.get("cardType").asText());
        assertEquals("chip", card.get("entryMode").asText());
        assertEquals("202912", card.get("expirationYearMonth").asText());
        JsonNode emv = sale.get("emvInfo");
        assertTrue(emv.toString(), (emv.get("applicationIdentifier").asText() + " " + emv.get("applicationLabel").asText()
                + " " + emv.get("cryptogram").asText()).matches("A0000000031010 VISA TC  \\d{16}"));
        assertEquals("signatureNotRequired", sale.get("signatureStatus").asText());
        // Without tipPromptData, the response has no tipAmount member at all.
        assertTrue(sale.toString(), sale.get("transactionResponseData").get("tipAmount") == null);
    }

    @Test
    public void saleWithTipPromptTakesThePresetThePercentOrTheKeyedTip() throws Exception {
        // One format serves all the preset cases: the value type followed by the three presets.
        String presets = ",\"tipPromptData\":{\"tipPresetValueType\":\"%s\",\"tipPreset1\":%s,\"tipPreset2\":%s,\"tipPreset3\":%s}";
        // x.02: the second preset, an amount.
        JsonNode preset = ok("/transaction/sale", payment("111", "20.02", String.format(presets, "amount", "1.00", "2.00", "3.00")));
        assertEquals("2", amount(preset, "tipAmount"));
        // The tip is added to the amount, 20.02 + 2 = 22.02, while subTotalAmount keeps the amount
        // asked for.
        assertEquals("22.02", amount(preset, "authorizedAmount"));
        assertEquals("20.02", amount(preset, "subTotalAmount"));
        // x.01: the first preset, 20 percent of 20.01.
        JsonNode percent = ok("/transaction/sale", payment("112", "20.01", String.format(presets, "percent", "20", "15", "10")));
        // 20 percent of 20.01 is 4.002, returned as 4, which makes the authorized total 20.01 + 4
        // = 24.01.
        assertEquals("4", amount(percent, "tipAmount"));
        assertEquals("24.01", amount(percent, "authorizedAmount"));
        // x.04: "Other", the customer keys in 15 percent of 20.04 = 3.01.
        JsonNode keyed = ok("/transaction/sale", payment("113", "20.04", String.format(presets, "amount", "1.00", "2.00", "3.00")));
        assertEquals("3.01", amount(keyed, "tipAmount"));
        // The keyed tip is added like a preset: 20.04 + 3.01 = 23.05.
        assertEquals("23.05", amount(keyed, "authorizedAmount"));
        // Without presets x.04 is the seed amount's button.
        JsonNode seed = ok("/transaction/sale", payment("114", "20.04", ",\"tipPromptData\":{\"tipPresetValueType\":\"none\",\"tipSeedAmount\":5.00}"));
        assertEquals("5", amount(seed, "tipAmount"));
    }

    @Test
    public void authorizeAsksForTheSignatureOnlyWhenTheReplyRequiresOne() throws Exception {
        // 60.00 is above the 50.00 signature threshold, so the reply requires a signature, and
        // since promptForSignature is true the stub's signature is captured.
        JsonNode signed = ok("/transaction/auth", payment("121", "60.00", ",\"promptForSignature\":true"));
        assertEquals("60", amount(signed, "authorizedAmount"));
        assertEquals("signaturePresent", signed.get("signatureStatus").asText());
        assertEquals("STAND-IN SIGNATURE", signed.get("signatureData").get("data").asText());

        JsonNode unasked = ok("/transaction/auth", payment("123", "60.00", ",\"promptForSignature\":false"));
        // When not prompted, the status still records that a signature was required, but no
        // signatureData is returned.
        assertEquals("signatureRequired", unasked.get("signatureStatus").asText());
        assertTrue(unasked.toString(), unasked.get("signatureData") == null);

        JsonNode small = ok("/transaction/auth", payment("122", "12.00", ",\"promptForSignature\":true"));
        // 12.00 is below the threshold, so no signature is needed even though prompting is
        // allowed.
        assertEquals("signatureNotRequired", small.get("signatureStatus").asText());
        assertTrue(small.toString(), small.get("signatureData") == null);
    }

    @Test
    public void credit() throws Exception {
        JsonNode credit = ok("/transaction/credit", payment("131", "15.25", ",\"promptForSignature\":false"));
        assertEquals("15.25", amount(credit, "authorizedAmount"));
        assertEquals("0000", credit.get("gatewayResponseData").get("code").asText());
        assertEquals("4111xxxxxxxx1111", credit.get("cardInfo").get("accountNumberMasked").asText());
    }

    @Test
    public void createTokenOnTheDevice() throws Exception {
        // A device token request has no transactionData; its referenceCode sits at the top level
        // and does not carry RUN.
        JsonNode token = ok("/token/create/device", request("141", "\"referenceCode\":\"REF141\""));
        assertEquals("4111xxxxxxxx1111", token.get("cardInfo").get("accountNumberMasked").asText());
        // The terminal's 16-digit card token with its expiry 1229, scrambled to 7467, put in after digits 6 and 12.
        assertTrue(token.toString(), token.get("token").asText().matches("\\d{6}74\\d{6}67\\d{4}"));
    }

    @Test
    public void anInvalidRequestListsItsValidationErrors() throws Exception {
        // Five faults at once: gatewayId and invoiceData are missing, industryType is unknown, the
        // amount is negative, and the date has the right shape but is refused for its value.
        JsonNode error = run("/transaction/sale", "{\"requestId\":\"151\",\"industryType\":\"bakery\",\"transactionData\":"
                + "{\"transactionAmount\":-1,\"transactionDate\":\"1899-12-31T00:00:00.000+0000\"}}", "Failed");
        assertEquals("clientInvalidRequest", error.get("reason").asText());
        // Each failing field once, with only its own message.
        String[][] expected = {{"gatewayId", "gatewayId is required"}, {"industryType", "industryType is Invalid"},
                {"invoiceData", "invoiceData is required"},
                {"transactionAmount", "transactionAmount must be more than or equal to 0."},
                {"transactionDate", "transactionDate is invalid."}};
        JsonNode errors = error.get("validationErrors");
        // Errors are compared by position, so the validator must report them in this order and
        // each exactly once.
        assertEquals(errors.toString(), expected.length, errors.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], errors.get(i).get("fieldName").asText());
            assertEquals("[\"" + expected[i][1] + "\"]", errors.get(i).get("errorMessages").toString());
        }
    }

    @Test
    public void aDeclineFails() throws Exception {
        // Cents of .51 make the host decline, and the failure still carries the host code and the
        // masked card.
        JsonNode error = run("/transaction/sale", payment("161", "10.51", ""), "Failed");
        assertEquals("cardDeclined", error.get("reason").asText());
        assertEquals("0060", error.get("gatewayResponseData").get("code").asText());
        assertEquals("4111xxxxxxxx1111", error.get("cardInfo").get("accountNumberMasked").asText());
    }

    @Test
    public void aStandInApprovalIsSettledByAnInquiry() throws Exception {
        // Cents of .52 give the approval the class comment lists for them. The sale must still end
        // COMPLETE for the full amount, and the terminal log must show a request with 0001=22 for
        // this reference.
        JsonNode sale = ok("/transaction/sale", payment("171", "10.52", ""));
        assertEquals("COMPLETE", sale.get("gatewayResponseData").get("message").asText());
        assertEquals("10.52", amount(sale, "authorizedAmount"));
        assertTrue(received("terminal", "171", "22"));
    }

    @Test
    public void aFollowOnOfNoApprovedTransactionIsNotFound() throws Exception {
        JsonNode sale = ok("/transaction/sale", payment("181", "10.00", ""));
        // transactionFollowOnData is edited in place before followOn copies it.
        ObjectNode ref = (ObjectNode) sale.get("transactionReferenceData");
        // 0006, the original's authorization code, replaced by one no approval has.
        Base64.Encoder b64 = Base64.getEncoder();
        String code = sale.get("gatewayResponseData").get("authCode").asText();
        // The pair is matched in its encoded form: the Base64 of "0006", a $, and the Base64 of
        // the auth code. Only the code is swapped, for Z99999.
        ref.put("transactionFollowOnData", ref.get("transactionFollowOnData").asText().replace(
                b64.encodeToString("0006".getBytes()) + "$" + b64.encodeToString(code.getBytes()),
                b64.encodeToString("0006".getBytes()) + "$" + b64.encodeToString("Z99999".getBytes())));
        JsonNode error = run("/transaction/void", followOn("182", sale, "\"transactionAmount\":10.00"), "Failed");
        // The void then finds no approval with that code and fails as transactionNotFound.
        assertEquals("transactionNotFound", error.get("reason").asText());
    }

    @Test
    public void followOnsThroughTheTerminal() throws Exception {
        // The prefix 2 keeps these ids, 201 to 208, apart from the host-only run's 301 to 308.
        followOns("2", "terminal", "host");
    }

    @Test
    public void anApprovalIsKeptWhenTheSignaturePromptFails() throws Exception {
        // The handler is called directly, so the activity and application context it uses are set
        // here by hand.
        app.fenterio.gateway.FenterioGatewayProvider.ActivityHolder.INSTANCE.setActivity(
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).get());
        app.fenterio.gateway.FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        app.fenterio.config.FenterioConfiguration config = new app.fenterio.config.FenterioConfiguration();
        // The terminal no longer answers by the time of the prompt: nothing listens on this address.
        config.setNetworkAddress("127.0.0.2");
        app.payment.sdk.core.api.transaction.response.model.TransactionRecord approved =
                new app.payment.sdk.core.api.transaction.response.model.TransactionRecord();
        approved.setResponseCode("0000");
        approved.setResponseMessage("COMPLETE");
        approved.signatureCode = "1";
        // handleSignature is asked to prompt on an address where nothing answers. It must return
        // without throwing, and the record's status then says no signature is present.
        new app.fenterio.switchmap.DeviceTransactionHandler(new app.util.logging.LogcatLogger())
                .handleSignature(config, approved, true, new fenterio.client.FenterioSimplifyClient(config));
        assertEquals(app.payment.SignatureStatus.signatureNotPresent, approved.getSignatureStatus());
    }

    @Test
    public void followOnsStraightToTheProcessingHost() throws Exception {
        // The app's default gateway ini is copied into the files directory with the
        // gateway-transactions flag set to false before any launch, so this test's app reads the
        // edited copy.
        String ini = new String(Files.readAllBytes(Paths.get("src/main/res/raw/elavonconfig.ini")), StandardCharsets.UTF_8);
        Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), "elavonconfig.ini").toPath(),
                ini.replace("Simplify.GatewayTransactions.Enabled=true", "Simplify.GatewayTransactions.Enabled=false")
                        .getBytes(StandardCharsets.UTF_8));
        followOns("3", "host", "terminal");
    }

    /** Capture, auth increase, auth decrease and reversal of an auth; refund and void of a sale; each to one stand-in. */
    private void followOns(String p, String to, String notTo) throws Exception {
        // Every follow-on below starts from this auth or from the sale further down.
        JsonNode auth = ok("/transaction/auth", payment(p + "01", "30.00", ",\"promptForSignature\":false"));
        JsonNode capture = ok("/transaction/capture", followOn(p + "02", auth, "\"transactionAmount\":32.00,\"tipAmount\":2.00"));
        // A capture of 32.00 plus a 2.00 tip authorizes 34.
        assertEquals("34", amount(capture, "authorizedAmount"));
        assertEquals("2", amount(capture, "tipAmount"));
        JsonNode increase = ok("/transaction/authincrease", followOn(p + "03", auth,
                "\"incrementalTransactionAmount\":5.00,\"newTransactionAmount\":35.00"));
        assertEquals("35", amount(increase, "authorizedAmount"));
        JsonNode decrease = ok("/transaction/authdecrease", followOn(p + "04", auth,
                "\"originalTransactionAmount\":30.00,\"newTransactionAmount\":25.00"));
        assertEquals("25", amount(decrease, "authorizedAmount"));
        JsonNode reversal = ok("/transaction/reversal", followOn(p + "05", auth, "\"originalTransactionAmount\":30.00"));
        assertEquals("0000", reversal.get("gatewayResponseData").get("code").asText());

        JsonNode sale = ok("/transaction/sale", payment(p + "06", "40.00", ""));
        JsonNode refund = ok("/transaction/refund", followOn(p + "07", sale, "\"transactionAmount\":15.00"));
        assertEquals("15", amount(refund, "authorizedAmount"));
        JsonNode voided = ok("/transaction/void", followOn(p + "08", sale, "\"transactionAmount\":40.00"));
        assertEquals("0000", voided.get("gatewayResponseData").get("code").asText());

        // Each pair is a step id and the value field 0001 must carry for it: capture 07, increase
        // 75, decrease 76, reversal 61, refund 09, void 11. The auth and sale themselves are not
        // checked.
        String[][] sent = {{"02", "07"}, {"03", "75"}, {"04", "76"}, {"05", "61"}, {"07", "09"}, {"08", "11"}};
        for (String[] s : sent) {
            // Each follow-on must appear in the expected stub's log and must not appear in the
            // other's.
            assertTrue(to + " " + s[1], received(to, p + s[0], s[1]));
            assertTrue(notTo + " " + s[1], !received(notTo, p + s[0], s[1]));
        }
    }
}
