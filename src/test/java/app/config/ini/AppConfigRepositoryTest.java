package app.config.ini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.configuration.AppConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.LaneConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigRepositoryTest {

    /** Fresh stores each time, so a value read back comes from the ini files, not from memory. */
    private static AppConfigRepository repository() {
        Context context = RuntimeEnvironment.getApplication();
        IniConfigStore gatewayStore = new IniConfigStore(new IniFileProvider(context, "elavonconfig"));
        gatewayStore.setKey("Fenterio");
        return new AppConfigRepository(new IniConfigStore(new IniFileProvider(context, "appconfig")), gatewayStore);
    }

    private static LaneConfiguration firstLane(AppConfiguration configuration) {
        return configuration.getLanes().get(0);
    }

    @Test
    public void settingsSetAreReadBackFromTheIniFiles() {
        AppConfiguration configuration = repository().getConfiguration();
        firstLane(configuration).setNetworkPort("6001");
        configuration.getServiceConfiguration().getConfigurations()
                .get("PaymentResponseDestinationBaseUrl").setValue("http://localhost:18081/");

        repository().setConfiguration(configuration);

        AppConfiguration readBack = repository().getConfiguration();
        assertEquals("6001", firstLane(readBack).getNetworkPort());
        assertEquals("http://localhost:18081/", repository().getSecureSettings()
                .getString("Service", "PaymentResponseDestinationBaseUrl"));
    }

    @Test
    public void portAboveRangeIsRejected() {
        AppConfiguration configuration = repository().getConfiguration();
        firstLane(configuration).setNetworkPort("70000");
        try {
            repository().setConfiguration(configuration);
            fail("port accepted");
        } catch (Exception e) {
            assertSame(RGuestPayExceptionReasons.serverInvalidConfiguration,
                    ((RGuestPayException) e).getRGuestPayExceptionReasons());
        }
    }
}
