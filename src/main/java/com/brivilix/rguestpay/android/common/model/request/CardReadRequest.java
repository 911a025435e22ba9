/*
 * Builds an on-demand card read request on OnDemandRequestBase with an optional amount and
 * currency culture. Keys that match neither property are kept in a side map, and that map is
 * flattened back into the JSON on output, so unknown input round-trips.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.OnDemandRequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "amount",
        "CurrencyCulture"
})
public class CardReadRequest extends OnDemandRequestBase {

    // BigDecimal keeps the amount as written, so 12.50 is read with two decimal places rather than
    // as an inexact double.
    @JsonProperty("amount")
    public BigDecimal amount;
    // The key is CurrencyCulture with a capital C. Jackson matches names case-sensitively by
    // default, so a lowercase currencyCulture key lands in additionalProperties instead of this
    // field.
    @JsonProperty("CurrencyCulture")
    public CurrencyCulture currencyCulture;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("amount")
    public BigDecimal getAmount() {
        return amount;
    }

    @JsonProperty("amount")
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @JsonProperty("CurrencyCulture")
    public CurrencyCulture getCurrencyCulture() {
        return currencyCulture;
    }

    @JsonProperty("CurrencyCulture")
    public void setCurrencyCulture(CurrencyCulture currencyCulture) {
        this.currencyCulture = currencyCulture;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives each key without a matching property; a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
