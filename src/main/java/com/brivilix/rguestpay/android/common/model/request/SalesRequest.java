/*
 * Extends TransactionRequestBase with four sale-specific properties for Jackson: tip prompt data,
 * a signature prompt flag, currency culture and an offline flag. Each is bound to a public field
 * and an accessor pair under the same key.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * The list also orders keys such as requestId, tags and manualCardEntry that this class does not
 * declare itself. Null properties are skipped.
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
        "tipPromptData",
        "promptForSignature",
        "currencyCulture",
        "offline",
        "manualCardEntry"
})
public class SalesRequest extends TransactionRequestBase {

    @JsonProperty("tipPromptData")
    public TipPromptData tipPromptData;
    // Boxed Boolean, so leaving it null omits promptForSignature rather than sending false.
    @JsonProperty("promptForSignature")
    public Boolean promptForSignature;
    @JsonProperty("currencyCulture")
    public CurrencyCulture currencyCulture;
    // offline is likewise tri-state (null, true or false), and null is not written.
    @JsonProperty("offline")
    public Boolean offline;

    @JsonProperty("currencyCulture")
    public CurrencyCulture getCurrencyCulture() {
        return currencyCulture;
    }

    @JsonProperty("offline")
    public Boolean getOffline() {
        return offline;
    }

    @JsonProperty("promptForSignature")
    public Boolean getPromptForSignature() {
        return promptForSignature;
    }

    // Returns the nested object itself, so changes to it appear in this request's output.
    @JsonProperty("tipPromptData")
    public TipPromptData getTipPromptData() {
        return tipPromptData;
    }

    @JsonProperty("currencyCulture")
    public void setCurrencyCulture(CurrencyCulture currencyCulture) {
        this.currencyCulture = currencyCulture;
    }

    @JsonProperty("offline")
    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    @JsonProperty("promptForSignature")
    public void setPromptForSignature(Boolean promptForSignature) {
        this.promptForSignature = promptForSignature;
    }

    // Stores the reference it is given; null removes tipPromptData from the JSON.
    @JsonProperty("tipPromptData")
    public void setTipPromptData(TipPromptData tipPromptData) {
        this.tipPromptData = tipPromptData;
    }
}
