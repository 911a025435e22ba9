/*
 * Holds the gateway section of the settings: a section name and a map from setting name to
 * Configuration, which Jackson reads and writes as a JSON object.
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
    "gateway",
    "configurations"
})
public class GatewayConfiguration {
    @JsonProperty("sectionName")
    public String sectionName;
    // Starts empty, so lookups never hit a null map unless the setter is given null. The setter
    // swaps in the caller's map rather than merging it into this one.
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
