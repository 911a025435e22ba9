/*
 * Builds a credit request body on TransactionRequestBase, adding encrypted card data, a signature
 * prompt flag and currency culture settings. Under NON_NULL, unset values are dropped from the
 * JSON. Setting encrypted card data to null is refused with a GatewayException, so the field keeps
 * its earlier value.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.EncryptedCardData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * As in AuthRequest, listed names not declared here are ordered only if the inherited type
 * supplies them. This list has no authCode entry.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "gatewayId",
        "industryType",
        "configuration",
        "tags",
        "invoiceData",
        "transactionData",
        "lodgingData",
        "billingAddress",
        "cardPresent",
        "cardholderPresent",
        "encryptedCardData",
        "promptForSignature",
        "currencyCulture"
})
public class CreditRequest extends TransactionRequestBase {

    @JsonProperty("encryptedCardData")
    public EncryptedCardData encryptedCardData;
    // Has no default value, so it stays null and is omitted from the JSON until set. In
    // AuthRequest the same key defaults to false and is always written.
    @JsonProperty("promptForSignature")
    public Boolean promptForSignature;
    @JsonProperty("currencyCulture")
    public CurrencyCulture currencyCulture;

    @JsonProperty("currencyCulture")
    public CurrencyCulture getCurrencyCulture() {
        return currencyCulture;
    }

    @JsonProperty("currencyCulture")
    public void setCurrencyCulture(CurrencyCulture currencyCulture) {
        this.currencyCulture = currencyCulture;
    }

    @JsonProperty("encryptedCardData")
    public EncryptedCardData getEncryptedCardData() {
        return encryptedCardData;
    }

    // Jackson reads this key through the setter, so an explicit null in the JSON fails the read. A
    // missing key leaves the field null without calling the setter.
    @JsonProperty("encryptedCardData")
    public void setEncryptedCardData(EncryptedCardData encryptedCardData) throws GatewayException {
        // The GatewayException carries the ClientInvalidRequest reason and the message text, with
        // a new IllegalArgumentException as its cause.
        if (encryptedCardData == null) {
            IllegalArgumentException e = new IllegalArgumentException();
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "Encrypted card data is required.", e);
        }
        this.encryptedCardData = encryptedCardData;
    }

    @JsonProperty("promptForSignature")
    public Boolean getPromptForSignature() {
        return promptForSignature;
    }

    @JsonProperty("promptForSignature")
    public void setPromptForSignature(Boolean promptForSignature) {
        this.promptForSignature = promptForSignature;
    }

}
