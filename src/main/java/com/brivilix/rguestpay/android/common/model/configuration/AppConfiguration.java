/*
 * Groups the app's settings into service, gateway and device sections plus a list of lanes, which
 * Jackson maps to and from JSON. Each section object pairs a section name with its own settings,
 * while each lane entry describes one lane's connection details. Sections that are null are left
 * out when the object is written.
 */
package com.brivilix.rguestpay.android.common.model.configuration;

import com.brivilix.rguestpay.android.common.model.configuration.items.DeviceConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.GatewayConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.LaneConfiguration;
import com.brivilix.rguestpay.android.common.model.configuration.items.ServiceConfiguration;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "serviceConfiguration",
    "gatewayConfiguration",
    "deviceConfiguration",
        "laneConfiguration"
})
public class AppConfiguration {
    @JsonProperty("serviceConfiguration")
    public ServiceConfiguration serviceConfiguration;
    @JsonProperty("gatewayConfiguration")
    public GatewayConfiguration gatewayConfiguration;
    @JsonProperty("deviceConfiguration")
    public DeviceConfiguration deviceConfiguration;
    // Bound to the JSON key "lanes", which holds one LaneConfiguration per entry. With no
    // initializer it stays null until set, and a null list is left out of the output.
    @JsonProperty("lanes")
    public List<LaneConfiguration> lanes;


    @JsonProperty("deviceConfiguration")
    public DeviceConfiguration getDeviceConfiguration() {
        return deviceConfiguration;
    }

    @JsonProperty("gatewayConfiguration")
    public GatewayConfiguration getGatewayConfiguration() {
        return gatewayConfiguration;
    }

    // Returns the list itself, not a copy, so any change the caller makes to it alters this
    // configuration.
    @JsonProperty("lanes")
    public List<LaneConfiguration> getLanes() {
        return lanes;
    }
    @JsonProperty("serviceConfiguration")
    public ServiceConfiguration getServiceConfiguration() {
        return serviceConfiguration;
    }

    @JsonProperty("deviceConfiguration")
    public void setDeviceConfiguration(DeviceConfiguration deviceConfiguration) {
        this.deviceConfiguration = deviceConfiguration;
    }

    @JsonProperty("gatewayConfiguration")
    public void setGatewayConfiguration(GatewayConfiguration gatewayConfiguration) {
        this.gatewayConfiguration = gatewayConfiguration;
    }

    @JsonProperty("lanes")
    public void setLanes(List<LaneConfiguration> lanes) {
        this.lanes = lanes;
    }

    @JsonProperty("serviceConfiguration")
    public void setServiceConfiguration(ServiceConfiguration serviceConfiguration) {
        this.serviceConfiguration = serviceConfiguration;
    }
}
