/*
 * Maps raw card input to and from JSON through Jackson: account name and number, expiry, cvv2,
 * postal code, track strings, entry source, encryption type and P2PE data. Each key is bound on
 * both the public field and its getter and setter, and null values are skipped when writing. Keys
 * not declared here collect in a map that is written back out, so unknown keys survive a
 * read-then-write. No value is checked, trimmed or reformatted.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.CardEntryMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Output follows this list, with p2peData last; keys found only in additionalProperties come after
 * the named ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"accountName", "accountNumber", "expirationDate", "cvv2", "postalCode", "track1", "track2", "cardDataSource", "encryptionType", "p2peData"})
public class CardData {

  @JsonProperty("accountName")
  public String accountName;
  @JsonProperty("accountNumber")
  public String accountNumber;
  @JsonProperty("expirationDate")
  public String expirationDate;
  // Stored as a plain String like every other card text field; nothing in this class masks or
  // alters it.
  @JsonProperty("cvv2")
  public String cvv2;
  @JsonProperty("postalCode")
  public String postalCode;
  @JsonProperty("track1")
  public String track1;
  @JsonProperty("track2")
  public String track2;
  // Typed as CardEntryMode, so reading succeeds only for values Jackson can map to that type.
  @JsonProperty("cardDataSource")
  public CardEntryMode cardDataSource;
  @JsonProperty("encryptionType")
  public String encryptionType;
  @JsonProperty("p2peData")
  public P2peData p2peData;
  // Public and mutable; the any-getter returns this same instance, so entries a caller puts here
  // are serialized.
  @JsonIgnore
  public Map<String, Object> additionalProperties = new HashMap<>();

  @JsonProperty("accountName")
  public String getAccountName() {
    return accountName;
  }

  @JsonProperty("accountNumber")
  public String getAccountNumber() {
    return accountNumber;
  }

  @JsonProperty("expirationDate")
  public String getExpirationDate() {
    return expirationDate;
  }

  @JsonProperty("cvv2")
  public String getCvv2() {
    return cvv2;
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

  @JsonProperty("cardDataSource")
  public CardEntryMode getCardDataSource() {
    return cardDataSource;
  }

  @JsonProperty("encryptionType")
  public String getEncryptionType() {
    return encryptionType;
  }

  // The explicit name ties this getter and setP2PEData to the same p2peData key as the field; the
  // method names alone would not produce that spelling.
  @JsonProperty("p2peData")
  public P2peData getP2PEData() {
    return p2peData;
  }


  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }


  @JsonProperty("accountName")
  public void setAccountName(String accountName) {
    this.accountName = accountName;
  }

  @JsonProperty("accountNumber")
  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  @JsonProperty("expirationDate")
  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  @JsonProperty("cvv2")
  public void setCvv2(String cvv2) {
    this.cvv2 = cvv2;
  }

  @JsonProperty("postalCode")
  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  @JsonProperty("track1")
  public void setTrack1(String track1) {
    this.track1 = track1;
  }

  @JsonProperty("track2")
  public void setTrack2(String track2) {
    this.track2 = track2;
  }

  @JsonProperty("cardDataSource")
  public void setCardDataSource(CardEntryMode cardDataSource) {
    this.cardDataSource = cardDataSource;
  }

  @JsonProperty("encryptionType")
  public void setEncryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
  }

  @JsonProperty("p2peData")
  public void setP2PEData(P2peData p2peData) {
    this.p2peData = p2peData;
  }

  // Receives every key not bound above; a key seen twice keeps the last value.
  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    additionalProperties.put(name, value);
  }

}
