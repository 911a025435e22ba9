/*
 * Holds an invoice identifier and date as a Jackson-mapped JSON object. It omits null fields,
 * writes invoiceId before invoiceDate, and carries unknown keys through a side map from input to
 * output.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "invoiceId",
        "invoiceDate"
})
public class InvoiceData
{

    @JsonProperty("invoiceId")
    public String invoiceId;
    // Stored as a String, so no date format is checked or converted; whatever text is set is
    // written back unchanged.
    @JsonProperty("invoiceDate")
    public String invoiceDate;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public InvoiceData() {
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("invoiceDate")
    public String getInvoiceDate() {
        return invoiceDate;
    }

    @JsonProperty("invoiceId")
    public String getInvoiceId() {
        return invoiceId;
    }

    // Stores unknown keys in additionalProperties. getAdditionalProperties returns that same map,
    // so its entries follow the two named properties in the output.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("invoiceDate")
    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    @JsonProperty("invoiceId")
    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

}
