/*
 * Holds the string keys used to look up settings, plus default boolean and enum values, all as
 * public static fields read through static getters. The fields first take their declared values;
 * the static block then assigns every one again and gives the four enum defaults their only value.
 * Because of that, by the time any static method body runs, all values are in place.
 * ConfigAccessor, reached through Instance, holds no state and forwards each call to the static
 * getter of the same name, so object-style callers and static callers always see the same values.
 * Most fields are not final, so a later assignment from any code changes what both the getters and
 * the accessor return from then on.
 */
package app.config2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Configuration keys and their default values
 */
public final class AppConfig {
    /**
     * Like every String field here, this one is public and not final, so getAppConfigName returns
     * the last value stored, which starts as "appconfig".
     */
    @NotNull
    public static String AppConfigName = "appconfig";
    @NotNull
    public static String ServiceName = "Service";
    @NotNull
    public static String LogLevelKey = "LogLevel";
    @NotNull
    public static String ActiveGatewayKey = "ActiveGateway";
    @NotNull
    public static String PaymentResponseUrlKey = "PaymentResponseDestinationBaseUrl";
    /**
     * GatewayPattern is this prefix followed by a {0} placeholder, so keys built from the pattern
     * begin with this prefix; if one of the two is edited without the other, that match no longer
     * holds.
     */
    @NotNull
    public static String GatewayPrefix = "gateway:";
    /**
     * Filled with java.text.MessageFormat.format, an argument "main" gives "gateway:main", which
     * starts with GatewayPrefix.
     */
    @NotNull
    public static String GatewayPattern = "gateway:{0}";
    /**
     * Keeps the same prefix-and-pattern relation as the gateway pair: DevicePattern begins with
     * exactly this text.
     */
    @NotNull
    public static String DevicePrefix = "device:";
    /**
     * An argument "7" substituted for {0} yields "device:7".
     */
    @NotNull
    public static String DevicePattern = "device:{0}";
    /**
     * Two placeholders joined by a hyphen: with MessageFormat, arguments "a" and "b" give "a-b".
     */
    @NotNull
    public static String PairPattern = "{0}-{1}";
    @NotNull
    public static String EnabledKey = "Enabled";
    /**
     * Starts true; isTrueFlag returns the field's current value, not a constant, so an assignment
     * elsewhere changes its result.
     */
    public static boolean TrueFlag = true;
    @NotNull
    public static String TestModeKey = "TestMode";
    @NotNull
    public static String PayAtTableKey = "PayAtTableEnabled";
    @NotNull
    public static String DccKey = "DccEnabled";
    @NotNull
    public static String EmvKey = "EnableEMV";
    /**
     * Starts true and is assigned true again in the static block; isEmvEnabledFlag and the
     * accessor both read it at call time.
     */
    public static boolean EmvEnabledFlag = true;
    @NotNull
    public static String EmvFallbackKey = "EMVFallbackMode";
    /**
     * Final with no initializer, so its single assignment is in the static block, where it becomes
     * FallbackMode.AllowedAfterChipError.
     */
    @NotNull
    public static final FallbackMode DefaultFallback;
    @NotNull
    public static String EmvCvmKey = "EMVCardVerificationMethodMode";
    /**
     * Final; the static block sets it to OnlinePinOfflinePinSignatureNoCVM, the first of the three
     * CvmMode constants.
     */
    @NotNull
    public static final CvmMode DefaultCvm;
    @NotNull
    public static String NfcKey = "EnableNFC";
    /**
     * Starts true; only isNfcEnabledFlag and its accessor counterpart read it in this class.
     */
    public static boolean NfcEnabledFlag = true;
    @NotNull
    public static String ManualEntryKey = "ManualCardEntry";
    /**
     * Starts true; its getter is getManualEntryFlag, with a get prefix rather than is, and the
     * accessor keeps that name.
     */
    public static boolean ManualEntryFlag = true;
    @NotNull
    public static String CvvPromptKey = "PromptForCVV";
    /**
     * Final; set once to CardEntryMode.Keyed in the static block.
     */
    @NotNull
    public static final CardEntryMode DefaultCardEntry;
    @NotNull
    public static String PostalCodePromptKey = "PromptForPostalCode";
    /**
     * Final; set once to PinPromptMode.Never. PinPromptMode has its own Keyed constant, which is a
     * different value from CardEntryMode.Keyed.
     */
    @NotNull
    public static final PinPromptMode DefaultPinPrompt;
    @NotNull
    public static String AmountPromptKey = "PromptForAmountOK";
    @NotNull
    public static String OfflineModeKey = "OfflineTransactionMode";
    @NotNull
    public static String AcceptedIssuersKey = "AcceptedCardIssuers";
    /**
     * The one-character string "*", unlike the word-style keys around it.
     */
    @NotNull
    public static String WildcardKey = "*";
    @NotNull
    public static String ModeKey = "Mode";
    @NotNull
    public static String SerialNumberKey = "SerialNumber";
    @NotNull
    public static String NetworkAddressKey = "NetworkAddress";
    @NotNull
    public static String NetworkPortKey = "NetworkPort";
    @NotNull
    public static String DescriptionKey = "Description";
    @NotNull
    public static String BluetoothAddressKey = "BluetoothAddress";
    @NotNull
    public static String BluetoothNameKey = "BluetoothFriendlyName";
    @NotNull
    public static String DeviceDescriptionKey = "DeviceDescription";
    /**
     * This class declares no default value for this key or for the three PayEvent keys after it.
     */
    @NotNull
    public static String PayEventNotificationKey = "EnablePayEventServiceNotifications";
    @NotNull
    public static String PayEventUrlKey = "PayEventServiceUrl";
    @NotNull
    public static String PayEventTimeoutKey = "PayEventServiceTimeoutInSeconds";
    @NotNull
    public static String PayEventIncludeInfoKey = "PayEventServiceIncludeEventInfo";
    /**
     * Final; created first in the static block. Its methods keep no copy of any field and read the
     * statics at each call.
     */
    public static final AppConfig.ConfigAccessor Instance;

