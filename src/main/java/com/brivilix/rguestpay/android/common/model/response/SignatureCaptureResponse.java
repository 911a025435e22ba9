/*
 * Wraps one SignatureData object as a JSON reply for Jackson, keeping any keys it does not name in
 * a map that is written back out as top-level properties.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.signature.SignatureData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * When signatureData is null the object writes only its extra properties, or an empty object if
 * there are none.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"signatureData"})
public class SignatureCaptureResponse {

  @JsonProperty("signatureData")
  public SignatureData signatureData;
  @JsonIgnore
  public Map<String, Object> additionalProperties = new HashMap<>();

  // Returns the live map, not a copy, so a caller's changes show up in the next serialization.
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }

  @JsonProperty("signatureData")
  public SignatureData getSignatureData() {
    return signatureData;
  }

  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    additionalProperties.put(name, value);
  }

  @JsonProperty("signatureData")
  public void setSignatureData(SignatureData signatureData) {
    this.signatureData = signatureData;
  }

}
