/*
 * Holds the two values of a selection reply, an id and a text, for Jackson to read and write as
 * JSON. Keys it does not name are kept in a side map and written back out, so a read-then-write
 * keeps them.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out when writing, and the two named keys are written id first, then text.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"selectedButtonId", "selectedButtonText"})
public class SelectionResponse {

  @JsonProperty("selectedButtonId")
  public String selectedButtonId;
  @JsonProperty("selectedButtonText")
  public String selectedButtonText;
  @JsonIgnore
  public Map<String, Object> additionalProperties = new HashMap<>();

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }

  @JsonProperty("selectedButtonId")
  public String getSelectedButtonId() {
    return selectedButtonId;
  }

  @JsonProperty("selectedButtonText")
  public String getSelectedButtonText() {
    return selectedButtonText;
  }

  // A repeated unknown key overwrites the earlier value, so the last one read wins.
  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    additionalProperties.put(name, value);
  }

  @JsonProperty("selectedButtonId")
  public void setSelectedButtonId(String selectedButtonId) {
    this.selectedButtonId = selectedButtonId;
  }

  @JsonProperty("selectedButtonText")
  public void setSelectedButtonText(String selectedButtonText) {
    this.selectedButtonText = selectedButtonText;
  }

}
