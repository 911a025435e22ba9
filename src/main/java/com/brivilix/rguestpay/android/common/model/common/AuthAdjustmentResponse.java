/*
 * Holds the JSON response to an authorization adjustment, reusing the five data blocks declared as
 * public fields in TransactionResponseBase. The accessors here only read and write those inherited
 * fields, so assigning a field directly and calling its setter have the same effect. Absent blocks
 * are left out when the response is written, and present ones follow the order listed on the
 * class.
 */
package com.brivilix.rguestpay.android.common.model.common;

import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionReferenceData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The NON_NULL rule is declared on this class rather than the base class, and it applies when this
 * response type is serialized.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "transactionReferenceData",
    "transactionResponseData",
    "gatewayResponseData",
    "cardInfo",
    "receiptData"
})
public class AuthAdjustmentResponse extends TransactionResponseBase {


    // Returns the inherited field, which is null when the response carried no card data.
    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("receiptData")
    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @JsonProperty("transactionReferenceData")
    public TransactionReferenceData getTransactionReferenceData() {
        return transactionReferenceData;
    }

    @JsonProperty("transactionResponseData")
    public TransactionResponseData getTransactionResponseData() {
        return transactionResponseData;
    }

    // Replaces the inherited value; passing null removes cardInfo from the serialized output.
    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }

    @JsonProperty("transactionReferenceData")
    public void setTransactionReferenceData(TransactionReferenceData transactionReferenceData) {
        this.transactionReferenceData = transactionReferenceData;
    }

    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData transactionResponseData) {
        this.transactionResponseData = transactionResponseData;
    }

}
