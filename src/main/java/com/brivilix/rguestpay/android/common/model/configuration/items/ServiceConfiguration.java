/*
 * Holds the service section of the settings, a section name plus a map of named Configuration
 * entries, which Jackson binds to JSON.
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
public class ServiceConfiguration {
    @JsonProperty("sectionName")
    public String sectionName;
    // Starts as an empty HashMap, so it is written as an empty JSON object rather than an absent
    // key. A later setConfigurations call replaces the map reference outright, so entries put into
    // the old map no longer belong to this section.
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
