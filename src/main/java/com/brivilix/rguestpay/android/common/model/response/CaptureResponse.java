/*
 * Models the reply to a capture as JSON, sharing the five common response parts of
 * TransactionResponseBase and adding only DCC data. Its accessors expose the inherited fields
 * under explicit names, and null parts are left out on output. Unrecognized keys are collected in
 * a map and written back out at the top level.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.common.TransactionResponseBase;
import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.DccResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionReferenceData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike in AuthResponse, dccResponseData is ordered before receiptData here, so the two classes
 * emit their shared keys in slightly different sequences.
 */
@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "transactionReferenceData",
        "transactionResponseData",
        "gatewayResponseData",
        "cardInfo",
        "dccResponseData",
        "receiptData"
})
public class CaptureResponse extends TransactionResponseBase {

    @JsonProperty("dccResponseData")
    public DccResponseData dccResponseData;

    // Excluded as a field of its own; its entries reach JSON only through the any-getter.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Reads the field inherited from TransactionResponseBase; this class declares no cardInfo of
    // its own.
    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("dccResponseData")
    public DccResponseData getDccResponseData() {
        return dccResponseData;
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

    // Returns the map itself, so a caller's edits change the serialized output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each JSON key that is not mapped to a property; duplicates overwrite, so the last
    // one wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo value) {
        this.cardInfo = value;
    }

    @JsonProperty("dccResponseData")
    public void setDccResponseData(DccResponseData value) {
        this.dccResponseData = value;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData value) {
        this.gatewayResponseData = value;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData value) {
        this.receiptData = value;
    }

    // Assigns the inherited field without checks; a null value removes the key from the output
    // under NON_NULL.
    @JsonProperty("transactionReferenceData")
    public void setTransactionReferenceData(TransactionReferenceData value) {
        this.transactionReferenceData = value;
    }

    // Follows the same pattern for the response data part: the value is stored as given, with no
    // check.
    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData value) {
        this.transactionResponseData = value;
    }

}
