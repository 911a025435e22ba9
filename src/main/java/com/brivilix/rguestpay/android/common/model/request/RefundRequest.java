/*
 * Describes a refund for Jackson: request and transaction identifiers, gateway and industry
 * strings, configuration and tag lists, invoice, payment and lodging data, two card-presence flags
 * and a follow-on string. Every property is a public field with a getter and a setter bound to the
 * same JSON key, so callers can fill it either way before serialization.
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
 * Fields left null are omitted entirely, and output follows this list rather than declaration
 * order, with transactionFollowOnData last.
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
        "lodgingData",
        "cardPresent",
        "cardholderPresent",
        "transactionFollowOnData"
})
public class RefundRequest {

    // requestId and transactionId are separate plain strings; nothing in this class checks either
    // for null or format.
    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("transactionId")
    public String transactionId;
    @JsonProperty("gatewayId")
    public String gatewayId;
    @JsonProperty("industryType")
    public String industryType;
    // Starts null rather than empty, so a request with no configuration entries writes no
    // configuration key at all; an empty list would still be written as [].
    @JsonProperty("configuration")
    public List<Configuration> configuration = null;
    // Also null by default; the same null-versus-empty rule as configuration applies to tags.
    @JsonProperty("tags")
    public List<Tag> tags = null;
    @JsonProperty("invoiceData")
    public InvoiceData invoiceData;
    @JsonProperty("transactionData")
    public TransactionPaymentData transactionData;
    @JsonProperty("lodgingData")
    public LodgingData lodgingData;
    // A Boolean rather than boolean, so there are three states: null omits the key, while false is
    // sent explicitly.
    @JsonProperty("cardPresent")
    public Boolean cardPresent;
    @JsonProperty("cardholderPresent")
    public Boolean cardholderPresent;
    // Passed through as an opaque string; nothing here parses it.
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

    // Returns the stored list itself, so changes a caller makes to it alter this request.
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

    // Returns the live list, not a copy.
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

    // Passing null rather than false leaves cardPresent out of the JSON.
    @JsonProperty("cardPresent")
    public void setCardPresent(Boolean cardPresent) {
        this.cardPresent = cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public void setCardholderPresent(Boolean cardholderPresent) {
        this.cardholderPresent = cardholderPresent;
    }

    // Keeps the caller's list reference as is; passing null removes the key from the output.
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

    @JsonProperty("lodgingData")
    public void setLodgingData(LodgingData lodgingData) {
        this.lodgingData = lodgingData;
    }

    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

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

    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
