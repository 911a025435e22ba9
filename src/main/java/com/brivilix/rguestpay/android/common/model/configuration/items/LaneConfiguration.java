/*
 * Describes one lane's device connection: mode, network address and port, Bluetooth address and
 * friendly name, serial number and description, all held as strings and bound to JSON by Jackson.
 * The section name carries both the gateway and the lane identifier. Two ignored getters split it
 * apart on demand, so those parts are never stored separately. Null fields are left out when the
 * lane is written.
 */
package com.brivilix.rguestpay.android.common.model.configuration.items;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "sectionName",
    "mode",
    "networkAddress",
    "networkPort",
    "bluetoothAddress",
    "bluetoothFriendlyName",
        "serialNumber",
    "description"
})
public class LaneConfiguration {
    @JsonProperty("sectionName")
    public String sectionName;
    @JsonProperty("mode")
    public String mode;
    @JsonProperty("networkAddress")
    public String networkAddress;
    // Kept as a string, so the port is neither checked nor converted here.
    @JsonProperty("networkPort")
    public String networkPort;

    @JsonProperty("serialNumber")
    public String serialNumber;

    @JsonProperty("bluetoothAddress")

    public String bluetoothAddress;

    @JsonProperty("bluetoothFriendlyName")
    public String bluetoothFriendlyName;
    @JsonProperty("description")
    public String description;

    @JsonProperty("bluetoothAddress")
    public String getBluetoothAddress() {
        return bluetoothAddress;
    }

    @JsonProperty("bluetoothFriendlyName")
    public String getBluetoothFriendlyName() {
        return bluetoothFriendlyName;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    // Section names have the form "<gateway>-<laneId>"
    @JsonIgnore
    public String getGateway(){
        // Takes the text before the first hyphen: "gw-12" gives "gw", and "gw-12-b" also gives
        // "gw". A name with no hyphen is returned whole, and a null sectionName throws
        // NullPointerException.
        return sectionName.split("-")[0];
    }

    // Like getGateway, this getter is kept out of JSON, so the derived value is neither written
    // nor expected when reading.
    @JsonIgnore
    public String getLaneId(){
        // Takes the text between the first and second hyphens, so "gw-12-b" gives "12" and drops
        // "b". Split discards trailing empty strings, so "gw-" and "gw" both yield a one-element
        // array and throw ArrayIndexOutOfBoundsException.
        return sectionName.split("-")[1];
    }

    @JsonProperty("mode")
    public String getMode() {
        return mode;
    }

    @JsonProperty("networkAddress")
    public String getNetworkAddress() {
        return networkAddress;
    }

    @JsonProperty("networkPort")
    public String getNetworkPort() {
        return networkPort;
    }

    @JsonProperty("sectionName")
    public String getSectionName() {
        return sectionName;
    }

    @JsonProperty("serialNumber")
    public String getSerialNumber() {
        return serialNumber;
    }

    @JsonProperty("bluetoothAddress")
    public void setBluetoothAddress(String bluetoothAddress) {
        this.bluetoothAddress = bluetoothAddress;
    }

    @JsonProperty("bluetoothFriendlyName")
    public void setBluetoothFriendlyName(String bluetoothFriendlyName) {
        this.bluetoothFriendlyName = bluetoothFriendlyName;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("mode")
    public void setMode(String mode) {
        this.mode = mode;
    }

    @JsonProperty("networkAddress")
    public void setNetworkAddress(String networkAddress) {
        this.networkAddress = networkAddress;
    }

    @JsonProperty("networkPort")
    public void setNetworkPort(String networkPort) {
        this.networkPort = networkPort;
    }

    @JsonProperty("sectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @JsonProperty("serialNumber")
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
