/*
 * Loads the Fenterio terminal settings from three sections of a SettingsStore, checks them, and
 * exposes them as mutable properties. The constructor does all the work: it gets the application
 * context, builds the store through a new gateway provider, pulls each section as a map, then
 * reads and checks one key at a time. Ports and timeouts are parsed as ints. Flags must be exactly
 * "true" or "false", and host and certificate names must be non-empty and not "null".
 * rejectInvalidValue is the shared path that throws for a bad flag or name. sneakyThrow lets any
 * Throwable leave a constructor that declares none.
 */
package app.fenterio.config;

import android.content.Context;

import com.brivilix.rguestpay.android.common.exception.DeviceException;
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;

import app.fenterio.gateway.FenterioGatewayProvider;
import app.terminal.api.SettingsStore;
import app.util.logging.Logger;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Reads every setting once, at construction, from the "gateway:Fenterio", "device:Fenterio" and
 * "Fenterio-0" stores. A malformed or rejected value aborts construction, so no partly filled
 * instance escapes.
 */
public final class FenterioConfiguration {

    /**
     * Comes from the provider's application context. It is also passed to Logger whenever a
     * setting fails.
     */
    @NotNull
    public Context context;
    @NotNull
    public String certificateName;
    public boolean dccEnabled;
    /**
     * Holds the Integer parsed from the device section. The Number type accepts any numeric value
     * through the setter.
     */
    @NotNull
    public Number terminalTimeout;
    /**
     * Kept exactly as stored, with no check, so an empty string is accepted.
     */
    @NotNull
    public String landscapeOrientation;
    @NotNull
    public Number connectionTimeout;
    @NotNull
    public String productionHostName;
    @NotNull
    public Number productionPort;
    @NotNull
    public String testHostName;
    @NotNull
    public Number testPort;
    /**
     * Kept exactly as stored, like networkAddress below. Neither value is checked beyond the key
     * being present.
     */
    @NotNull
    public String mode;
    @NotNull
    public String networkAddress;
    @NotNull
    public Number networkPort;
    public boolean gatewayTransactionsEnabled;
    public boolean testMode;

    /**
     * These instance initializers run before the constructor body, so the constructor can use the
     * keys. Each key is looked up in only one section.
     */
    public final String testModeKey = "TestMode";
    public final String dccEnabledKey = "DccEnabled";
    public final String productionHostNameKey = "Fusebox.Production.HostName";
    public final String productionPortKey = "Fusebox.Production.Port";
    public final String testHostNameKey = "Fusebox.Test.HostName";
    public final String testPortKey = "Fusebox.Test.Port";
    public final String connectionTimeoutKey = "Fusebox.Connection.Timeout";
    public final String gatewayTransactionsEnabledKey = "Simplify.GatewayTransactions.Enabled";
    public final String certificateNameKey = "Server.Certificate.Name";
    public final String terminalTimeoutKey = "Terminal.Connection.Timeout";
    public final String landscapeOrientationKey = "LandscapeOrientation";
    public final String modeKey = "Mode";
    public final String networkPortKey = "NetworkPort";
    public final String networkAddressKey = "NetworkAddress";

