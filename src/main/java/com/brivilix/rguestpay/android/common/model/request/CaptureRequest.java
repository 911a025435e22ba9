/*
 * Builds a capture request body on TransactionRequestBase. It adds the id of the earlier
 * transaction plus two untyped blocks, transactionState and transactionFollowOnData, which are
 * passed through as given.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * transactionId is listed first, so it is written ahead of every other key; null values are
 * omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transactionId",
        "requestId",
        "gatewayId",
        "industryType",
        "configuration",
        "invoiceData",
        "transactionData",
        "transactionState",
        "transactionFollowOnData"
})
public class CaptureRequest extends TransactionRequestBase {

    @JsonProperty("transactionId")
    public String transactionId;

    // Typed as Object, so on reading Jackson fills it with a generic value, such as a Map for a
    // JSON object or a String for text. On writing, the output follows the runtime type of
    // whatever was set.
    @JsonProperty("transactionState")
    public Object transactionState;

    @JsonProperty("transactionFollowOnData")
    public Object transactionFollowOnData;

    @JsonProperty("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @JsonProperty("transactionState")
    public Object getTransactionState() {
        return transactionState;
    }

    @JsonProperty("transactionState")
    public void setTransactionState(Object transactionState) {
        this.transactionState = transactionState;
    }

    @JsonProperty("transactionFollowOnData")
    public Object getTransactionFollowOnData() {
        return transactionFollowOnData;
    }

    @JsonProperty("transactionFollowOnData")
    public void setTransactionFollowOnData(Object transactionFollowOnData) {
        this.transactionFollowOnData = transactionFollowOnData;
    }

}