    /**
     * Each static getter returns its field's value at call time and keeps no copy, so a field
     * reassigned after class initialization is seen by the next call.
     */
    @NotNull
    public static final String getAppConfigName() {
        return AppConfigName;
    }

    @NotNull
    public static final String getServiceName() {
        return ServiceName;
    }

    @NotNull
    public static final String getLogLevelKey() {
        return LogLevelKey;
    }

    @NotNull
    public static final String getActiveGatewayKey() {
        return ActiveGatewayKey;
    }

    @NotNull
    public static final String getPaymentResponseUrlKey() {
        return PaymentResponseUrlKey;
    }

    @NotNull
    public static final String getGatewayPrefix() {
        return GatewayPrefix;
    }

    @NotNull
    public static final String getGatewayPattern() {
        return GatewayPattern;
    }

    @NotNull
    public static final String getDevicePrefix() {
        return DevicePrefix;
    }

    @NotNull
    public static final String getDevicePattern() {
        return DevicePattern;
    }

    @NotNull
    public static final String getPairPattern() {
        return PairPattern;
    }

    @NotNull
    public static final String getEnabledKey() {
        return EnabledKey;
    }

    /**
     * Returns TrueFlag as it is now, which can differ from true if the field has been reassigned.
     */
    public static final boolean isTrueFlag() {
        return TrueFlag;
    }

    /**
     * Returns the literal false and reads no field, so nothing assigned in this class can make it
     * return true; the same holds for the three is...Disabled methods that follow.
     */
    public static final boolean isSandboxDisabled() {
        return false;
    }

    public static final boolean isUnattendedDisabled() {
        return false;
    }

    public static final boolean isFallbackDisabled() {
        return false;
    }

    public static final boolean isLegacyFlowDisabled() {
        return false;
    }

    @NotNull
    public static final String getTestModeKey() {
        return TestModeKey;
    }

    @NotNull
    public static final String getPayAtTableKey() {
        return PayAtTableKey;
    }

    @NotNull
    public static final String getDccKey() {
        return DccKey;
    }

    @NotNull
    public static final String getEmvKey() {
        return EmvKey;
    }

    public static final boolean isEmvEnabledFlag() {
        return EmvEnabledFlag;
    }

    @NotNull
    public static final String getEmvFallbackKey() {
        return EmvFallbackKey;
    }

