/*
 * Carries card data in encrypted form, mapped to JSON by Jackson. Each property has an annotated
 * public field plus a getter and setter bound to the same JSON name. Output lists the ten named
 * properties in the declared order and skips any that are null, then appends the entries of the
 * side map that the any-setter fills while reading. No method checks, decrypts or links values;
 * callers fill the object through the setters or the public fields.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL applies to every field here, so an unset field is left out of the JSON instead of
 * appearing as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "deviceType",
        "entryMode",
        "encryptionMode",
        "encryptionKeySerialNumber",
        "encryptedData",
        "encryptedTrack1",
        "encryptedTrack1Length",
        "encryptedTrack2",
        "encryptedTrack2Length",
        "cardHolderName"
})
public class EncryptedCardData
{

    @JsonProperty("deviceType")
    public String deviceType;
    @JsonProperty("entryMode")
    public String entryMode;
    @JsonProperty("encryptionMode")
    public String encryptionMode;
    @JsonProperty("encryptionKeySerialNumber")
    public String encryptionKeySerialNumber;
    @JsonProperty("encryptedData")
    public String encryptedData;
    @JsonProperty("encryptedTrack1")
    public String encryptedTrack1;
    // This is a boxed Integer, so an unset length is omitted while a length of 0 is still written
    // as 0. Nothing ties this value to the length of encryptedTrack1, so a caller must set both.
    @JsonProperty("encryptedTrack1Length")
    public Integer encryptedTrack1Length;
    @JsonProperty("encryptedTrack2")
    public String encryptedTrack2;
    // Follows the same rule as the track 1 length: null is omitted, and any number, including 0 or
    // a negative value, is written unchanged.
    @JsonProperty("encryptedTrack2Length")
    public Integer encryptedTrack2Length;
    @JsonProperty("cardHolderName")
    public String cardHolderName;
    // @JsonIgnore keeps this map from being written as a nested additionalProperties object; its
    // entries reach the output only through getAdditionalProperties.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public EncryptedCardData() {
    }

    // Hands out the live map, so changes made through it show up in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("cardHolderName")
    public String getCardHolderName() {
        return cardHolderName;
    }

    @JsonProperty("deviceType")
    public String getDeviceType() {
        return deviceType;
    }

    @JsonProperty("encryptedData")
    public String getEncryptedData() {
        return encryptedData;
    }

    @JsonProperty("encryptedTrack1")
    public String getEncryptedTrack1() {
        return encryptedTrack1;
    }

    @JsonProperty("encryptedTrack1Length")
    public Integer getEncryptedTrack1Length() {
        return encryptedTrack1Length;
    }

    @JsonProperty("encryptedTrack2")
    public String getEncryptedTrack2() {
        return encryptedTrack2;
    }

    @JsonProperty("encryptedTrack2Length")
    public Integer getEncryptedTrack2Length() {
        return encryptedTrack2Length;
    }

    @JsonProperty("encryptionKeySerialNumber")
    public String getEncryptionKeySerialNumber() {
        return encryptionKeySerialNumber;
    }

    @JsonProperty("encryptionMode")
    public String getEncryptionMode() {
        return encryptionMode;
    }

    @JsonProperty("entryMode")
    public String getEntryMode() {
        return entryMode;
    }

    // Receives each JSON key that has no named property, so reading does not fail on unknown keys.
    // A repeated key keeps only the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("cardHolderName")
    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    @JsonProperty("deviceType")
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @JsonProperty("encryptedData")
    public void setEncryptedData(String encryptedData) {
        this.encryptedData = encryptedData;
    }

    @JsonProperty("encryptedTrack1")
    public void setEncryptedTrack1(String encryptedTrack1) {
        this.encryptedTrack1 = encryptedTrack1;
    }

    @JsonProperty("encryptedTrack1Length")
    public void setEncryptedTrack1Length(Integer encryptedTrack1Length) {
        this.encryptedTrack1Length = encryptedTrack1Length;
    }

    @JsonProperty("encryptedTrack2")
    public void setEncryptedTrack2(String encryptedTrack2) {
        this.encryptedTrack2 = encryptedTrack2;
    }

    @JsonProperty("encryptedTrack2Length")
    public void setEncryptedTrack2Length(Integer encryptedTrack2Length) {
        this.encryptedTrack2Length = encryptedTrack2Length;
    }

    @JsonProperty("encryptionKeySerialNumber")
    public void setEncryptionKeySerialNumber(String encryptionKeySerialNumber) {
        this.encryptionKeySerialNumber = encryptionKeySerialNumber;
    }

    @JsonProperty("encryptionMode")
    public void setEncryptionMode(String encryptionMode) {
        this.encryptionMode = encryptionMode;
    }

    @JsonProperty("entryMode")
    public void setEntryMode(String entryMode) {
        this.entryMode = entryMode;
    }

}
