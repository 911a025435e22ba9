/*
 * Runs /configuration/get and /configuration/set through TransactionActivity and checks the two
 * ini files in the files directory. Get returns both files' sections together with the lanes. Set
 * writes service, gateway and lane values and rebuilds the cached payment component. A lane whose
 * address or port is malformed is refused without changing the files.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.fenterio.gateway.FenterioGatewayProvider;
import app.injection.component.PaymentComponent;

import java.io.File;

import org.ini4j.Ini;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

    /**
     * Launches the route and returns the intent the activity finished with.
     */
    private static Intent result(String path, String json) throws Exception {
        return shadowOf(Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, path, json))).getResultIntent();
    }

    /**
     * Builds a set request with one service value, a gateway timeout of 45 and an empty device
     * section, and splices the given lane JSON into the lanes array.
     */
    private static String set(String lane) {
        return "{\"requestId\":\"6\",\"appConfiguration\":{"
                + "\"serviceConfiguration\":{\"sectionName\":\"Service\",\"configurations\":{"
                + "\"PaymentResponseDestinationBaseUrl\":{\"key\":\"PaymentResponseDestinationBaseUrl\",\"value\":\"http://127.0.0.1:18081/\"}}},"
                + "\"gatewayConfiguration\":{\"sectionName\":\"gateway:Fenterio\",\"configurations\":{"
                + "\"Fusebox.Connection.Timeout\":{\"key\":\"Fusebox.Connection.Timeout\",\"value\":\"45\"}}},"
                + "\"deviceConfiguration\":{\"sectionName\":\"device:Fenterio\",\"configurations\":{}},"
                + "\"lanes\":[" + lane + "]}}";
    }

    /**
     * Reads an ini file back with ini4j from the directory where the app keeps it.
     */
    private static Ini file(String name) throws Exception {
        return new Ini(new File(RuntimeEnvironment.getApplication().getFilesDir(), name));
    }

    @Test
    public void getReturnsBothSettingsFiles() throws Exception {
        TransactionActivity activity = Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, "/configuration/get",
                "{\"requestId\":\"1\",\"referenceCode\":\"r1\"}"));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Success", result.getStringExtra("ResponseCode"));
        String json = result.getStringExtra("ResponseData");
        assertTrue(json, json.contains("PaymentResponseDestinationBaseUrl"));
        assertTrue(json, json.contains("gateway:Fenterio"));
        assertTrue(json, json.contains("Fusebox.Test.Port"));
        // The reply is pretty-printed JSON, hence the space on both sides of the colon.
        assertTrue(json, json.contains("\"networkAddress\" : \"127.0.0.1\""));
    }

    @Test
    public void setWritesBothFilesAndReinitialisesAndALaterGetSeesTheValues() throws Exception {
        // A get runs first so this test's application builds its component, which gives the set
        // below one to replace.
        result("/configuration/get", "{\"requestId\":\"7\"}");
        PaymentComponent before = FenterioGatewayProvider.ComponentHolder.component;

        Intent set = result("/configuration/set", set("{\"sectionName\":\"Fenterio-0\",\"mode\":\"TcpIp\","
                + "\"networkAddress\":\"127.0.0.1\",\"networkPort\":\"6000\",\"description\":\"Front desk\"}"));
        // On failure the assertion message shows ErrorResponseData, which tells why the set was
        // refused.
        assertEquals(set.getStringExtra("ErrorResponseData"), "Success", set.getStringExtra("ResponseCode"));
        assertEquals("http://127.0.0.1:18081/", file("appconfig.ini").get("Service", "PaymentResponseDestinationBaseUrl"));
        assertEquals("45", file("elavonconfig.ini").get("gateway:Fenterio", "Fusebox.Connection.Timeout"));
        // The lane's description lands in the section named by sectionName, under the key
        // Description.
        assertEquals("Front desk", file("elavonconfig.ini").get("Fenterio-0", "Description"));
        // Set must drop the component built from the old files and create a new one.
        assertNotSame(before, FenterioGatewayProvider.ComponentHolder.component);

        String got = result("/configuration/get", "{\"requestId\":\"8\"}").getStringExtra("ResponseData");
        assertTrue(got, got.contains("http://127.0.0.1:18081/"));
        assertTrue(got, got.contains("\"description\" : \"Front desk\""));
    }

    @Test
    public void aLaneWithABadAddressOrPortIsRefused() throws Exception {
        // 256 is above the largest octet, 255.
        Intent address = result("/configuration/set", set("{\"sectionName\":\"Fenterio-0\",\"mode\":\"TcpIp\","
                + "\"networkAddress\":\"127.0.0.256\",\"networkPort\":\"6000\"}"));
        assertEquals("Failed", address.getStringExtra("ResponseCode"));
        assertTrue(address.getStringExtra("ErrorResponseData"),
                address.getStringExtra("ErrorResponseData").contains("Networkaddress is not propertly formed"));

        // 65536 is one past the largest port, 65535.
        Intent port = result("/configuration/set", set("{\"sectionName\":\"Fenterio-0\",\"mode\":\"TcpIp\","
                + "\"networkAddress\":\"127.0.0.1\",\"networkPort\":\"65536\"}"));
        assertEquals("Failed", port.getStringExtra("ResponseCode"));
        assertTrue(port.getStringExtra("ErrorResponseData"),
                port.getStringExtra("ErrorResponseData").contains("Networkport is not propertly formed"));
        // The refusal also carries the serverInvalidConfiguration reason.
        assertTrue(port.getStringExtra("ErrorResponseData"),
                port.getStringExtra("ErrorResponseData").contains("serverInvalidConfiguration"));
        // NetworkPort still reads 6000, so neither refused set wrote its lane.
        assertEquals("6000", file("elavonconfig.ini").get("Fenterio-0", "NetworkPort"));
    }
}
