/*
 * Holds the lane, request and reference identifiers shared by on-demand requests such as
 * TipPromptRequest. It does not extend RequestBase, so it carries no gateway, industry,
 * configuration or tag fields.
 */
package com.brivilix.rguestpay.android.common.model.request.base;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * A subclass with its own order list, as TipPromptRequest has, overrides this one; null
 * identifiers are not written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "laneId",
        "requestId",
        "referenceCode"
})
public class OnDemandRequestBase {

    @JsonProperty("laneId")
    public String laneId;
    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("referenceCode")
    public String referenceCode;

    @JsonProperty("laneId")
    public String getLaneId() {
        return laneId;
    }

    @JsonProperty("referenceCode")
    public String getReferenceCode() {
        return referenceCode;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("laneId")
    public void setLaneId(String laneId) {
        this.laneId = laneId;
    }

    @JsonProperty("referenceCode")
    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
