package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class TransactionActivityTest {

    @Test
    public void getConfigurationRouteReturnsBothSettingsFiles() throws Exception {
        TransactionActivity activity = Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, "/configuration/get",
                "{\"requestId\":\"1\",\"referenceCode\":\"r1\"}"));

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("Success", result.getStringExtra("ResponseCode"));
        String json = result.getStringExtra("ResponseData");
        assertTrue(json, json.contains("PaymentResponseDestinationBaseUrl"));
        assertTrue(json, json.contains("gateway:Fenterio"));
        assertTrue(json, json.contains("Fusebox.Test.Port"));
        assertTrue(json, json.contains("\"networkAddress\" : \"127.0.0.1\""));
    }

    @Test
    public void deviceStatusRouteReportsTheTerminal() throws Exception {
        Launch.standIns();
        TransactionActivity activity = Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, "/device/status",
                "{\"requestId\":\"2\",\"referenceCode\":\"r2\"}"));

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Success", result.getStringExtra("ResponseCode"));
        assertTrue(result.getStringExtra("ResponseData"), result.getStringExtra("ResponseData").contains("\"Available\""));
    }
}
