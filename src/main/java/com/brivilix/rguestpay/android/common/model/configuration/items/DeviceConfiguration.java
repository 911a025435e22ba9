/*
 * Holds one named section of device settings as a map from setting name to Configuration, which
 * Jackson reads from and writes to JSON.
 */
package com.brivilix.rguestpay.android.common.model.configuration.items;

import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "sectionName",
        "configurations"
})
public class DeviceConfiguration {
    @JsonProperty("sectionName")
    public String sectionName;
    // Starts as an empty HashMap, so the getter returns a usable map until setConfigurations
    // replaces it. An empty map is still written as {} because NON_NULL drops only nulls.
    @JsonProperty("configurations")
    public Map<String, Configuration> configurations = new HashMap<String, Configuration>();

    @JsonProperty("configurations")
    public Map<String, Configuration> getConfigurations() {
        return configurations;
    }

    @JsonProperty("sectionName")
    public String getSectionName() {
        return sectionName;
    }

    @JsonProperty("configurations")
    public void setConfigurations(Map<String, Configuration> configurations) {
        this.configurations = configurations;
    }

    @JsonProperty("sectionName")
    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

}
