/*
 * Checks what /device/status reports. It must say Available while the terminal stub listens, and
 * NotAvailable when the stub is stopped, when no activity is current, or when the lane's mode is
 * Usb. A sale attempted while the terminal is down fails with "Device not available", while the
 * status route itself answers Success in each case.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTest {

    @Before
    public void standIns() throws Exception {
        // Every test here may reach the terminal stub, so the stubs are started before each one.
        Launch.standIns();
    }

    private static Intent result(String path, String json) throws Exception {
        return shadowOf(Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, path, json))).getResultIntent();
    }

    @Test
    public void whileTheTerminalListensItIsAvailable() throws Exception {
        Intent status = result("/device/status", "{\"requestId\":\"2\",\"referenceCode\":\"r2\"}");
        assertEquals("Success", status.getStringExtra("ResponseCode"));
        assertTrue(status.getStringExtra("ResponseData"), status.getStringExtra("ResponseData").contains("\"Available\""));
    }

    @Test
    public void whileTheTerminalDoesNotListenItIsNotAvailableAndASaleIsRefused() throws Exception {
        // Stops only the terminal stub. The finally block restarts it, since the stubs are shared
        // by every later test in the JVM.
        Launch.standIn("stop", "terminal");
        try {
            Intent status = result("/device/status", "{\"requestId\":\"3\"}");
            assertEquals("Success", status.getStringExtra("ResponseCode"));
            assertTrue(status.getStringExtra("ResponseData"), status.getStringExtra("ResponseData").contains("\"NotAvailable\""));

            Intent sale = result("/transaction/sale", new String(Files.readAllBytes(Paths.get("samples/transaction-sale.json")), StandardCharsets.UTF_8));
            assertEquals("Failed", sale.getStringExtra("ResponseCode"));
            assertTrue(sale.getStringExtra("ErrorResponseData"), sale.getStringExtra("ErrorResponseData").contains("Device not available"));
        } finally {
            Launch.standIn("start", "terminal");
        }
    }

    @Test
    public void withoutACurrentActivityItIsNotAvailable() {
        // An application context is set but the activity is cleared, so a PaymentDevice with a
        // default configuration must report NotAvailable.
        app.fenterio.gateway.FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.setAppContext(
                org.robolectric.RuntimeEnvironment.getApplication());
        app.fenterio.gateway.FenterioGatewayProvider.ActivityHolder.INSTANCE.setActivity(null);
        assertEquals(com.brivilix.rguestpay.android.common.model.response.items.DeviceStatus.NotAvailable,
                new app.fenterio.gateway.PaymentDevice(new app.fenterio.config.FenterioConfiguration()).getStatus());
    }

    @Test
    public void aLaneModeOtherThanTcpIpIsNotAvailable() throws Exception {
        // The lane has no address or port, yet the set still succeeds, which leaves the Usb mode
        // as the change the status must reflect.
        Intent set = result("/configuration/set", "{\"requestId\":\"4\",\"appConfiguration\":{"
                + "\"serviceConfiguration\":{\"sectionName\":\"Service\",\"configurations\":{}},"
                + "\"gatewayConfiguration\":{\"sectionName\":\"gateway:Fenterio\",\"configurations\":{}},"
                + "\"deviceConfiguration\":{\"sectionName\":\"device:Fenterio\",\"configurations\":{}},"
                + "\"lanes\":[{\"sectionName\":\"Fenterio-0\",\"mode\":\"Usb\"}]}}");
        assertEquals("Success", set.getStringExtra("ResponseCode"));

        Intent status = result("/device/status", "{\"requestId\":\"5\"}");
        assertTrue(status.getStringExtra("ResponseData"), status.getStringExtra("ResponseData").contains("\"NotAvailable\""));
    }
}
