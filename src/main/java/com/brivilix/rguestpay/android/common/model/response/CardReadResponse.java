/*
 * Models the result of reading a card as JSON, and stands alone rather than extending the
 * transaction response base. It holds the card fields as plain strings (account, expiry, CVV2,
 * postal code, both tracks, data source and encryption type), alongside nested CardData and
 * P2peData objects. A catch-all map takes unrecognized keys. Fields left null are omitted when
 * written, and the property order list fixes the key order, with cardData first.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.CardData;
import com.brivilix.rguestpay.android.common.model.response.items.P2peData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "cardData",
        "accountName",
        "accountNumber",
        "expirationDate",
        "cvv2",
        "postalCode",
        "track1",
        "track2",
        "cardDataSource",
        "encryptionType",
        "p2peData"
})
public class CardReadResponse {

    // Every string here is stored exactly as received; this class does no trimming, masking or
    // format checking.
    @JsonProperty("accountName")
    public String accountName;
    @JsonProperty("accountNumber")
    public String accountNumber;
    @JsonProperty("cardData")
    public CardData cardData;
    @JsonProperty("cvv2")
    public String cvv2;
    // Kept as a string, so its date format is whatever the sender supplied; nothing here parses or
    // validates it.
    @JsonProperty("expirationDate")
    public String expirationDate;
    @JsonProperty("postalCode")
    public String postalCode;
    @JsonProperty("track1")
    public String track1;
    @JsonProperty("track2")
    public String track2;
    // These are free-form strings rather than enums, so an unexpected value deserializes without
    // error.
    @JsonProperty("cardDataSource")
    public String cardDataSource;
    @JsonProperty("encryptionType")
    public String encryptionType;
    @JsonProperty("p2peData")
    public P2peData p2peData;

    // Holds keys that have no matching property, both when reading and when writing back; it is
    // not serialized as a nested object.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("accountName")
    public String getAccountName() {
        return accountName;
    }

    @JsonProperty("accountNumber")
    public String getAccountNumber() {
        return accountNumber;
    }

    // Returns the live map, not a copy.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("cardDataSource")
    public String getCardDataSource() {
        return cardDataSource;
    }

    @JsonProperty("cvv2")
    public String getCvv2() {
        return cvv2;
    }

    @JsonProperty("encryptionType")
    public String getEncryptionType() {
        return encryptionType;
    }

    @JsonProperty("expirationDate")
    public String getExpirationDate() {
        return expirationDate;
    }

    @JsonProperty("p2peData")
    public P2peData getP2peData() {
        return p2peData;
    }

    @JsonProperty("postalCode")
    public String getPostalCode() {
        return postalCode;
    }

    @JsonProperty("track1")
    public String getTrack1() {
        return track1;
    }

    @JsonProperty("track2")
    public String getTrack2() {
        return track2;
    }

    // Callers must use the method names getcardData and setcardData as written, with a lower-case
    // c; the explicit annotation keeps both bound to the cardData key regardless.
    @JsonProperty("cardData")
    public CardData getcardData() {
        return cardData;
    }

    @JsonProperty("accountName")
    public void setAccountName(String value) {
        this.accountName = value;
    }

    @JsonProperty("accountNumber")
    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    // Jackson invokes this for each unmatched key; a later duplicate replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("cardDataSource")
    public void setCardDataSource(String value) {
        this.cardDataSource = value;
    }

    @JsonProperty("cvv2")
    public void setCvv2(String value) {
        this.cvv2 = value;
    }

    @JsonProperty("encryptionType")
    public void setEncryptionType(String value) {
        this.encryptionType = value;
    }

    @JsonProperty("expirationDate")
    public void setExpirationDate(String value) {
        this.expirationDate = value;
    }

    @JsonProperty("p2peData")
    public void setP2peData(P2peData value) {
        this.p2peData = value;
    }

    @JsonProperty("postalCode")
    public void setPostalCode(String value) {
        this.postalCode = value;
    }

    @JsonProperty("track1")
    public void setTrack1(String value) {
        this.track1 = value;
    }

    @JsonProperty("track2")
    public void setTrack2(String value) {
        this.track2 = value;
    }

    // Stores the reference passed in; a null cardData is dropped from the output.
    @JsonProperty("cardData")
    public void setcardData(CardData value) {
        this.cardData = value;
    }

}
