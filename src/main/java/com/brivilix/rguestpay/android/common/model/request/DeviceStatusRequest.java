/*
 * Carries the request and reference identifiers of a device status request as a Jackson bean. Each
 * public field, getter and setter is bound to the same JSON key, so values can be read or written
 * through either path.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null identifiers are dropped from the output, and requestId is written first even though it is
 * declared second.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "referenceCode"
})
public class DeviceStatusRequest {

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
