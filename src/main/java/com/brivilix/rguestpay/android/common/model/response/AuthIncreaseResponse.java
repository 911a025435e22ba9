/*
 * Typed response for an authorization increase, built either empty for Jackson or by copying an
 * existing adjustment response.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.common.AuthAdjustmentResponse;

public class AuthIncreaseResponse extends AuthAdjustmentResponse {

    public AuthIncreaseResponse() { }

    /**
     * Copies five parts from resp through its getters; resp must not be null.
     */
    public AuthIncreaseResponse(AuthAdjustmentResponse resp) {
        setTransactionReferenceData(resp.getTransactionReferenceData());
        setTransactionResponseData(resp.getTransactionResponseData());
        setGatewayResponseData(resp.getGatewayResponseData());
        setCardInfo(resp.getCardInfo());
        setReceiptData(resp.getReceiptData());
    }

}
