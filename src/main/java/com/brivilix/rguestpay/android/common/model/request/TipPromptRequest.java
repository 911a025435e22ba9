/*
 * Carries a tip-prompt request as a JSON body. Jackson fills or reads the amount, prompt data and
 * currency culture declared here, plus the lane, request and reference fields inherited from
 * OnDemandRequestBase. Null fields are dropped on output. Any key the class does not declare is
 * collected into additionalProperties on read and written back as a top-level key on output.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.OnDemandRequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * laneId is listed first although it is inherited. requestId and referenceCode are not listed, so
 * they are written after the four listed properties, and the additional properties come after all
 * of these.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "laneId",
        "amount",
        "tipPromptData",
        "currencyCulture"
})
public class TipPromptRequest extends OnDemandRequestBase {

    // BigDecimal keeps a value such as 12.50 exact instead of passing it through a double.
    @JsonProperty("amount")
    public BigDecimal amount;
    @JsonProperty("tipPromptData")
    public TipPromptData tipPromptData;
    @JsonProperty("currencyCulture")
    public CurrencyCulture currencyCulture;

    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("amount")
    public BigDecimal getAmount() {
        return amount;
    }

    @JsonProperty("currencyCulture")
    public CurrencyCulture getCurrencyCulture() {
        return currencyCulture;
    }

    @JsonProperty("tipPromptData")
    public TipPromptData getTipPromptData() {
        return tipPromptData;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("amount")
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    @JsonProperty("currencyCulture")
    public void setCurrencyCulture(CurrencyCulture currencyCulture) {
        this.currencyCulture = currencyCulture;
    }

    @JsonProperty("tipPromptData")
    public void setTipPromptData(TipPromptData tipPromptData) {
        this.tipPromptData = tipPromptData;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}
