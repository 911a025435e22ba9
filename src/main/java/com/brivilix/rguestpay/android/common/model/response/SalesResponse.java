/*
 * Maps a transaction reply with the widest field set here: the five fields inherited from
 * TransactionResponseBase plus EMV, PIN, signature and dccResponseData. Jackson binds each public
 * field and its annotated getter and setter as one property by their shared JSON name. Keys
 * matching no named property are stored in the catch-all map when read and flattened back into the
 * top level when written, so they survive a round trip.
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
 * Null properties are omitted on output; all ten named keys are ordered, so dccResponseData is
 * written last among them, before any catch-all entries.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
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

public class SalesResponse extends TransactionResponseBase
{
    // Boxed: null means the reply gave no PIN result and leaves the key out, unlike an explicit
    // false.
    @JsonProperty("pinVerified")
    public Boolean pinVerified;
    // Present only in this reply class among those here; null when the reply carries none, and
    // then omitted.
    @JsonProperty("dccResponseData")
    public DccResponseData dccResponseData;
    @JsonProperty("signatureData")
    public SignatureData signatureData;
    // Typed from app.payment, shared with the credit and offline update replies.
    @JsonProperty("signatureStatus")
    public SignatureStatus signatureStatus;
    // Excluded as a named key; Jackson fills it through setAdditionalProperty and writes its
    // entries inline through getAdditionalProperties.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    // This getter and its setter sit apart in the class but share one JSON name, so Jackson still
    // pairs them.
    @JsonProperty("dccResponseData")
    public DccResponseData getDccResponseData() {
        return dccResponseData;
    }

    // Accessors like this one read and write fields inherited from the base class under names
    // fixed here.
    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @JsonProperty("dccResponseData")
    public void setDccResponseData(DccResponseData dccResponseData) {
        this.dccResponseData = dccResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("pinVerified")
    public Boolean getPinVerified() {
        return pinVerified;
    }

    @JsonProperty("pinVerified")
    public void setPinVerified(Boolean pinVerified) {
        this.pinVerified = pinVerified;
    }

    @JsonProperty("receiptData")
    public ReceiptData getReceiptData() {
        return receiptData;
    }

    @JsonProperty("receiptData")
    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }

    @JsonProperty("signatureData")
    public SignatureData getSignatureData() {
        return signatureData;
    }

    @JsonProperty("signatureData")
    public void setSignatureData(SignatureData signatureData) {
        this.signatureData = signatureData;
    }

    @JsonProperty("signatureStatus")
    public SignatureStatus getSignatureStatus() {
        return signatureStatus;
    }

    @JsonProperty("signatureStatus")
    public void setSignatureStatus(SignatureStatus signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    @JsonProperty("transactionReferenceData")
    public TransactionReferenceData getTransactionReferenceData() {
        return transactionReferenceData;
    }

    @JsonProperty("transactionReferenceData")
    public void setTransactionReferenceData(TransactionReferenceData transactionReferenceData) {
        this.transactionReferenceData = transactionReferenceData;
    }

    @JsonProperty("transactionResponseData")
    public TransactionResponseData getTransactionResponseData() {
        return transactionResponseData;
    }

    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData transactionResponseData) {
        this.transactionResponseData = transactionResponseData;
    }

    // Returns the live map; changes by callers are written on the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called for each unbound key on read; a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


    // Declared last yet listed in the order annotation, so its output position follows that list,
    // right after receiptData.
    @JsonProperty("emvInfo")
    public EmvInfo emvInfo;

    @JsonProperty("emvInfo")
    public EmvInfo getEmvInfo() {
        return emvInfo;
    }

    @JsonProperty("emvInfo")
    public void setEmvInfo(EmvInfo emvInfo) {
        this.emvInfo = emvInfo;
    }
}