    public FenterioConfiguration(){
        // The outer try only rethrows through sneakyThrow. The inner one logs each failure and
        // turns it into a DeviceException.
        try {
        Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
        // A null context fails here, outside the inner try. Its NullPointerException therefore
        // goes straight to the outer catch, unlogged and unwrapped.
        if (context == null) {
            Intrinsics.throwNpe();
        }
        this.context = context;

        try {

            SettingsStore configStore = new FenterioGatewayProvider().createConfigStore(this.context);

            // The gateway section holds the endpoints, test mode, timeout and DCC flag. The device
            // section holds the certificate, terminal timeout, orientation and
            // gateway-transactions flag. Fenterio-0 holds the mode and the network endpoint.
            Map gatewayProperties = configStore.getAll("gateway:Fenterio");
            Map deviceProperties = configStore.getAll("device:Fenterio");
            Map deviceIdProperties = configStore.getAll("Fenterio-0");

                // MapsKt.getValue throws NoSuchElementException for an absent key, so every key
                // read below is required. A value that is not a String fails the cast with
                // ClassCastException. Both are caught by the inner catch.
                this.mode = (String) MapsKt.getValue(deviceIdProperties, modeKey);
                // parseInt accepts only a plain decimal int: "9100" gives 9100, while "" or "
                // 9100" throws NumberFormatException. No range is enforced, so -1 or 70000 pass.
                this.networkPort = Integer.parseInt((String) MapsKt.getValue(deviceIdProperties, networkPortKey));
                this.networkAddress = (String) MapsKt.getValue(deviceIdProperties, networkAddressKey);

                // Only the exact lowercase "true" or "false" pass, and parseBoolean then returns
                // the matching value. "TRUE" or "yes" reach rejectInvalidValue, which throws.
                // Because that happens inside the inner try, the failure is logged twice.
                this.testMode = ((String) MapsKt.getValue(gatewayProperties, testModeKey)).equals("true") | ((String) MapsKt.getValue(gatewayProperties, testModeKey)).equals("false") ?
                        Boolean.parseBoolean((String) MapsKt.getValue(gatewayProperties, testModeKey)) : rejectInvalidValue(testModeKey);

                // A host name is rejected only when it is empty or the literal text "null". Any
                // other string, including spaces, is kept as is. String.valueOf never runs with a
                // result, because rejectInvalidValue always throws.
                this.productionHostName = (!Intrinsics.areEqual(MapsKt.getValue(gatewayProperties, productionHostNameKey), "null") && !(((CharSequence)MapsKt.getValue(gatewayProperties, productionHostNameKey)).length() == 0 ? true : false)) ?
                        (String) MapsKt.getValue(gatewayProperties, productionHostNameKey) : String.valueOf(rejectInvalidValue(productionHostNameKey));

                // Both the production and the test endpoints are read whatever testMode says. A
                // missing or bad test value therefore fails construction even when only production
                // is used.
                this.productionPort = Integer.parseInt((String) MapsKt.getValue(gatewayProperties, productionPortKey));

                this.testHostName = (!Intrinsics.areEqual(MapsKt.getValue(gatewayProperties, testHostNameKey), "null") && !(((CharSequence)MapsKt.getValue(gatewayProperties, testHostNameKey)).length() == 0 ? true : false)) ?
                        (String) MapsKt.getValue(gatewayProperties, testHostNameKey) : String.valueOf(rejectInvalidValue(testHostNameKey));

                this.testPort = Integer.parseInt((String) MapsKt.getValue(gatewayProperties, testPortKey));

                // Parsed the same way as the ports, with no unit conversion and no range check.
                this.connectionTimeout = Integer.parseInt((String) MapsKt.getValue(gatewayProperties, connectionTimeoutKey));

                this.dccEnabled = ((String)MapsKt.getValue(gatewayProperties, dccEnabledKey)).equals("true") | ((String)MapsKt.getValue(gatewayProperties, dccEnabledKey)).equals("false") ?
                        Boolean.parseBoolean((String)MapsKt.getValue(gatewayProperties, dccEnabledKey)) : rejectInvalidValue(dccEnabledKey);

                // Read from the device section, unlike the other two flags, but under the same
                // true/false rule.
                this.gatewayTransactionsEnabled = ((String)MapsKt.getValue(deviceProperties, gatewayTransactionsEnabledKey)).equals("true") | ((String) MapsKt.getValue(deviceProperties, gatewayTransactionsEnabledKey)).equals("false") ?
                        Boolean.parseBoolean((String) MapsKt.getValue(deviceProperties, gatewayTransactionsEnabledKey)) : rejectInvalidValue(gatewayTransactionsEnabledKey);

                // Uses the same rule as the host names: not empty and not "null".
                this.certificateName = (!Intrinsics.areEqual(MapsKt.getValue(deviceProperties, certificateNameKey), "null") && !(((CharSequence)MapsKt.getValue(deviceProperties, certificateNameKey)).length() == 0 ? true : false)) ?
                        (String) MapsKt.getValue(deviceProperties, certificateNameKey) : String.valueOf(rejectInvalidValue(certificateNameKey));

                this.terminalTimeout = Integer.parseInt((String) MapsKt.getValue(deviceProperties, terminalTimeoutKey));

                // Read last, so it is only reached once every earlier key has passed.
                this.landscapeOrientation = (String) MapsKt.getValue(deviceProperties, landscapeOrientationKey);

        } catch (Exception e) {
            // mask 48: the two trailing flags take their default values
            Logger.log$default(Logger.INSTANCE, null, this.context, "Fenterio Configuration Exception", e.getMessage(), false, false, 48, null);
            // e.getMessage() may be null, for instance for a NullPointerException, and null is
            // then both logged and passed on. A DeviceException from rejectInvalidValue is caught
            // here too and wrapped again, carrying its own message.
            throw new DeviceException(DeviceExceptionReasons.ConfigurationError, e.getMessage());
        }
        } catch (Throwable thrown) {
            // Rethrows unchanged. This is reached by the null-context NullPointerException and by
            // the DeviceException built in the inner catch.
            throw sneakyThrow(thrown);
        }

    }

        /**
         * The getters return the current field values. The fields are also public, so direct
         * assignment skips both the constructor checks and the setters' null checks.
         */
        @NotNull
        public final Context getContext() {
            return this.context;
        }

