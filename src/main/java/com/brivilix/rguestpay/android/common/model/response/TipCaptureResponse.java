/*
 * Carries a tip amount and its type as a Jackson-mapped JSON reply, with unrecognized keys kept in
 * a map and written back as top-level properties.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.DiscountType;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Writing follows this order, so tipAmountType comes out before tipAmount even though the fields
 * are declared the other way round; null fields are omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"tipAmountType", "tipAmount"})
public class TipCaptureResponse {

    // Held as BigDecimal, so the decimal digits read from JSON are kept without the rounding a
    // double would add.
    @JsonProperty("tipAmount")
    public BigDecimal tipAmount;
    @JsonProperty("tipAmountType")
    public DiscountType tipAmountType;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonProperty("tipAmount")
    public BigDecimal getTipAmount() {
        return tipAmount;
    }

    @JsonProperty("tipAmountType")
    public DiscountType getTipAmountType() {
        return tipAmountType;
    }

    // Later duplicates of an unknown key replace earlier ones.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        additionalProperties.put(name, value);
    }

    @JsonProperty("tipAmount")
    public void setTipAmount(BigDecimal tipAmount) {
        this.tipAmount = tipAmount;
    }

    @JsonProperty("tipAmountType")
    public void setTipAmountType(DiscountType tipAmountType) {
        this.tipAmountType = tipAmountType;
    }

}
