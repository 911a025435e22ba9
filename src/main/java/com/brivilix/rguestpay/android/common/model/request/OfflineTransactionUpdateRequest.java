/*
 * Pairs an offline transaction's identifier and offline token with a request identifier for
 * Jackson, which maps all three strings to JSON keys.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null values are skipped on output.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "offlineTransactionId",
        "offlineToken"
})
public class OfflineTransactionUpdateRequest {

    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("offlineTransactionId")
    public String offlineTransactionId;
    @JsonProperty("offlineToken")
    public String offlineToken;

    // The accessor name ends in TokenId, but the annotation binds it to the offlineToken key, so
    // the JSON name stays offlineToken.
    @JsonProperty("offlineToken")
    public String getOfflineTokenId() {
        return offlineToken;
    }

    @JsonProperty("offlineTransactionId")
    public String getOfflineTransactionId() {
        return offlineTransactionId;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
    }

    // Writes the offlineToken field that getOfflineTokenId returns.
    @JsonProperty("offlineToken")
    public void setOfflineTokenId(String offlineToken) {
        this.offlineToken = offlineToken;
    }

    @JsonProperty("offlineTransactionId")
    public void setOfflineTransactionId(String offlineTransactionId) {
        this.offlineTransactionId = offlineTransactionId;
    }

    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
