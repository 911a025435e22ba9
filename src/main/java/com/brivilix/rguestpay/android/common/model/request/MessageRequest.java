/*
 * Wraps a text message for Jackson and keeps any other JSON keys it meets in a map, so they
 * round-trip alongside text.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "text"
})
public class MessageRequest {

    @JsonProperty("text")
    public String text;
    // Starts as an empty HashMap so the any-setter can add to it at once. The any-getter writes
    // its entries as top-level keys next to text.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    // A repeated key replaces the earlier value, because HashMap.put keeps one entry per name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }
}
