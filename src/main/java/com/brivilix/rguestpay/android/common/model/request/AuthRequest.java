/*
 * Builds an authorization request body on TransactionRequestBase, adding an auth code, encrypted
 * card data, a signature prompt flag and currency culture settings. Under NON_NULL, any null value
 * is left out of the JSON. Encrypted card data is the only field here whose setter rejects null,
 * raising a GatewayException instead of storing it.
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
 * Names in this list that are not declared in this class are ordered only when the inherited type
 * supplies a matching property; Jackson skips any name with no match.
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
        "authCode",
        "encryptedCardData",
        "promptForSignature",
        "currencyCulture"
})
public class AuthRequest extends TransactionRequestBase {
    @JsonProperty("authCode")
    public String authCode;
    @JsonProperty("encryptedCardData")
    public EncryptedCardData encryptedCardData;
    // Defaults to false rather than null, so NON_NULL does not drop it: a new request writes
    // promptForSignature as false unless a caller sets it to null.
    @JsonProperty("promptForSignature")
    public Boolean promptForSignature = false;
    @JsonProperty("currencyCulture")
    public CurrencyCulture currencyCulture;

    @JsonProperty("authCode")
    public String getAuthCode() {
        return authCode;
    }

    @JsonProperty("authCode")
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    @JsonProperty("encryptedCardData")
    public EncryptedCardData getEncryptedCardData() {
        return encryptedCardData;
    }

    // Jackson reads this key through the setter, so an explicit null in the JSON fails the read. A
    // missing key never calls the setter and leaves the field null.
    @JsonProperty("encryptedCardData")
    public void setEncryptedCardData(EncryptedCardData encryptedCardData) throws GatewayException {
        // The GatewayException carries the ClientInvalidRequest reason and the message text, with
        // a fresh IllegalArgumentException as its cause.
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

    @JsonProperty("currencyCulture")
    public CurrencyCulture getCurrencyCulture() {
        return currencyCulture;
    }

    @JsonProperty("currencyCulture")
    public void setCurrencyCulture(CurrencyCulture currencyCulture) {
        this.currencyCulture = currencyCulture;
    }
}
