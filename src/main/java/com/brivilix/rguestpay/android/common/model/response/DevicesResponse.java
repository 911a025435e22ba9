/*
 * Wraps an array of device records under one devices key; a null array is omitted on output, while
 * an empty array is still written as [].
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.DeviceInfo;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "devices"
})

public class DevicesResponse {
    @JsonProperty("devices")
    public DeviceInfo[] devices;


    @JsonProperty("devices")
    public DeviceInfo[] getDevices() {
        return devices;
    }

    @JsonProperty("devices")
    public void setDevices(DeviceInfo[] devices) {
        this.devices = devices;
    }
}
