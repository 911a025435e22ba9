/*
 * Pairs the fields inherited from AuthAdjustmentRequest with a TransactionAuthDecreaseData block
 * under the transactionData key. Jackson writes that block ahead of any inherited keys, and
 * NON_NULL leaves it out entirely while it is null.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.common.AuthAdjustmentRequest;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionAuthDecreaseData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transactionData"
})
public class AuthDecreaseRequest extends AuthAdjustmentRequest {

    // Typed to the decrease variant, so on reading Jackson builds a TransactionAuthDecreaseData
    // for this key, even though the increase request uses the same key name.
    @JsonProperty("transactionData")
    public TransactionAuthDecreaseData transactionData;

    @JsonProperty("transactionData")
    public TransactionAuthDecreaseData getTransactionData() {
        return transactionData;
    }

    @JsonProperty("transactionData")
    public void setTransactionData(TransactionAuthDecreaseData transactionData) {
        this.transactionData = transactionData;
    }

}
