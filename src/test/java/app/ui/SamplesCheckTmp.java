package app.ui;

import app.payment.validation.RequestValidator;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.model.Extensions.TransactionMappingExtensions;
import com.brivilix.rguestpay.android.common.model.request.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** Throwaway: each sample deserializes to its route's class and passes the validators. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner.class)
public class SamplesCheckTmp {
    @Test
    public void check() throws Exception {
        Launch.standIns();
        Map<String, Class<?>> m = new LinkedHashMap<>();
        m.put("device-status", DeviceStatusRequest.class);
        m.put("transaction-sale", SalesRequest.class);
        m.put("configuration-get", GetConfigurationRequest.class);
        m.put("configuration-set", SetConfigurationRequest.class);
        m.put("transaction-auth", AuthRequest.class);
        m.put("transaction-capture", CaptureRequest.class);
        m.put("transaction-authincrease", AuthIncreaseRequest.class);
        m.put("transaction-authdecrease", AuthDecreaseRequest.class);
        m.put("transaction-void", VoidRequest.class);
        m.put("transaction-reversal", ReversalRequest.class);
        m.put("transaction-refund", RefundRequest.class);
        m.put("transaction-credit", CreditRequest.class);
        m.put("token-create-device", CreateTokenDeviceRequest.class);
        m.put("ondemand-cardcapture", CardReadRequest.class);
        m.put("ondemand-tipcapture", TipPromptRequest.class);
        m.put("saf-offlinetransactionupdate", OfflineTransactionUpdateRequest.class);
        m.put("saf-processofflinetransactions", OfflineReplayRequest.class);
        m.put("configuration-resetintegration", IntegrationResetRequest.class);
        for (Map.Entry<String, Class<?>> e : m.entrySet()) {
            String r;
            try {
                String json = new String(Files.readAllBytes(Paths.get("samples/" + e.getKey() + ".json")), StandardCharsets.UTF_8);
                Object req = TransactionMappingExtensions.Companion.deserializeToClass(json, e.getValue());
                RequestValidator.validateRequest(req, null);
                if (System.getProperty("route") == null) { System.out.println("SAMPLE " + e.getKey() + ": valid"); continue; }
                android.content.Intent res = org.robolectric.Shadows.shadowOf(Launch.run(Launch.intent("android.intent.action.GET_CONTENT", "/" + e.getKey().replace('-', '/'), json))).getResultIntent();
                r = "ROUTE " + res.getStringExtra("ResponseCode") + " " + String.valueOf(res.getStringExtra("ResponseData")).replaceAll("\\s+", " ") + String.valueOf(res.getStringExtra("ErrorResponseData")).replaceAll("\\s+", " ");
            } catch (GatewayException g) {
                r = "INVALID " + TransactionMappingExtensions.Companion.serialize(g.toErrorResponse()).replaceAll("\\s+", " ");
            } catch (Throwable t) {
                r = "ERR " + t;
            }
            System.out.println("SAMPLE " + e.getKey() + ": " + r);
        }
    }
}
