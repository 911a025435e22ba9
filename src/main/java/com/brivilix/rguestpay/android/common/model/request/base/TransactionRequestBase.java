/*
 * Extends RequestBase with the invoice, payment, lodging, billing and card-presence fields of a
 * transaction request. The three Boolean flags are boxed, so each can be true, false or absent,
 * and absent ones are dropped from the JSON. Keys that no declared property matches are gathered
 * by setAdditionalProperty on read and emitted again by getAdditionalProperties on write, so a
 * round trip keeps fields this class does not model.
 */
package com.brivilix.rguestpay.android.common.model.request.base;

import com.brivilix.rguestpay.android.common.model.request.items.BillingAddress;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * The five inherited names come first so the parent's fields keep their position. The properties
 * declared here follow in this listed order, and any additional properties come after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "gatewayId",
        "industryType",
        "configuration",
        "tags",
        "invoiceData",
        "transactionData",
        "lodgingData",
        "billingAddress",
        "cardPresent",
        "cardholderPresent",
        "manualCardEntry"
})
public class TransactionRequestBase extends RequestBase {

    @JsonProperty("invoiceData")
    public InvoiceData invoiceData;
    @JsonProperty("transactionData")
    public TransactionPaymentData transactionData;
    @JsonProperty("lodgingData")
    public LodgingData lodgingData;
    @JsonProperty("billingAddress")
    public BillingAddress billingAddress;
    // Each flag is set on its own and the class derives none from another, so setting
    // manualCardEntry leaves cardPresent null and out of the output.
    @JsonProperty("cardPresent")
    public Boolean cardPresent;
    @JsonProperty("cardholderPresent")
    public Boolean cardholderPresent;
    @JsonProperty("manualCardEntry")
    public Boolean manualCardEntry;
    // Not serialized as a field; its entries reach the output only through the any-getter, as
    // top-level keys.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    // Needed so Jackson can instantiate the class before filling it.
    public TransactionRequestBase() {
    }

    // Returns the live map, so putting an entry such as "foo" -> 1 into it makes "foo":1 appear in
    // the next serialized body.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("billingAddress")
    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    @JsonProperty("cardPresent")
    public Boolean getCardPresent() {
        return cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public Boolean getCardholderPresent() {
        return cardholderPresent;
    }

    @JsonProperty("invoiceData")
    public InvoiceData getInvoiceData() {
        return invoiceData;
    }

    @JsonProperty("lodgingData")
    public LodgingData getLodgingData() {
        return lodgingData;
    }

    @JsonProperty("manualCardEntry")
    public Boolean getManualCardEntry() {
        return manualCardEntry;
    }

    @JsonProperty("transactionData")
    public TransactionPaymentData getTransactionData() {
        return transactionData;
    }

    // A key that arrives twice replaces the earlier value, since this is a plain put.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("billingAddress")
    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    @JsonProperty("cardPresent")
    public void setCardPresent(Boolean cardPresent) {
        this.cardPresent = cardPresent;
    }

    @JsonProperty("cardholderPresent")
    public void setCardholderPresent(Boolean cardholderPresent) {
        this.cardholderPresent = cardholderPresent;
    }

    @JsonProperty("invoiceData")
    public void setInvoiceData(InvoiceData invoiceData) {
        this.invoiceData = invoiceData;
    }

    @JsonProperty("lodgingData")
    public void setLodgingData(LodgingData lodgingData) {
        this.lodgingData = lodgingData;
    }

    @JsonProperty("manualCardEntry")
    public void setManualCardEntry(Boolean manualCardEntry) {
        this.manualCardEntry = manualCardEntry;
    }

    @JsonProperty("transactionData")
    public void setTransactionData(TransactionPaymentData transactionData) {
        this.transactionData = transactionData;
    }
}
