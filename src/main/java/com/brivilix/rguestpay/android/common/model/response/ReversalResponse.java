/*
 * Maps a reply carrying only gateway data and receipt data; it does not extend
 * TransactionResponseBase, so it declares both fields itself. With no catch-all map, other JSON
 * keys are not retained.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Nulls are omitted on output, so a reply with neither object serializes as an empty JSON object.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "gatewayResponseData",
    "receiptData"
})

public class ReversalResponse
{
    @JsonProperty("gatewayResponseData")
    public GatewayResponseData gatewayResponseData;
    // Public field and accessors share one JSON name.
    @JsonProperty("receiptData")
    public ReceiptData receiptData;

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("receiptData")
    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }
}
