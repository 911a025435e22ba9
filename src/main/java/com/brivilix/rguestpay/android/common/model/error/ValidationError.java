/*
 * Describes one invalid input field in an error reply: the field's name and the messages about it.
 * Any extra keys are kept in a side map so nothing sent is lost.
 */
package com.brivilix.rguestpay.android.common.model.error;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL drops a missing fieldName or errorMessages from the output, while an empty
 * errorMessages list is still written as [].
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "fieldName",
        "errorMessages"
})
public class ValidationError {

    @JsonProperty("fieldName")
    public String fieldName;
    @JsonProperty("errorMessages")
    public List<String> errorMessages = null;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("fieldName")
    public String getFieldName() {
        return fieldName;
    }

    @JsonProperty("fieldName")
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    @JsonProperty("errorMessages")
    public List<String> getErrorMessages() {
        return errorMessages;
    }

    @JsonProperty("errorMessages")
    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Collects every key other than fieldName and errorMessages during reading; the same key seen
    // twice keeps its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