    /**
     * Not null once class initialization is complete, because the static block assigns
     * DefaultFallback before any static method body can run.
     */
    @NotNull
    public static final FallbackMode getDefaultFallback() {
        return DefaultFallback;
    }

    @NotNull
    public static final String getEmvCvmKey() {
        return EmvCvmKey;
    }

    /**
     * Returns the enum constant set in the static block; it cannot be reassigned because the field
     * is final.
     */
    @NotNull
    public static final CvmMode getDefaultCvm() {
        return DefaultCvm;
    }

    @NotNull
    public static final String getNfcKey() {
        return NfcKey;
    }

    public static final boolean isNfcEnabledFlag() {
        return NfcEnabledFlag;
    }

    @NotNull
    public static final String getManualEntryKey() {
        return ManualEntryKey;
    }

    /**
     * Boolean getter with a get prefix; callers and the accessor use this name, not
     * isManualEntryFlag.
     */
    public static final boolean getManualEntryFlag() {
        return ManualEntryFlag;
    }

    @NotNull
    public static final String getCvvPromptKey() {
        return CvvPromptKey;
    }

    @NotNull
    public static final CardEntryMode getDefaultCardEntry() {
        return DefaultCardEntry;
    }

    @NotNull
    public static final String getPostalCodePromptKey() {
        return PostalCodePromptKey;
    }

    @NotNull
    public static final PinPromptMode getDefaultPinPrompt() {
        return DefaultPinPrompt;
    }

    @NotNull
    public static final String getAmountPromptKey() {
        return AmountPromptKey;
    }

    @NotNull
    public static final String getOfflineModeKey() {
        return OfflineModeKey;
    }

    @NotNull
    public static final String getAcceptedIssuersKey() {
        return AcceptedIssuersKey;
    }

    /**
     * Returns the current wildcard text, starting as "*".
     */
    @NotNull
    public static final String getWildcardKey() {
        return WildcardKey;
    }

    @NotNull
    public static final String getModeKey() {
        return ModeKey;
    }

    @NotNull
    public static final String getSerialNumberKey() {
        return SerialNumberKey;
    }

    @NotNull
    public static final String getNetworkAddressKey() {
        return NetworkAddressKey;
    }

    @NotNull
    public static final String getNetworkPortKey() {
        return NetworkPortKey;
    }

    @NotNull
    public static final String getDescriptionKey() {
        return DescriptionKey;
    }

    @NotNull
    public static final String getBluetoothAddressKey() {
        return BluetoothAddressKey;
    }

    @NotNull
    public static final String getBluetoothNameKey() {
        return BluetoothNameKey;
    }

    @NotNull
    public static final String getDeviceDescriptionKey() {
        return DeviceDescriptionKey;
    }

    @NotNull
    public static final String getPayEventNotificationKey() {
        return PayEventNotificationKey;
    }

    @NotNull
    public static final String getPayEventUrlKey() {
        return PayEventUrlKey;
    }

    @NotNull
    public static final String getPayEventTimeoutKey() {
        return PayEventTimeoutKey;
    }

    @NotNull
    public static final String getPayEventIncludeInfoKey() {
        return PayEventIncludeInfoKey;
    }

