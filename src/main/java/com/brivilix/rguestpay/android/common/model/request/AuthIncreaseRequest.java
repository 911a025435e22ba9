/*
 * Pairs the fields inherited from AuthAdjustmentRequest with a TransactionAuthIncreaseData block
 * under the transactionData key. The block is written before inherited keys and omitted while
 * null.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.common.AuthAdjustmentRequest;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionAuthIncreaseData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transactionData"
})
public class AuthIncreaseRequest extends AuthAdjustmentRequest {

    // Same JSON key as in AuthDecreaseRequest but a different type, so which class the mapper is
    // asked to build decides how this block is read.
    @JsonProperty("transactionData")
    public TransactionAuthIncreaseData transactionData;

    @JsonProperty("transactionData")
    public TransactionAuthIncreaseData getTransactionData() {
        return transactionData;
    }

    @JsonProperty("transactionData")
    public void setTransactionData(TransactionAuthIncreaseData transactionData) {
        this.transactionData = transactionData;
    }

}
