/*
 * Holds a configuration fetch request's requestId and referenceCode strings for Jackson, which
 * binds each public field and its accessor pair to one JSON key.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unset identifiers stay null and are omitted, and the order puts requestId ahead of referenceCode
 * regardless of declaration order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "referenceCode"
})
public class GetConfigurationRequest {

    @JsonProperty("referenceCode")
    public String referenceCode;
    @JsonProperty("requestId")
    public String requestId;

    @JsonProperty("referenceCode")
    public String getReferenceCode() {
        return referenceCode;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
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
