/*
 * Models the JSON body of a void request. It stands alone rather than extending RequestBase, so it
 * redeclares the request, gateway, industry, configuration and tag fields and adds the transaction
 * id and follow-on data. Each public field and its getter and setter share one JSON name, so
 * Jackson treats them as a single property. Null fields are left out of the output, and with no
 * any-setter an unknown key in incoming JSON is not kept on the object.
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
 * Output follows this list, and NON_NULL drops unset fields, so a void with only requestId and
 * transactionId set writes just those two keys, in that order.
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
public class VoidRequest {

    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("transactionId")
    public String transactionId;
    @JsonProperty("gatewayId")
    public String gatewayId;
    @JsonProperty("industryType")
    public String industryType;
    // Starts null so an unset list is omitted; a list set to empty is still non-null and is
    // written as [].
    @JsonProperty("configuration")
    public List<Configuration> configuration = null;
    @JsonProperty("tags")
    public List<Tag> tags = null;
    @JsonProperty("invoiceData")
    public InvoiceData invoiceData;
    @JsonProperty("transactionData")
    public TransactionPaymentData transactionData;
    // Boxed Boolean gives three states: null omits the key while false is written as false, so
    // leaving it unset is not the same as sending false.
    @JsonProperty("cardPresent")
    public Boolean cardPresent;
    @JsonProperty("cardholderPresent")
    public Boolean cardholderPresent;
    // Held as a plain string and passed through unchanged; nothing here parses or checks it.
    @JsonProperty("transactionFollowOnData")
    public String transactionFollowOnData;
    @JsonProperty("lodgingData")
    public LodgingData lodgingData;

    // Jackson needs the no-argument constructor to create the object before it calls the setters
    // on read.
    public VoidRequest() {
    }

    @JsonProperty("cardPresent")
    public Boolean getCardPresent() {
        return cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public Boolean getCardholderPresent() {
        return cardholderPresent;
    }

    // Returns the list itself, so changes made through it show up in the next serialization.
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

    // Stores the caller's list by reference, so later changes to that list show up in the request.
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
