/*
 * Models a reversal request for Jackson with the same twelve properties as RefundRequest: request
 * and transaction identifiers, gateway and industry type, configuration and tag lists, invoice,
 * payment and lodging data, card and cardholder presence flags, and a follow-on string. Each
 * public field has a matching getter and setter on the same JSON key.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;
import com.brivilix.rguestpay.android.common.model.request.items.Tag;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * The order differs from RefundRequest only in placing lodgingData last, after
 * transactionFollowOnData. Null properties are dropped.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "transactionId",
        "gatewayId",
        "industryType",
        "configuration",
        "tags",
        "invoiceData",
        "transactionData",
        "cardPresent",
        "cardholderPresent",
        "transactionFollowOnData",
        "lodgingData"
})
public class ReversalRequest {

    // Both identifiers are plain strings with no validation in this class.
    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("transactionId")
    public String transactionId;
    @JsonProperty("gatewayId")
    public String gatewayId;
    @JsonProperty("industryType")
    public String industryType;
    // Defaults to null, so the key is absent until a list is set; an empty list is still
    // serialized.
    @JsonProperty("configuration")
    public List<Configuration> configuration = null;
    // tags follows the same null default and omission rule.
    @JsonProperty("tags")
    public List<Tag> tags = null;
    @JsonProperty("invoiceData")
    public InvoiceData invoiceData;
    @JsonProperty("transactionData")
    public TransactionPaymentData transactionData;
    @JsonProperty("lodgingData")
    public LodgingData lodgingData;
    // Nullable Boolean: null drops cardPresent from the JSON, while true or false is written.
    @JsonProperty("cardPresent")
    public Boolean cardPresent;
    // cardholderPresent behaves like cardPresent and is set independently of it.
    @JsonProperty("cardholderPresent")
    public Boolean cardholderPresent;
    // Carried as an uninterpreted string.
    @JsonProperty("transactionFollowOnData")
    public String transactionFollowOnData;

    @JsonProperty("cardPresent")
    public Boolean getCardPresent() {
        return cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public Boolean getCardholderPresent() {
        return cardholderPresent;
    }

    // Hands back the stored reference, so edits to the returned list change what this request
    // serializes.
    @JsonProperty("configuration")
    public List<Configuration> getConfiguration() {
        return configuration;
    }

    @JsonProperty("gatewayId")
    public String getGatewayId() {
        return gatewayId;
    }

    @JsonProperty("industryType")
    public String getIndustryType() {
        return industryType;
    }

    @JsonProperty("invoiceData")
    public InvoiceData getInvoiceData() {
        return invoiceData;
    }

    @JsonProperty("lodgingData")
    public LodgingData getLodgingData() {
        return lodgingData;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("tags")
    public List<Tag> getTags() {
        return tags;
    }

    @JsonProperty("transactionData")
    public TransactionPaymentData getTransactionData() {
        return transactionData;
    }

    @JsonProperty("transactionFollowOnData")
    public String getTransactionFollowOnData() {
        return transactionFollowOnData;
    }

    @JsonProperty("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("cardPresent")
    public void setCardPresent(Boolean cardPresent) {
        this.cardPresent = cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public void setCardholderPresent(Boolean cardholderPresent) {
        this.cardholderPresent = cardholderPresent;
    }

    // Stores the given list without copying it, so later edits by the caller still show up here.
    @JsonProperty("configuration")
    public void setConfiguration(List<Configuration> configuration) {
        this.configuration = configuration;
    }

    @JsonProperty("gatewayId")
    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    @JsonProperty("industryType")
    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    @JsonProperty("invoiceData")
    public void setInvoiceData(InvoiceData invoiceData) {
        this.invoiceData = invoiceData;
    }

    // lodgingData may stay null, which omits it from the output.
    @JsonProperty("lodgingData")
    public void setLodgingData(LodgingData lodgingData) {
        this.lodgingData = lodgingData;
    }

    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    // Works like setConfiguration: the reference is kept, and null clears the key.
    @JsonProperty("tags")
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @JsonProperty("transactionData")
    public void setTransactionData(TransactionPaymentData transactionData) {
        this.transactionData = transactionData;
    }

    @JsonProperty("transactionFollowOnData")
    public void setTransactionFollowOnData(String transactionFollowOnData) {
        this.transactionFollowOnData = transactionFollowOnData;
    }

    // Plain assignment, so an empty string is kept and written as is.
    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
