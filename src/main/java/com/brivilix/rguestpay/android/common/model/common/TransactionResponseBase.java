/*
 * Declares the five response blocks as public, annotated fields with no accessors or logic.
 * Subclasses such as AuthAdjustmentResponse add getters, setters and serialization rules on top of
 * them.
 */
package com.brivilix.rguestpay.android.common.model.common;

import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionReferenceData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TransactionResponseBase {
    /**
     * All fields start null and nothing here fills them, so they are set only by JSON reading or
     * by callers.
     */
    @JsonProperty("transactionReferenceData")
    public TransactionReferenceData transactionReferenceData;
    @JsonProperty("transactionResponseData")
    public TransactionResponseData transactionResponseData;
    @JsonProperty("gatewayResponseData")
    public GatewayResponseData gatewayResponseData;
    @JsonProperty("cardInfo")
    public CardInfo cardInfo;
    @JsonProperty("receiptData")
    public ReceiptData receiptData;
}
