/*
 * Reports whether a client opened over a FenterioConfiguration is ready, by asking a Fusebox
 * client wrapped around a Simplify client. getStatus reads the Activity and application context
 * from FenterioGatewayProvider's static holders and logs through the Logger singleton. It turns
 * every exception into NotAvailable rather than throwing. The injectable EventLogger is separate
 * from that logging path and is reached only through getLogger and setLogger.
 */
package app.fenterio.gateway;

import android.app.Activity;
import android.content.Context;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brivilix.rguestpay.android.common.model.response.items.DeviceStatus;

import app.codes.ConnectionType;
import app.fenterio.config.FenterioConfiguration;
import app.terminal.api.EventLogger;
import app.terminal.api.TerminalDevice;
import app.util.logging.Logger;
import fenterio.client.FenterioFuseboxClient;
import fenterio.client.FenterioSimplifyClient;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PaymentDevice implements TerminalDevice {
    /**
     * Supplies the mode and context for the status check and is passed to both clients.
     */
    public FenterioConfiguration configHelper;
    /**
     * Filled by PaymentDeviceMembersInjector or setLogger; until then getLogger throws.
     */
    @Inject
    @NotNull
    public EventLogger logger;

    @NotNull
    @Override
    public DeviceStatus getStatus() {
        FenterioSimplifyClient client = null;
        try {
            // The comparison ignores case, so for example "tcpip" and "TCPIP" both pass. Any other
            // mode returns NotAvailable without opening a connection.
            if (!StringsKt.equals(configHelper.getMode(), ConnectionType.TcpIp.toString(), true)) {
                // The mask passed to log$default selects which trailing arguments take their default values
                Logger.log$default(Logger.INSTANCE, null, configHelper.getContext(),
                        "Fenterio Configuration Exception",
                        "Only Tcp/Ip mode is supported.",
                        false, false, 48, null
                );

                return DeviceStatus.NotAvailable;
            }
            Logger logger = Logger.INSTANCE;
            // If the Activity or context holder is unset, the NullPointerException is caught
            // below and reported as NotAvailable.
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            // Mask 56 sets one bit (8) more than 48, so the null message argument also takes its
            // default along with the two flags.
            Logger.log$default(
                    logger,
                    activity,
                    context,
                    "Initiating device status check",
                    null,
                    false,
                    false,
                    56,
                    null
            );
            // Assigned before the readiness check so the finally block can close the client even
            // when the check throws.
            client = new FenterioSimplifyClient(configHelper);
            boolean clientStatus = new FenterioFuseboxClient(configHelper, client).isClientReady();
            return clientStatus ? DeviceStatus.Available:DeviceStatus.NotAvailable;

        } catch (Exception e) {
            // Any other exception is logged with its message and reported as NotAvailable. The
            // activity may be unset here, and the context is the configuration's, as above.
            Logger logger = Logger.INSTANCE;
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            Context context = configHelper.getContext();
            Logger.log$default(
                    logger,
                    activity,
                    context,
                    "Error",
                    e.getMessage(),
                    false,
                    false,
                    48,
                    null
            );
            return DeviceStatus.NotAvailable;
        } finally {
            // Runs on every path, including the early mode return, where client is still null and
            // nothing is closed.
            if (client != null)
                client.closeConnection();
        }
    }

    @NotNull
    public final EventLogger getLogger() {
        // Throws UninitializedPropertyAccessException rather than returning null while the logger
        // is unset.
        EventLogger logger = this.logger;
        if (logger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("logger");
        }

        return logger;
    }

    public final void setLogger(@NotNull EventLogger logger) {
        Intrinsics.checkParameterIsNotNull(logger, "<set-?>");
        this.logger = logger;
    }

    @Override
    public void setSerialNumber(@Nullable String serialNumber) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    @Override
    public void close() {
    }

    @Override
    public void reset() {
    }

    @Override
    @NotNull
    public String getSerialNumber() {
        // Fixed value; nothing in this class changes it.
        return "1";
    }

    /**
     * Rejects a null configuration with IllegalArgumentException; the logger is not set here.
     */
    public PaymentDevice(@NotNull FenterioConfiguration configHelper) {
        Intrinsics.checkParameterIsNotNull(configHelper, "configHelper");
        this.configHelper = configHelper;
    }
}
