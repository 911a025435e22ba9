/*
 * Drives TransactionActivity through Launch under Robolectric and checks what each request
 * produces, either in the result intent that the result helper returns or in a request the
 * receiver has written to its log. received polls that log for text unique to a request, and
 * setService changes configuration through the get and set routes before the pay-event test. The
 * receiver log and the RUN suffix keep log matches tied to this run.
 */
package app.activity.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ui.Launch;
import app.ui.TransactionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Result delivery, pay events and not-implemented routes of the controller, through TransactionActivity. */
@RunWith(RobolectricTestRunner.class)
public class TransactionActivityControllerTest {

    /**
     * received reads this whole file on every poll, so older entries match only if they contain
     * the searched text.
     */
    private static final File RECEIVER_LOG = new File("target/stubs/receiver.log");

    /** Makes this run's ids unique in the receiver's log, which keeps earlier runs' requests. */
    private static final String RUN = Long.toString(System.currentTimeMillis(), 36);

    /**
     * Format arguments, in order: the request id, then transactionData.referenceCode. The four
     * Fenterio keys are the ones createRecord requires, and the lane id "1" parses as a number.
     */
    private static final String SALE = "{\"requestId\":\"%s\",\"gatewayId\":\"g1\",\"industryType\":\"retail\","
            + "\"configuration\":[{\"key\":\"Fenterio.LaneId\",\"value\":\"1\"},{\"key\":\"Fenterio.ChainCode\",\"value\":\"C1\"},"
            + "{\"key\":\"Fenterio.TerminalId\",\"value\":\"T1\"},{\"key\":\"Fenterio.LocationName\",\"value\":\"L1\"}],"
            + "\"invoiceData\":{\"invoiceId\":\"inv1\",\"invoiceDate\":\"2024-05-01T10:00:00.000+0000\"},"
            + "\"transactionData\":{\"referenceCode\":\"%s\",\"transactionAmount\":12.50,"
            + "\"transactionDate\":\"2024-05-01T10:00:00.000+0000\"}}";

    /**
     * Runs once, before any test in the class.
     */
    @BeforeClass
    public static void standIns() throws Exception {
        Launch.standIns();
    }

