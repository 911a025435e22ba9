/*
 * Holds a currency culture name and symbol as a Jackson-mapped JSON object. Null fields are left
 * out, the two named properties are written in the listed order, and keys read from JSON that
 * match neither are kept in a side map and written back after them, so unknown fields survive a
 * read-then-write pass.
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
        "currencyCultureName",
        "currencySymbol"
})
public class CurrencyCulture
{

    @JsonProperty("currencyCultureName")
    public String currencyCultureName;
    @JsonProperty("currencySymbol")
    public String currencySymbol;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public CurrencyCulture() {
    }

    // Returns the live map, not a copy, so entries that callers add are serialized too. For input
    // {"currencySymbol":"X","extra":1} the output is currencySymbol, then extra.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("currencyCultureName")
    public String getCurrencyCultureName() {
        return currencyCultureName;
    }

    @JsonProperty("currencySymbol")
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    // Jackson calls this for each key that has no named property. A repeated key overwrites the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("currencyCultureName")
    public void setCurrencyCultureName(String currencyCultureName) {
        this.currencyCultureName = currencyCultureName;
    }

    @JsonProperty("currencySymbol")
    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

}
