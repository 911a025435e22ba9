/*
 * Carries tip prompt settings as a Jackson-mapped JSON object: a seed amount, four preset values
 * with a DiscountType value for the presets, and a basis amount. Properties are written in the
 * listed order with nulls left out, and unmatched keys are kept in a side map and written back
 * after them. No method computes a tip from the presets or the basis; values pass through as set.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "tipSeedAmount",
        "tipPresetValueType",
        "tipPreset1",
        "tipPreset2",
        "tipPreset3",
        "tipPreset4",
        "tipBasisAmount"
})
public class TipPromptData
{

    @JsonProperty("tipSeedAmount")
    public BigDecimal tipSeedAmount;
    // Read and written through Jackson's mapping for DiscountType. A JSON value that this mapping
    // cannot read makes deserialization of the whole object fail, because named properties never
    // go to the any-setter.
    @JsonProperty("tipPresetValueType")
    public DiscountType tipPresetValueType;
    // The four presets are independent fields. Any of them may be null and is then omitted, and
    // nothing orders or bounds them.
    @JsonProperty("tipPreset1")
    public BigDecimal tipPreset1;
    @JsonProperty("tipPreset2")
    public BigDecimal tipPreset2;
    @JsonProperty("tipPreset3")
    public BigDecimal tipPreset3;
    @JsonProperty("tipPreset4")
    public BigDecimal tipPreset4;
    // Stored separately from tipSeedAmount; neither is derived from the other.
    @JsonProperty("tipBasisAmount")
    public BigDecimal tipBasisAmount;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public TipPromptData() {}

    // Returns the live map, so entries that callers put in are written after tipBasisAmount.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("tipBasisAmount")
    public BigDecimal getTipBasisAmount() {
        return tipBasisAmount;
    }

    @JsonProperty("tipPreset1")
    public BigDecimal getTipPreset1() {
        return tipPreset1;
    }

    @JsonProperty("tipPreset2")
    public BigDecimal getTipPreset2() {
        return tipPreset2;
    }

    @JsonProperty("tipPreset3")
    public BigDecimal getTipPreset3() {
        return tipPreset3;
    }

    @JsonProperty("tipPreset4")
    public BigDecimal getTipPreset4() {
        return tipPreset4;
    }

    @JsonProperty("tipPresetValueType")
    public DiscountType getTipPresetValueType() {
        return tipPresetValueType;
    }

    @JsonProperty("tipSeedAmount")
    public BigDecimal getTipSeedAmount() {
        return tipSeedAmount;
    }

    // Receives each unmatched JSON key; a repeated key keeps the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("tipBasisAmount")
    public void setTipBasisAmount(BigDecimal tipBasisAmount) {
        this.tipBasisAmount = tipBasisAmount;
    }

    @JsonProperty("tipPreset1")
    public void setTipPreset1(BigDecimal tipPreset1) {
        this.tipPreset1 = tipPreset1;
    }

    @JsonProperty("tipPreset2")
    public void setTipPreset2(BigDecimal tipPreset2) {
        this.tipPreset2 = tipPreset2;
    }

    @JsonProperty("tipPreset3")
    public void setTipPreset3(BigDecimal tipPreset3) {
        this.tipPreset3 = tipPreset3;
    }

    @JsonProperty("tipPreset4")
    public void setTipPreset4(BigDecimal tipPreset4) {
        this.tipPreset4 = tipPreset4;
    }

    @JsonProperty("tipPresetValueType")
    public void setTipPresetValueType(DiscountType tipPresetValueType) {
        this.tipPresetValueType = tipPresetValueType;
    }

    @JsonProperty("tipSeedAmount")
    public void setTipSeedAmount(BigDecimal tipSeedAmount) {
        this.tipSeedAmount = tipSeedAmount;
    }

}
