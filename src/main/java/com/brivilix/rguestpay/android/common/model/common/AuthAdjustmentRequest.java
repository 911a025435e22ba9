/*
 * Holds the fields of an authorization adjustment request, which Jackson writes to and reads from
 * JSON. Each property is both a public field and a getter/setter pair bound to the same JSON name,
 * so callers may use either. Any property left unset is dropped from the output instead of being
 * written as null. The remaining properties appear in the order listed on the class.
 */
package com.brivilix.rguestpay.android.common.model.common;

import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;
import com.brivilix.rguestpay.android.common.model.request.items.Tag;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * NON_NULL drops only null properties, so an empty tags or configuration list is still written as
 * []. Keys follow this order no matter where the fields and accessors are declared.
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
    "lodgingData",
    "cardPresent",
    "cardholderPresent",
    "transactionFollowOnData"
})
public class AuthAdjustmentRequest {

    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("transactionId")
    public String transactionId;
    @JsonProperty("gatewayId")
    public String gatewayId;
    @JsonProperty("industryType")
    public String industryType;
    // Starts null, so the configuration key is absent from the JSON until a list is set. The
    // setter stores the caller's list itself, so later changes to that list show up in the
    // request.
    @JsonProperty("configuration")
    public List<Configuration> configuration = null;
    // Like configuration, this is null by default and is left out of the JSON until it is set.
    @JsonProperty("tags")
    public List<Tag> tags = null;
    @JsonProperty("invoiceData")
    public InvoiceData invoiceData;
    @JsonProperty("lodgingData")
    public LodgingData lodgingData;
    // Boolean rather than boolean, so three states are kept: true, false, and null. Null omits the
    // key entirely rather than sending false.
    @JsonProperty("cardPresent")
    public Boolean cardPresent;
    @JsonProperty("cardholderPresent")
    public Boolean cardholderPresent;
    // Carried as a plain string; nothing in this class parses or checks it.
    @JsonProperty("transactionFollowOnData")
    public String transactionFollowOnData;

    // Each accessor carries the same JSON name as its field, so Jackson resolves the field and the
    // accessor to a single property rather than two with the same key.
    @JsonProperty("cardPresent")
    public Boolean getCardPresent() {
        return cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public Boolean getCardholderPresent() {
        return cardholderPresent;
    }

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

    @JsonProperty("transactionFollowOnData")
    public void setTransactionFollowOnData(String transactionFollowOnData) {
        this.transactionFollowOnData = transactionFollowOnData;
    }

    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
