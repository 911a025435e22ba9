/*
 * Pairs gateway response data with receipt data as a Jackson-mapped JSON reply, written gateway
 * data first, with null parts left out.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Unlike the other replies here it has no any-setter map, so unknown keys are not stored and are
 * handled by the ObjectMapper's unknown-property setting.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"gatewayResponseData", "receiptData"})
public class VoidResponse {


    @JsonProperty("gatewayResponseData")
    public GatewayResponseData gatewayResponseData;
    @JsonProperty("receiptData")
    public ReceiptData receiptData;

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("receiptData")
    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }

}
