/*
 * Carries one status string that Jackson reads and writes under the key "status"; a null value
 * leaves the key out, so the output is just {}, while an empty string is still written.
 */
package com.brivilix.rguestpay.android.common.model.device;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The device-status response: the text of the device monitor's current DeviceStatus.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "status"
})
public class DeviceCurrentStatus {

    @JsonProperty("status")
    public String status;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

}