    /** Waits (at most ten seconds) until the receiver has logged a request containing the text. */
    private static String received(String text) throws Exception {
        // The deadline is ten seconds from the first call; with the sleep below, this gives
        // roughly a hundred reads of the log.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            String log = new String(Files.readAllBytes(RECEIVER_LOG.toPath()), StandardCharsets.UTF_8);
            int at = log.indexOf(text);
            if (at >= 0) {
                // The slice runs from the match to the start of the next logged POST, or to the
                // end of the log. Assertions therefore see only the one matching request, even
                // when later requests follow it.
                int next = log.indexOf("\nPOST ", at);
                return log.substring(at, next < 0 ? log.length() : next);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the receiver got no request with " + text);
    }

    private static Intent result(Intent launch) throws Exception {
        // Returns the intent the activity set as its result, read through the Robolectric shadow
        // of the activity that Launch.run returns.
        return shadowOf(Launch.run(launch)).getResultIntent();
    }

    @Test
    public void viewLaunchPostsTheResultToTheReceiver() throws Exception {
        // A transaction request: the reference code is read under transactionData.
        Launch.run(Launch.intent(Intent.ACTION_VIEW, "/transaction/sale", String.format(SALE, "view-sale", "ref-" + RUN)));
        // The trailing newline ends the match at the reference, so a longer reference such as
        // ref-X1 does not satisfy a search for ref-X. %2F is the route's slash, URL-encoded.
        String post = received("/requesttype/transaction%2Fsale/id/view-sale/reference/ref-" + RUN + "\n");
        assertTrue(post, post.contains("gatewayResponseData"));

        // A request that is no TransactionRequestBase: no failed cast, the configuration arrives.
        Launch.run(Launch.intent(Intent.ACTION_VIEW, "/configuration/get",
                "{\"requestId\":\"view-get\",\"referenceCode\":\"ref-" + RUN + "\"}"));
        post = received("/requesttype/configuration%2Fget/id/view-get/reference/ref-" + RUN + "\n");
        assertTrue(post, post.contains("PaymentResponseDestinationBaseUrl"));
    }

    @Test
    public void notImplementedRoutesEndFailedWithAnErrorResponse() throws Exception {
        String request = "{\"requestId\":\"ni\",\"referenceCode\":\"ni-ref\",\"amount\":1.00,"
                + "\"currencyCulture\":{\"currencyCultureName\":\"en-US\",\"currencySymbol\":\"$\"}}";
        // Each route gets the same request. Each must fail with an error whose data contains 9101.
        for (String path : new String[] {"/ondemand/cardcapture", "/ondemand/tipcapture", "/saf/offlinetransactionupdate",
                "/saf/processofflinetransactions", "/configuration/resetintegration"}) {
            Intent result = result(Launch.intent(Intent.ACTION_GET_CONTENT, path, request));
            assertEquals(path, "Failed", result.getStringExtra("ResponseCode"));
            String error = result.getStringExtra("ErrorResponseData");
            assertTrue(path + ": " + error, error.contains("9101"));
        }
    }

    @Test
    public void payEventsAreValidatedBeforeAndSentAfterATransaction() throws Exception {
        // Pay-event notifications and event info must be switched on before the sale. Otherwise
        // the payevents post checked below would not be expected.
        setService("EnablePayEventServiceNotifications", "true", "PayEventServiceIncludeEventInfo", "true");
        Intent launch = Launch.intent(Intent.ACTION_GET_CONTENT, "/transaction/sale", String.format(SALE, "pe-1", "pe-ref"));
        launch.putExtra("X-TenantId", "tenant-" + RUN);
        Intent result = result(launch);
        // No X-Token: the request is refused before it reaches the terminal.
        assertEquals("Failed", result.getStringExtra("ResponseCode"));
        assertTrue(result.getStringExtra("ErrorResponseData"),
                result.getStringExtra("ErrorResponseData").contains("Missing required X-Token"));

        launch = Launch.intent(Intent.ACTION_GET_CONTENT, "/transaction/sale", String.format(SALE, "pe-2", "pe-ref"));
        launch.putExtra("X-TenantId", "tenant-" + RUN);
        launch.putExtra("X-Token", "token-7");
        result = result(launch);
        assertEquals(result.getStringExtra("ErrorResponseData"), "Success", result.getStringExtra("ResponseCode"));
        // The tenant segment of the path comes from the X-TenantId extra, so RUN keeps the match
        // to this run's post.
        String post = received("POST /tenants/tenant-" + RUN + "/payevents");
        // The body is matched with a space on each side of the colon, as the logged JSON is laid
        // out.
        assertTrue(post, post.contains("\"requestId\" : \"pe-2\""));
        assertTrue(post, post.contains("\"httpStatusCode\" : 200"));
        assertTrue(post, post.contains("\"eventInfo\" : \"/transaction/sale\""));
        // The validated token goes with the post, in the X-Token header.
        assertTrue(post, post.toLowerCase().contains("x-token: token-7"));
    }

    /** Sets two [Service] values through the get- and set-configuration routes. */
    private static void setService(String key1, String value1, String key2, String value2) throws Exception {
        String config = result(Launch.intent(Intent.ACTION_GET_CONTENT, "/configuration/get", "{\"requestId\":\"c\"}"))
                .getStringExtra("ResponseData");
        // Group 1 keeps the key and the opening quote of its value, and the old value text up to
        // the closing quote is replaced. For example, value "false" under
        // EnablePayEventServiceNotifications becomes "true"; \s* lets the value sit on the next
        // line.
        config = config.replaceAll("(\"key\" : \"" + key1 + "\",\\s*\"value\" : \")[^\"]*", "$1" + value1)
                .replaceAll("(\"key\" : \"" + key2 + "\",\\s*\"value\" : \")[^\"]*", "$1" + value2);
        Intent result = result(Launch.intent(Intent.ACTION_GET_CONTENT, "/configuration/set",
                "{\"requestId\":\"c\",\"appConfiguration\":" + config + "}"));
        // The error data is the assertion message, so a failed set shows its reason.
        assertEquals(result.getStringExtra("ErrorResponseData"), "Success", result.getStringExtra("ResponseCode"));
    }
}
