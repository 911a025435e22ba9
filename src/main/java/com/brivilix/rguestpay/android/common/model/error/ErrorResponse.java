/*
 * Holds an error reply from the payment service as a Jackson-bound object. Each known JSON key
 * maps to a public field through its annotated getter and setter. Any other key is kept in a side
 * map. On reading, Jackson fills fields by the names given in @JsonProperty and sends unrecognized
 * keys to setAdditionalProperty. On writing, the listed keys come out in the annotated order,
 * followed by the side-map entries flattened to top-level keys. Nested details such as validation
 * errors, card data and EMV data arrive as their own model types.
 */
package com.brivilix.rguestpay.android.common.model.error;

import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.EmvInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * With no JsonInclude rule on this class, fields left null are still written as explicit null
 * values under default mapper settings, unlike the request classes, which drop them.
 */
@JsonPropertyOrder({
        "code",
        "reason",
        "message",
        "transactionState",
        "validationErrors",
        "transactionResponseData",
        "gatewayResponseData",
        "cardInfo",
        "emvInfo",
        "pinVerified",
        "signatureStatus",
        "receiptData",
        "debugMessage"
})
public class ErrorResponse {

    @JsonProperty("code")
    public String code;
    @JsonProperty("reason")
    public String reason;
    @JsonProperty("message")
    public String message;
    @JsonProperty("transactionState")
    public String transactionState;
    // Stays null, not an empty list, when the reply has no validationErrors key, so callers must
    // check for null before iterating.
    @JsonProperty("validationErrors")
    public List<ValidationError> validationErrors = null;
    @JsonProperty("transactionResponseData")
    public TransactionResponseData transactionResponseData;
    @JsonProperty("gatewayResponseData")
    public GatewayResponseData gatewayResponseData;
    @JsonProperty("cardInfo")
    public CardInfo cardInfo;
    @JsonProperty("emvInfo")
    public EmvInfo emvInfo;
    // pinVerified and signatureStatus are kept as raw strings, so whatever text the service sends
    // passes through unchanged rather than being parsed into a flag or enum.
    @JsonProperty("pinVerified")
    public String pinVerified;
    @JsonProperty("signatureStatus")
    public String signatureStatus;
    @JsonProperty("receiptData")
    public ReceiptData receiptData;
    @JsonProperty("debugMessage")
    public String debugMessage;
    // Ignored as a property so the map itself is never written under its own name; its entries
    // reach JSON only through getAdditionalProperties.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    @JsonProperty("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    // Jackson binds this getter and setter pair by the annotation value, so the lowercase method
    // names have no effect on the JSON key transactionState.
    @JsonProperty("transactionState")
    public String gettransactionState() {
        return transactionState;
    }

    @JsonProperty("transactionState")
    public void settransactionState(String transactionState) {
        this.transactionState = transactionState;
    }

    @JsonProperty("validationErrors")
    public List<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    @JsonProperty("validationErrors")
    public void setValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    @JsonProperty("transactionResponseData")
    public TransactionResponseData getTransactionResponseData() {
        return transactionResponseData;
    }

    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData transactionResponseData) {
        this.transactionResponseData = transactionResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @JsonProperty("emvInfo")
    public EmvInfo getEmvInfo() {
        return emvInfo;
    }

    @JsonProperty("emvInfo")
    public void setEmvInfo(EmvInfo emvInfo) {
        this.emvInfo = emvInfo;
    }

    @JsonProperty("pinVerified")
    public String getPinVerified() {
        return pinVerified;
    }

    @JsonProperty("pinVerified")
    public void setPinVerified(String pinVerified) {
        this.pinVerified = pinVerified;
    }

    @JsonProperty("signatureStatus")
    public String getSignatureStatus() {
        return signatureStatus;
    }

    @JsonProperty("signatureStatus")
    public void setSignatureStatus(String signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    @JsonProperty("receiptData")
    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }

    @JsonProperty("debugMessage")
    public String getDebugMessage() {
        return debugMessage;
    }

    @JsonProperty("debugMessage")
    public void setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    // Returns the live map, not a copy, so changes a caller makes show up in the next
    // serialization. Each entry is written as a top-level key; for example, a stored traceId entry
    // comes out as a sibling of code rather than nested under another key.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for every key without a matching property. A key seen twice keeps only
    // its last value, because HashMap.put replaces the earlier entry.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