    static {
        // Built before the assignments below run. This does not matter, because ConfigAccessor
        // reads the static fields only when its methods are called, never at construction.
        Instance = new AppConfig.ConfigAccessor(null);
        // Java runs the field initializers above before this block, in textual order, so each line
        // here stores again the value the declaration already gave. If a value is edited in only
        // one of the two places, the assignment in this block wins because it runs last.
        AppConfigName = "appconfig";
        ServiceName = "Service";
        LogLevelKey = "LogLevel";
        ActiveGatewayKey = "ActiveGateway";
        PaymentResponseUrlKey = "PaymentResponseDestinationBaseUrl";
        GatewayPrefix = "gateway:";
        GatewayPattern = "gateway:{0}";
        DevicePrefix = "device:";
        DevicePattern = "device:{0}";
        PairPattern = "{0}-{1}";
        EnabledKey = "Enabled";
        TrueFlag = true;
        TestModeKey = "TestMode";
        PayAtTableKey = "PayAtTableEnabled";
        DccKey = "DccEnabled";
        EmvKey = "EnableEMV";
        EmvEnabledFlag = true;
        EmvFallbackKey = "EMVFallbackMode";
        // First and only assignment of a final static field; Java requires that this happens
        // exactly once during class initialization.
        DefaultFallback = FallbackMode.AllowedAfterChipError;
        EmvCvmKey = "EMVCardVerificationMethodMode";
        // Sets the final CVM default; changing it here changes what getDefaultCvm and the accessor
        // return.
        DefaultCvm = CvmMode.OnlinePinOfflinePinSignatureNoCVM;
        NfcKey = "EnableNFC";
        NfcEnabledFlag = true;
        ManualEntryKey = "ManualCardEntry";
        ManualEntryFlag = true;
        CvvPromptKey = "PromptForCVV";
        // Final default for CardEntryMode, assigned once here.
        DefaultCardEntry = CardEntryMode.Keyed;
        PostalCodePromptKey = "PromptForPostalCode";
        // Final default for PinPromptMode, assigned once here.
        DefaultPinPrompt = PinPromptMode.Never;
        AmountPromptKey = "PromptForAmountOK";
        OfflineModeKey = "OfflineTransactionMode";
        AcceptedIssuersKey = "AcceptedCardIssuers";
        WildcardKey = "*";
        ModeKey = "Mode";
        SerialNumberKey = "SerialNumber";
        NetworkAddressKey = "NetworkAddress";
        NetworkPortKey = "NetworkPort";
        DescriptionKey = "Description";
        BluetoothAddressKey = "BluetoothAddress";
        BluetoothNameKey = "BluetoothFriendlyName";
        DeviceDescriptionKey = "DeviceDescription";
        PayEventNotificationKey = "EnablePayEventServiceNotifications";
        PayEventUrlKey = "PayEventServiceUrl";
        PayEventTimeoutKey = "PayEventServiceTimeoutInSeconds";
        // Last assignment of static initialization; after it, all fields hold their starting
        // values.
        PayEventIncludeInfoKey = "PayEventServiceIncludeEventInfo";
    }

    /**
     * Stateless forwarder: every method calls the static getter of the same name on AppConfig. Its
     * results therefore always match the static API and follow any later reassignment of the
     * fields.
     */
    public static final class ConfigAccessor {
        @NotNull
        public final String getAppConfigName() {
            // Calling through AppConfig also triggers class initialization on first use, so a
            // freshly built accessor still sees fully set values.
            return AppConfig.getAppConfigName();
        }

        @NotNull
        public final String getServiceName() {
            return AppConfig.getServiceName();
        }

        @NotNull
        public final String getLogLevelKey() {
            return AppConfig.getLogLevelKey();
        }

        @NotNull
        public final String getActiveGatewayKey() {
            return AppConfig.getActiveGatewayKey();
        }

        @NotNull
        public final String getPaymentResponseUrlKey() {
            return AppConfig.getPaymentResponseUrlKey();
        }

        @NotNull
        public final String getGatewayPrefix() {
            return AppConfig.getGatewayPrefix();
        }

        @NotNull
        public final String getGatewayPattern() {
            return AppConfig.getGatewayPattern();
        }

        @NotNull
        public final String getDevicePrefix() {
            return AppConfig.getDevicePrefix();
        }

        @NotNull
        public final String getDevicePattern() {
            return AppConfig.getDevicePattern();
        }

        @NotNull
        public final String getPairPattern() {
            return AppConfig.getPairPattern();
        }

        @NotNull
        public final String getEnabledKey() {
            return AppConfig.getEnabledKey();
        }

        /**
         * Forwards to isTrueFlag; the four is...Disabled methods after it forward to static
         * methods that return false whatever the field values are.
         */
        public final boolean isTrueFlag() {
            return AppConfig.isTrueFlag();
        }

        public final boolean isSandboxDisabled() {
            return AppConfig.isSandboxDisabled();
        }

        public final boolean isUnattendedDisabled() {
            return AppConfig.isUnattendedDisabled();
        }

        public final boolean isFallbackDisabled() {
            return AppConfig.isFallbackDisabled();
        }

        public final boolean isLegacyFlowDisabled() {
            return AppConfig.isLegacyFlowDisabled();
        }

        @NotNull
        public final String getTestModeKey() {
            return AppConfig.getTestModeKey();
        }

