/*
 * Maps a transaction reply that exposes only the five fields inherited from
 * TransactionResponseBase under fixed JSON names, with no PIN, signature or EMV properties. It has
 * no catch-all map, so JSON keys outside these five are not kept; whether they are skipped or make
 * the read fail depends on the mapper configuration, not on this class.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.common.TransactionResponseBase;
import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionReferenceData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null properties are dropped on output; the five listed keys are written in this order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transactionReferenceData",
        "transactionResponseData",
        "gatewayResponseData",
        "cardInfo",
        "receiptData"
})

public class RefundResponse extends TransactionResponseBase
{
    // Each accessor pair reads and writes an inherited field directly, so the object holds no
    // state of its own beyond the base class.
    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    // Setters store whatever is passed, null included, and a null value then drops the key from
    // output.
    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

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

    @JsonProperty("transactionReferenceData")
    public TransactionReferenceData getTransactionReferenceData() {
        return transactionReferenceData;
    }

    @JsonProperty("transactionReferenceData")
    public void setTransactionReferenceData(TransactionReferenceData transactionReferenceData) {
        this.transactionReferenceData = transactionReferenceData;
    }

    @JsonProperty("transactionResponseData")
    public TransactionResponseData getTransactionResponseData() {
        return transactionResponseData;
    }

    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData transactionResponseData) {
        this.transactionResponseData = transactionResponseData;
    }

}
