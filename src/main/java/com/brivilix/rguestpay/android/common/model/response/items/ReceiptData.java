/*
 * Holds two lists of receipt text lines, one for the merchant and one for the customer, which
 * Jackson maps to and from JSON arrays of strings.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null arrays are omitted, but an empty array is not null and is still written as []. Unlike the
 * other response item types, there is no catch-all map, so an unknown key is left to the mapper's
 * unknown-property setting.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "merchantReceiptText",
    "customerReceiptText"
})
public class ReceiptData {

    @JsonProperty("merchantReceiptText")
    public String[] merchantReceiptText;

    @JsonProperty("customerReceiptText")
    public String[] customerReceiptText;

    /**
     * 
     * @return
     *     The merchantReceiptText
     */
    @JsonProperty("merchantReceiptText")
    public String[] getMerchantReceiptText() {
        // Returns the stored array itself, so editing an element changes this object's contents.
        return merchantReceiptText;
    }

    /**
     * 
     * @param merchantReceiptText
     *     The merchantReceiptText
     */
    @JsonProperty("merchantReceiptText")
    public void setMerchantReceiptText(String[] merchantReceiptText) {
        this.merchantReceiptText = merchantReceiptText;
    }

    /**
     * 
     * @return
     *     The customerReceiptText
     */
    @JsonProperty("customerReceiptText")
    public String[] getCustomerReceiptText() {
        return customerReceiptText;
    }

    /**
     * 
     * @param customerReceiptText
     *     The customerReceiptText
     */
    @JsonProperty("customerReceiptText")
    public void setCustomerReceiptText(String[] customerReceiptText) {
        this.customerReceiptText = customerReceiptText;
    }

}