        @NotNull
        public final String getPayAtTableKey() {
            return AppConfig.getPayAtTableKey();
        }

        @NotNull
        public final String getDccKey() {
            return AppConfig.getDccKey();
        }

        @NotNull
        public final String getEmvKey() {
            return AppConfig.getEmvKey();
        }

        public final boolean isEmvEnabledFlag() {
            return AppConfig.isEmvEnabledFlag();
        }

        @NotNull
        public final String getEmvFallbackKey() {
            return AppConfig.getEmvFallbackKey();
        }

        /**
         * Forwarded enum default; not null, because AppConfig has finished initializing by the
         * time this call reaches its static getter.
         */
        @NotNull
        public final FallbackMode getDefaultFallback() {
            return AppConfig.getDefaultFallback();
        }

        @NotNull
        public final String getEmvCvmKey() {
            return AppConfig.getEmvCvmKey();
        }

        @NotNull
        public final CvmMode getDefaultCvm() {
            return AppConfig.getDefaultCvm();
        }

        @NotNull
        public final String getNfcKey() {
            return AppConfig.getNfcKey();
        }

        public final boolean isNfcEnabledFlag() {
            return AppConfig.isNfcEnabledFlag();
        }

        @NotNull
        public final String getManualEntryKey() {
            return AppConfig.getManualEntryKey();
        }

        /**
         * Keeps the get prefix of the static getter it forwards to.
         */
        public final boolean getManualEntryFlag() {
            return AppConfig.getManualEntryFlag();
        }

        @NotNull
        public final String getCvvPromptKey() {
            return AppConfig.getCvvPromptKey();
        }

        @NotNull
        public final CardEntryMode getDefaultCardEntry() {
            return AppConfig.getDefaultCardEntry();
        }

        @NotNull
        public final String getPostalCodePromptKey() {
            return AppConfig.getPostalCodePromptKey();
        }

        @NotNull
        public final PinPromptMode getDefaultPinPrompt() {
            return AppConfig.getDefaultPinPrompt();
        }

        @NotNull
        public final String getAmountPromptKey() {
            return AppConfig.getAmountPromptKey();
        }

        @NotNull
        public final String getOfflineModeKey() {
            return AppConfig.getOfflineModeKey();
        }

        @NotNull
        public final String getAcceptedIssuersKey() {
            return AppConfig.getAcceptedIssuersKey();
        }

        @NotNull
        public final String getWildcardKey() {
            return AppConfig.getWildcardKey();
        }

        @NotNull
        public final String getModeKey() {
            return AppConfig.getModeKey();
        }

        @NotNull
        public final String getSerialNumberKey() {
            return AppConfig.getSerialNumberKey();
        }

        @NotNull
        public final String getNetworkAddressKey() {
            return AppConfig.getNetworkAddressKey();
        }

        @NotNull
        public final String getNetworkPortKey() {
            return AppConfig.getNetworkPortKey();
        }

        @NotNull
        public final String getDescriptionKey() {
            return AppConfig.getDescriptionKey();
        }

        @NotNull
        public final String getBluetoothAddressKey() {
            return AppConfig.getBluetoothAddressKey();
        }

        @NotNull
        public final String getBluetoothNameKey() {
            return AppConfig.getBluetoothNameKey();
        }

        @NotNull
        public final String getDeviceDescriptionKey() {
            return AppConfig.getDeviceDescriptionKey();
        }

        @NotNull
        public final String getPayEventNotificationKey() {
            return AppConfig.getPayEventNotificationKey();
        }

        @NotNull
        public final String getPayEventUrlKey() {
            return AppConfig.getPayEventUrlKey();
        }

        @NotNull
        public final String getPayEventTimeoutKey() {
            return AppConfig.getPayEventTimeoutKey();
        }

        @NotNull
        public final String getPayEventIncludeInfoKey() {
            // Last forwarder; like the others, it returns the live static value rather than a
            // stored one.
            return AppConfig.getPayEventIncludeInfoKey();
        }

        /**
         * Public no-argument constructor. Because the accessor has no fields, any number of
         * instances behave exactly like Instance.
         */
        public ConfigAccessor() {
        }

        // The marker argument is unused
        public ConfigAccessor(DefaultConstructorMarker marker) {
            this();
        }
    }
}
