/*
 * Carries five monetary amounts that Jackson maps to and from JSON numbers, one key each, with
 * null amounts left out of the output. Setters store values as given, so negative or unrounded
 * amounts pass through unchanged.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
 * Amounts of a processed transaction. BigDecimal keeps decimal values exact. Null fields are left
 * out; keys are written in the listed order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "authorizedAmount",
        "availableBalance",
        "subTotalAmount",
        "totalAmount",
        "tipAmount"
})
public class TransactionResponseData {

    // Jackson reads a JSON number such as 12.50 into BigDecimal from its text, so the scale of 2
    // is kept and the amount is written back as 12.50.
    @JsonProperty("authorizedAmount")
    public BigDecimal authorizedAmount;
    @JsonProperty("availableBalance")
    public BigDecimal availableBalance;
    @JsonProperty("subTotalAmount")
    public BigDecimal subTotalAmount;
    @JsonProperty("totalAmount")
    public BigDecimal totalAmount;
    // Compare amounts with compareTo, not equals: new BigDecimal("12.5").equals(new
    // BigDecimal("12.50")) is false because the scales differ, while compareTo returns 0.
    @JsonProperty("tipAmount")
    public BigDecimal tipAmount;

    @JsonProperty("authorizedAmount")
    public BigDecimal getAuthorizedAmount() {
        return authorizedAmount;
    }

    @JsonProperty("authorizedAmount")
    public void setAuthorizedAmount(BigDecimal authorizedAmount) {
        this.authorizedAmount = authorizedAmount;
    }

    @JsonProperty("availableBalance")
    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    @JsonProperty("availableBalance")
    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    @JsonProperty("subTotalAmount")
    public BigDecimal getSubTotalAmount() {
        return subTotalAmount;
    }

    @JsonProperty("subTotalAmount")
    public void setSubTotalAmount(BigDecimal subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    @JsonProperty("totalAmount")
    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    @JsonProperty("totalAmount")
    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    // A missing tip and a zero tip differ here: null drops the key, while BigDecimal.ZERO writes
    // 0.
    @JsonProperty("tipAmount")
    public BigDecimal getTipAmount() {
        return tipAmount;
    }

    @JsonProperty("tipAmount")
    public void setTipAmount(BigDecimal tipAmount) {
        this.tipAmount = tipAmount;
    }

}
