/*
 * Sends an AppConfiguration object together with request and reference identifiers; Jackson binds
 * all three to JSON keys through public fields and annotated accessors.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.configuration.AppConfiguration;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Output order is requestId, referenceCode, then appConfiguration, with null ones left out.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "referenceCode",
        "appConfiguration"
})
public class SetConfigurationRequest {

    @JsonProperty("referenceCode")
    public String referenceCode;
    @JsonProperty("requestId")
    public String requestId;
    // Serialized as a nested object; if left null, the appConfiguration key is omitted.
    @JsonProperty("appConfiguration")
    public AppConfiguration appConfiguration;

    @JsonProperty("appConfiguration")
    public AppConfiguration getAppConfiguration() {
        return appConfiguration;
    }

    @JsonProperty("referenceCode")
    public String getReferenceCode() {
        return referenceCode;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
    }

    // Keeps the given object by reference, so later changes to it appear in the request.
    @JsonProperty("appConfiguration")
    public void setAppConfiguration(AppConfiguration appConfiguration) {
        this.appConfiguration = appConfiguration;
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
