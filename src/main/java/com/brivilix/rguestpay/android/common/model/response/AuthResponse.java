/*
 * Models the reply to an authorization as JSON, extending TransactionResponseBase with EMV, DCC,
 * PIN and signature details. Five parts are fields inherited from the base: card info, gateway
 * data, receipt data, and the transaction reference and response data. This class only exposes
 * those five under explicit JSON names, while the other five are declared here. Null parts are
 * omitted on output, and JSON keys the class does not know are kept in a map and written back out.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.common.TransactionResponseBase;
import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.DccResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.EmvInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionReferenceData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.signature.SignatureData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.SignatureStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixes the output key order: the five inherited parts come first, followed by the
 * authorization-specific ones.
 */
@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "transactionReferenceData",
        "transactionResponseData",
        "gatewayResponseData",
        "cardInfo",
        "receiptData",
        "emvInfo",
        "pinVerified",
        "signatureStatus",
        "signatureData",
        "dccResponseData"
})
public class AuthResponse extends TransactionResponseBase {

    @JsonProperty("emvInfo")
    public EmvInfo emvInfo;
    @JsonProperty("dccResponseData")
    public DccResponseData dccResponseData;
    // A Boolean wrapper, so an unset value stays null and is left out of the JSON rather than
    // reading as false.
    @JsonProperty("pinVerified")
    public Boolean pinVerified;
    @JsonProperty("signatureStatus")
    public SignatureStatus signatureStatus;
    @JsonProperty("signatureData")
    public SignatureData signatureData;

    // Not written as its own key; it holds unrecognized keys received during deserialization and
    // supplies extra keys during serialization, through the any-getter and any-setter.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Reads the cardInfo field declared in TransactionResponseBase, which must stay visible to
    // this subclass for these accessors to compile.
    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("dccResponseData")
    public DccResponseData getDccResponseData() {
        return dccResponseData;
    }

    @JsonProperty("emvInfo")
    public EmvInfo getEmvInfo() {
        return emvInfo;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("pinVerified")
    public Boolean getPinVerified() {
        return pinVerified;
    }

    @JsonProperty("receiptData")
    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @JsonProperty("signatureData")
    public SignatureData getSignatureData() {
        return signatureData;
    }

    @JsonProperty("signatureStatus")
    public SignatureStatus getSignatureStatus() {
        return signatureStatus;
    }

    @JsonProperty("transactionReferenceData")
    public TransactionReferenceData getTransactionReferenceData() {
        return transactionReferenceData;
    }

    @JsonProperty("transactionResponseData")
    public TransactionResponseData getTransactionResponseData() {
        return transactionResponseData;
    }

    // Returns the live map, not a copy, so entries a caller adds here are serialized as top-level
    // keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each key with no matching property; a repeated key replaces the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Writes the inherited field directly, so the base class's own reads of cardInfo see this
    // value.
    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo value) {
        this.cardInfo = value;
    }

    @JsonProperty("dccResponseData")
    public void setDccResponseData(DccResponseData value) {
        this.dccResponseData = value;
    }

    @JsonProperty("emvInfo")
    public void setEmvInfo(EmvInfo value) {
        this.emvInfo = value;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData value) {
        this.gatewayResponseData = value;
    }

    @JsonProperty("pinVerified")
    public void setPinVerified(Boolean pinVerified) {
        this.pinVerified = pinVerified;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData value) {
        this.receiptData = value;
    }

    @JsonProperty("signatureData")
    public void setSignatureData(SignatureData signatureData) {
        this.signatureData = signatureData;
    }

    @JsonProperty("signatureStatus")
    public void setSignatureStatus(SignatureStatus value) {
        this.signatureStatus = value;
    }

    // Like the other inherited-part setters, this assigns the base field with no validation; null
    // is accepted and simply drops the key on output.
    @JsonProperty("transactionReferenceData")
    public void setTransactionReferenceData(TransactionReferenceData value) {
        this.transactionReferenceData = value;
    }

    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData value) {
        this.transactionResponseData = value;
    }

}
