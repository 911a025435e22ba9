/*
 * Saves and loads the app's configuration model across two settings stores. Service settings go to
 * the app store, while gateway, device and lane settings go to the gateway store. setConfiguration
 * writes the plain sections, checks and writes each lane, then flushes both stores; any failure,
 * including checked ones, leaves it unchecked. getConfiguration rebuilds the model from the same
 * stores, using the gateway store's name as the vendor id that names the gateway, device and lane
 * sections. getSettings and getSecureSettings hand out the gateway and app stores themselves.
 */
package app.config.ini;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.configuration.AppConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.DeviceConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.GatewayConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.LaneConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.ServiceConfiguration;
import com.brivilix.rguestpay.android.common.model.request.items.Configuration;

import app.codes.ConnectionType;
import app.terminal.api.AppConfigHolder;
import app.terminal.api.SettingsStore;
import app.config2.AppConfig;

import kotlin.text.StringsKt;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class AppConfigRepository implements AppConfigHolder {
    /**
     * Holds only the service section; getSecureSettings exposes it.
     */
    public final SettingsStore appStore;
    /**
     * Holds the gateway, device and every lane section; getSettings exposes it.
     */
    public final SettingsStore gatewayStore;

    @Override
    public void setConfiguration(@NotNull AppConfiguration configuration) {
        try {
            // Each section is written with the store chosen here, and getConfiguration reads each
            // one back from the same store, so the two pairings must stay matched.
            saveSection(this.appStore, configuration.getServiceConfiguration().getSectionName(), configuration.getServiceConfiguration().getConfigurations());
            saveSection(this.gatewayStore, configuration.getGatewayConfiguration().getSectionName(), configuration.getGatewayConfiguration().getConfigurations());
            saveSection(this.gatewayStore, configuration.getDeviceConfiguration().getSectionName(), configuration.getDeviceConfiguration().getConfigurations());

            // Lanes are checked one by one after the three sections have been put, so a bad lane
            // throws before the flush below and the stores are never written.
            for (LaneConfiguration lane : configuration.getLanes()) {
                String mode = lane.getMode();
                // A lane with no mode is neither checked nor given a mode key, but its other
                // fields are still written below.
                if (mode != null && mode.length() != 0) {
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getModeKey(), lane.getMode());

                    // The mode is matched case-insensitively against the enum's text, so "tcpip"
                    // and "TcpIp" take the same branch if that is the text.
                    if (lane.getMode().equalsIgnoreCase(ConnectionType.TcpIp.toString())) {
                        // The address must be four dot-separated numbers in 0..255
                        String networkAddress = lane.getNetworkAddress();
                        boolean validAddress = false;
                        if (networkAddress != null && networkAddress.length() != 0) {
                            // The -1 limit keeps trailing empty parts, so "10.0.0." gives four
                            // parts with an empty last one, which then fails the number check
                            // below.
                            List<String> parts = Arrays.asList(networkAddress.split("\\.", -1));
                            // A null or empty address, or one without exactly four parts, leaves
                            // validAddress false, so a TCP/IP lane must carry an address.
                            if (parts.size() == 4) {
                                validAddress = true;
                                for (String part : parts) {
                                    // A part that is not a number, or is empty, makes the address
                                    // invalid.
                                    Integer value = StringsKt.toIntOrNull(part);
                                    if (value == null || value > 255 || value < 0) {
                                        validAddress = false;
                                        break;
                                    }
                                }
                            }
                        }

                        if (!validAddress) {
                            throw new RGuestPayException(RGuestPayExceptionReasons.serverInvalidConfiguration, "Networkaddress is not propertly formed");
                        }

                        String networkPort = lane.getNetworkPort();
                        // The port starts out valid, so a missing or empty port passes; only a
                        // given value must parse and lie in 1..65535, so "0" and "70000" are
                        // rejected.
                        boolean validPort = true;
                        if (networkPort != null && networkPort.length() != 0) {
                            Integer port = StringsKt.toIntOrNull(networkPort);
                            if (port == null || port <= 0 || port > 65535) {
                                validPort = false;
                            }
                        }

                        if (!validPort) {
                            throw new RGuestPayException(RGuestPayExceptionReasons.serverInvalidConfiguration, "Networkport is not propertly formed");
                        }
                    } else if (lane.getMode().equalsIgnoreCase(ConnectionType.Bluetooth.toString())) {
                        String bluetoothAddress = lane.getBluetoothAddress();
                        if (bluetoothAddress != null) {
                            bluetoothAddress.length();
                        }
                    }
                }

                // Each field is written only when non-empty, so an empty value never clears one
                // already stored under that lane's section.
                String bluetoothAddress = lane.getBluetoothAddress();
                if (bluetoothAddress != null && bluetoothAddress.length() != 0) {
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getBluetoothAddressKey(), lane.getBluetoothAddress());
                }

                String bluetoothFriendlyName = lane.getBluetoothFriendlyName();
                if (bluetoothFriendlyName != null && bluetoothFriendlyName.length() != 0) {
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getBluetoothNameKey(), lane.getBluetoothFriendlyName());
                }

                String networkAddress = lane.getNetworkAddress();
                if (networkAddress != null && networkAddress.length() != 0) {
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getNetworkAddressKey(), lane.getNetworkAddress());
                }

                String description = lane.getDescription();
                if (description != null && description.length() != 0) {
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getDescriptionKey(), lane.getDescription());
                }

                String port = lane.getNetworkPort();
                if (port != null && port.length() != 0) {
                    String networkPort = lane.getNetworkPort();
                    String currentPort = lane.getNetworkPort();
                    if (currentPort == null || currentPort.length() == 0) {
                        networkPort = "12000";
                    }
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getNetworkPortKey(), networkPort);
                }

                String serialNumber = lane.getSerialNumber();
                if (serialNumber != null && serialNumber.length() != 0) {
                    this.gatewayStore.putString(lane.getSectionName(), AppConfig.Instance.getSerialNumberKey(), lane.getSerialNumber());
                }
            }

            // Flushing comes last so that both stores are written only after every lane has passed
            // its checks.
            this.appStore.flush();
            this.gatewayStore.flush();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public AppConfiguration getConfiguration() {
        AppConfiguration appConfiguration = new AppConfiguration();
        List<String> appKeys = this.appStore.getKeys();
        // The store's name is the vendor id that every gateway, device and lane section name is
        // built from; without it none can be found.
        String vendorId = this.gatewayStore.getName();
        if (vendorId == null) {
            throw new NullPointerException();
        }

        // getKeys gives section names, so the service section is read only when it exists;
        // otherwise the service configuration stays as AppConfiguration built it.
        if (appKeys.contains(AppConfig.Instance.getServiceName())) {
            appConfiguration.setServiceConfiguration(new ServiceConfiguration());
            appConfiguration.getServiceConfiguration().setSectionName(AppConfig.Instance.getServiceName());
            HashMap<String, Configuration> serviceSettings = new HashMap<>();
            appConfiguration.getServiceConfiguration().setConfigurations(serviceSettings);
            // Values become Configuration entries keyed by their store key, the same shape
            // saveSection consumes.
            for (Map.Entry<String, String> entry : this.appStore.getAll(AppConfig.Instance.getServiceName()).entrySet()) {
                Configuration configuration = new Configuration();
                configuration.setKey(entry.getKey());
                configuration.setValue(entry.getValue());
                serviceSettings.put(configuration.getKey(), configuration);
            }
        }

        // The gateway and device sections are always read; with an IniConfigStore a missing
        // section makes getAll throw NoSuchElementException here.
        String gatewaySection = AppConfig.Instance.getGatewayPrefix() + vendorId;
        appConfiguration.setGatewayConfiguration(new GatewayConfiguration());
        appConfiguration.getGatewayConfiguration().setSectionName(gatewaySection);
        HashMap<String, Configuration> gatewaySettings = new HashMap<>();
        appConfiguration.getGatewayConfiguration().setConfigurations(gatewaySettings);
        this.loadSection(this.gatewayStore, gatewaySettings, gatewaySection);

        String deviceSection = AppConfig.Instance.getDevicePrefix() + vendorId;
        appConfiguration.setDeviceConfiguration(new DeviceConfiguration());
        appConfiguration.getDeviceConfiguration().setSectionName(deviceSection);
        HashMap<String, Configuration> deviceSettings = new HashMap<>();
        appConfiguration.getDeviceConfiguration().setConfigurations(deviceSettings);
        this.loadSection(this.gatewayStore, deviceSettings, deviceSection);

        Vector<LaneConfiguration> lanes = new Vector<>();
        appConfiguration.setLanes(lanes);

        // Lane sections are named "<vendorId>-<n>"
        String lanePrefix = vendorId + "-";
        // With vendor id "V", sections "V-0" and "V-1" become lanes, in the order getKeys returns
        // them.
        for (String sectionId : this.gatewayStore.getKeys()) {
            if (sectionId.startsWith(lanePrefix)) {
                LaneConfiguration laneSettings = new LaneConfiguration();
                for (Map.Entry<String, String> laneItem : this.gatewayStore.getAll(sectionId).entrySet()) {
                    // Keys are matched case-sensitively and unknown keys are ignored; a lane only
                    // round-trips if the AppConfig key getters used in setConfiguration return
                    // these same texts.
                    switch (laneItem.getKey()) {
                        case "BluetoothAddress":
                            laneSettings.setBluetoothAddress(laneItem.getValue());
                            break;
                        case "NetworkPort":
                            laneSettings.setNetworkPort(laneItem.getValue());
                            break;
                        case "Description":
                            laneSettings.setDescription(laneItem.getValue());
                            break;
                        case "Mode":
                            laneSettings.setMode(laneItem.getValue());
                            break;
                        case "SerialNumber":
                            laneSettings.setSerialNumber(laneItem.getValue());
                            break;
                        case "NetworkAddress":
                            laneSettings.setNetworkAddress(laneItem.getValue());
                            break;
                        case "BluetoothFriendlyName":
                            laneSettings.setBluetoothFriendlyName(laneItem.getValue());
                            break;
                        default:
                            break;
                    }
                }
                // The section name is kept so saving the lane writes back to the same section.
                laneSettings.setSectionName(sectionId);
                lanes.add(laneSettings);
            }
        }

        // Without configured lanes, fall back to a single USB lane
        if (lanes.size() == 0 && !vendorId.equals("Linkly")) {
            LaneConfiguration defaultLane = new LaneConfiguration();
            defaultLane.setSectionName(vendorId + "-0");
            defaultLane.setMode(ConnectionType.Usb.toString());
            lanes.add(defaultLane);
        }

        return appConfiguration;
    }

    @Inject
    public AppConfigRepository(@Named("app source") @NotNull SettingsStore appConfigurationStore, @Named("gateway source") @NotNull SettingsStore gatewayConfigurationStore) {
        this.appStore = appConfigurationStore;
        this.gatewayStore = gatewayConfigurationStore;
    }

    @Override
    @NotNull
    public SettingsStore getSettings() {
        return this.gatewayStore;
    }

    @Override
    @NotNull
    public SettingsStore getSecureSettings() {
        return this.appStore;
    }

    /**
     * Entries are put by their store key, so a key already in the map is replaced by the stored
     * value.
     */
    public final void loadSection(SettingsStore store, HashMap<String, Configuration> section, String sectionName) {
        for (Map.Entry<String, String> entry : store.getAll(sectionName).entrySet()) {
            Configuration configuration = new Configuration();
            configuration.setKey(entry.getKey());
            configuration.setValue(entry.getValue());
            section.put(entry.getKey(), configuration);
        }
    }

    /**
     * The map key names the stored key, and only the Configuration's value is written, not its own
     * key field.
     */
    public final void saveSection(SettingsStore store, String sectionName, Map<String, ? extends Configuration> section) {
        for (Map.Entry<String, ? extends Configuration> entry : section.entrySet()) {
            System.out.println(sectionName + ": key: " + entry.getKey());
            store.putString(sectionName, entry.getKey(), entry.getValue().getValue());
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown unchanged; T is
        // inferred as RuntimeException at call sites, so callers need no throws clause.
        throw (T) thrown;
    }
}