        @NotNull
        public final String getCertificateName() {
            return this.certificateName;
        }

        public final boolean isDccEnabled(){
            return this.dccEnabled;
        }

        @NotNull
        public final Number getTerminalTimeout() {
            return this.terminalTimeout;
        }

        @NotNull
        public final String getLandscapeOrientation() {
            return this.landscapeOrientation;
        }

        @NotNull
        public final Number getConnectionTimeout() {
            return this.connectionTimeout;
        }

        @NotNull
        public final String getProductionHostName() {
            return this.productionHostName;
        }

        @NotNull
        public final Number getProductionPort() {
            return this.productionPort;
        }

        @NotNull
        public final String getTestHostName() {
            return this.testHostName;
        }

        @NotNull
        public final Number getTestPort() {
            return this.testPort;
        }

        @NotNull
        public final String getMode() {
            return this.mode;
        }

        @NotNull
        public final String getNetworkAddress() {
            return this.networkAddress;
        }

        @NotNull
        public final Number getNetworkPort() {
            return this.networkPort;
        }

        public final boolean isGatewayTransactionsEnabled() {
            return this.gatewayTransactionsEnabled;
        }

        public final boolean isTestMode() {
            return this.testMode;
        }

    /**
     * The setters enforce only non-null for object properties. A value set here can be empty,
     * "null" or an out-of-range number, which the constructor would have refused.
     */
    public final void setContext(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }

    public final void setCertificateName(@NotNull String certificateName) {
        Intrinsics.checkParameterIsNotNull(certificateName, "<set-?>");
        this.certificateName = certificateName;
    }

    public final void setDccEnabled(boolean dccEnabled) {
        this.dccEnabled = dccEnabled;
    }

    public final void setTerminalTimeout(@NotNull Number terminalTimeout) {
        Intrinsics.checkParameterIsNotNull(terminalTimeout, "<set-?>");
        this.terminalTimeout = terminalTimeout;
    }

    public final void setLandscapeOrientation(@NotNull String landscapeOrientation) {
        Intrinsics.checkParameterIsNotNull(landscapeOrientation, "<set-?>");
        this.landscapeOrientation = landscapeOrientation;
    }

    public final void setConnectionTimeout(@NotNull Number connectionTimeout) {
        Intrinsics.checkParameterIsNotNull(connectionTimeout, "<set-?>");
        this.connectionTimeout = connectionTimeout;
    }

    public final void setProductionHostName(@NotNull String productionHostName) {
        Intrinsics.checkParameterIsNotNull(productionHostName, "<set-?>");
        this.productionHostName = productionHostName;
    }

    public final void setProductionPort(@NotNull Number productionPort) {
        Intrinsics.checkParameterIsNotNull(productionPort, "<set-?>");
        this.productionPort = productionPort;
    }

    public final void setTestHostName(@NotNull String testHostName) {
        Intrinsics.checkParameterIsNotNull(testHostName, "<set-?>");
        this.testHostName = testHostName;
    }

    public final void setTestPort(@NotNull Number testPort) {
        Intrinsics.checkParameterIsNotNull(testPort, "<set-?>");
        this.testPort = testPort;
    }

    public final void setMode(@NotNull String mode) {
        Intrinsics.checkParameterIsNotNull(mode, "<set-?>");
        this.mode = mode;
    }

    public final void setNetworkAddress(@NotNull String networkAddress) {
        Intrinsics.checkParameterIsNotNull(networkAddress, "<set-?>");
        this.networkAddress = networkAddress;
    }

    public final void setNetworkPort(@NotNull Number networkPort) {
        Intrinsics.checkParameterIsNotNull(networkPort, "<set-?>");
        this.networkPort = networkPort;
    }

    public final void setGatewayTransactionsEnabled(boolean gatewayTransactionsEnabled) {
        this.gatewayTransactionsEnabled = gatewayTransactionsEnabled;
    }

    public final void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    /**
     * Never returns. The boolean return type exists only so the call can sit in the ternaries of
     * the constructor. For the key "TestMode", the message reads "Fenterio Configuration : TestMode
     * is not valid".
     */
    public final boolean rejectInvalidValue(@NotNull String message) throws DeviceException {
        // The log entry carries just the key, while the thrown message wraps it. Called from the
        // constructor, the inner catch then logs a second time.
        Intrinsics.checkParameterIsNotNull(message, "message");
        Logger.log$default(Logger.INSTANCE, null, this.context, "Fenterio Configuration Exception", message, false, false, 48, null);
        throw new DeviceException(DeviceExceptionReasons.ConfigurationError, "Fenterio Configuration : "+message+" is not valid");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown exactly as it
        // is. The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }


}
