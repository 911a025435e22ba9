/*
 * Adds the original amount, new amount and new tax amount of an authorization decrease to the
 * properties inherited from TransactionData, mapped to JSON by Jackson. The three names listed
 * here are written first, followed by whatever TransactionData contributes, and nulls are left
 * out.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "originalTransactionAmount",
        "newTransactionAmount",
        "newTaxAmount"
})
public class TransactionAuthDecreaseData extends TransactionData
{

    @JsonProperty("originalTransactionAmount")
    public BigDecimal originalTransactionAmount;

    // Nothing compares this to originalTransactionAmount, so a value larger than the original is
    // stored and sent as given.
    @JsonProperty("newTransactionAmount")
    public BigDecimal newTransactionAmount;

    // The field-level NON_NULL repeats the class rule, so a null tax amount is omitted from output
    // either way.
    @JsonProperty("newTaxAmount")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public BigDecimal newTaxAmount;

    /**
     * No args constructor for use in serialization
     */
    public TransactionAuthDecreaseData() {}

    @JsonProperty("newTaxAmount")
    public BigDecimal getNewTaxAmount() {
        return newTaxAmount;
    }

    @JsonProperty("newTransactionAmount")
    public BigDecimal getNewTransactionAmount() {
        return newTransactionAmount;
    }

    @JsonProperty("originalTransactionAmount")
    public BigDecimal getOriginalTransactionAmount() {
        return originalTransactionAmount;
    }

    @JsonProperty("newTaxAmount")
    public void setNewTaxAmount(BigDecimal newTaxAmount) {
        this.newTaxAmount = newTaxAmount;
    }

    @JsonProperty("newTransactionAmount")
    public void setNewTransactionAmount(BigDecimal newTransactionAmount) {
        this.newTransactionAmount = newTransactionAmount;
    }

    @JsonProperty("originalTransactionAmount")
    public void setOriginalTransactionAmount(BigDecimal originalTransactionAmount) {
        this.originalTransactionAmount = originalTransactionAmount;
    }

}
