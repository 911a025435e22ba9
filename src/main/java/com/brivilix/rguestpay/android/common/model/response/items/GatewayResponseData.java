/*
 * Holds sixteen string fields that Jackson fills from, and writes to, a flat JSON object, one key
 * per field. The property order fixes the output sequence regardless of how the fields are
 * declared, and the inclusion rule drops any key whose field is null. There is no catch-all map,
 * so this type carries only these sixteen keys. Values are plain strings with no parsing or
 * validation, and each getter and setter just reads or replaces its field.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The gateway's answer to a transaction, as the response mapper fills it. Null fields are left out;
 * keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "decision",
        "code",
        "message",
        "processorCode",
        "processorMessage",
        "tokenCode",
        "tokenMessage",
        "authCode",
        "cvvCode",
        "processorCvvCode",
        "avsCode",
        "processorAvsCode",
        "referenceId",
        "referenceCode",
        "reconciliationId",
        "batchId"
})
public class GatewayResponseData {

    // Fields are public and also annotated with the same keys as the accessors, so Jackson merges
    // field, getter and setter into one property per key.
    @JsonProperty("decision")
    public String decision;
    // Code and message are separate fields with no link between them, so a response may carry
    // either one alone and only the non-null one is written.
    @JsonProperty("code")
    public String code;
    @JsonProperty("message")
    public String message;
    @JsonProperty("processorCode")
    public String processorCode;
    @JsonProperty("processorMessage")
    public String processorMessage;
    // Because every value is a String, a code such as "007" keeps its leading zeros instead of
    // being read as the number 7.
    @JsonProperty("tokenCode")
    public String tokenCode;
    @JsonProperty("tokenMessage")
    public String tokenMessage;
    @JsonProperty("authCode")
    public String authCode;
    // The plain and processor-prefixed variants are independent keys; setting one never fills or
    // clears the other.
    @JsonProperty("cvvCode")
    public String cvvCode;
    @JsonProperty("processorCvvCode")
    public String processorCvvCode;
    @JsonProperty("avsCode")
    public String avsCode;
    @JsonProperty("processorAvsCode")
    public String processorAvsCode;
    // An empty string is not null, so setReferenceId("") still writes "referenceId": "", while
    // setReferenceId(null) removes the key from the output.
    @JsonProperty("referenceId")
    public String referenceId;
    @JsonProperty("referenceCode")
    public String referenceCode;
    @JsonProperty("reconciliationId")
    public String reconciliationId;
    // A field added after this one without an entry in the property order is written after all
    // sixteen listed keys.
    @JsonProperty("batchId")
    public String batchId;

    // Setters accept any value, including null; setting a field back to null drops its key on the
    // next write.
    @JsonProperty("decision")
    public String getDecision() {
        return decision;
    }

    @JsonProperty("decision")
    public void setDecision(String decision) {
        this.decision = decision;
    }

    @JsonProperty("code")
    public String getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(String code) {
        this.code = code;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("processorCode")
    public String getProcessorCode() {
        return processorCode;
    }

    @JsonProperty("processorCode")
    public void setProcessorCode(String processorCode) {
        this.processorCode = processorCode;
    }

    @JsonProperty("processorMessage")
    public String getProcessorMessage() {
        return processorMessage;
    }

    @JsonProperty("processorMessage")
    public void setProcessorMessage(String processorMessage) {
        this.processorMessage = processorMessage;
    }

    @JsonProperty("tokenCode")
    public String getTokenCode() {
        return tokenCode;
    }

    @JsonProperty("tokenCode")
    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    @JsonProperty("tokenMessage")
    public String getTokenMessage() {
        return tokenMessage;
    }

    @JsonProperty("tokenMessage")
    public void setTokenMessage(String tokenMessage) {
        this.tokenMessage = tokenMessage;
    }

    @JsonProperty("authCode")
    public String getAuthCode() {
        return authCode;
    }

    @JsonProperty("authCode")
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @JsonProperty("cvvCode")
    public String getCvvCode() {
        return cvvCode;
    }

    @JsonProperty("cvvCode")
    public void setCvvCode(String cvvCode) {
        this.cvvCode = cvvCode;
    }

    @JsonProperty("processorCvvCode")
    public String getProcessorCvvCode() {
        return processorCvvCode;
    }

    @JsonProperty("processorCvvCode")
    public void setProcessorCvvCode(String processorCvvCode) {
        this.processorCvvCode = processorCvvCode;
    }

    @JsonProperty("avsCode")
    public String getAvsCode() {
        return avsCode;
    }

    @JsonProperty("avsCode")
    public void setAvsCode(String avsCode) {
        this.avsCode = avsCode;
    }

    @JsonProperty("processorAvsCode")
    public String getProcessorAvsCode() {
        return processorAvsCode;
    }

    @JsonProperty("processorAvsCode")
    public void setProcessorAvsCode(String processorAvsCode) {
        this.processorAvsCode = processorAvsCode;
    }

    @JsonProperty("referenceId")
    public String getReferenceId() {
        return referenceId;
    }

    @JsonProperty("referenceId")
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @JsonProperty("referenceCode")
    public String getReferenceCode() {
        return referenceCode;
    }

    @JsonProperty("referenceCode")
    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    @JsonProperty("reconciliationId")
    public String getReconciliationId() {
        return reconciliationId;
    }

    @JsonProperty("reconciliationId")
    public void setReconciliationId(String reconciliationId) {
        this.reconciliationId = reconciliationId;
    }

    @JsonProperty("batchId")
    public String getBatchId() {
        return batchId;
    }

    // Nothing resets fields between uses, so reusing one instance for a second response keeps any
    // key that the second response did not set.
    @JsonProperty("batchId")
    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

}
