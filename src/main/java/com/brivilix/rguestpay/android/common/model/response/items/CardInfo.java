/*
 * Maps a card summary to and from JSON with Jackson: holder name, masked account number, issuer
 * and its extension, card type, entry mode, expiry and a correlation id. Named keys bind through
 * both the public fields and annotated accessors, and null values are omitted on output. Any other
 * key is kept in additionalProperties and re-emitted, so the class passes through fields it does
 * not declare.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.PosEntryMode;

import java.util.HashMap;
import java.util.Map;

/**
 * Output follows this list, with correlationId last and any extra keys after it; no field is
 * validated or converted here.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"cardHolderName", "accountNumberMasked", "cardIssuer", "cardIssuerExtension", "cardType", "entryMode", "expirationYearMonth", "correlationId"})
public class CardInfo {
  @JsonProperty("cardHolderName")
  public String cardHolderName;
  // Stored exactly as received; nothing here masks it or checks that it is masked.
  @JsonProperty("accountNumberMasked")
  public String accountNumberMasked;
  @JsonProperty("cardIssuer")
  public String cardIssuer;
  @JsonProperty("cardIssuerExtension")
  public String cardIssuerExtension;
  @JsonProperty("cardType")
  public String cardType;
  // Typed as PosEntryMode, not the CardEntryMode used by CardData.
  @JsonProperty("entryMode")
  public PosEntryMode entryMode;
  // Kept as a String; its year-month layout is not enforced here.
  @JsonProperty("expirationYearMonth")
  public String expirationYearMonth;
  @JsonProperty("correlationId")
  public String correlationId;
  @JsonIgnore
  public Map<String, Object> additionalProperties = new HashMap<>();


  @JsonProperty("cardHolderName")
  public String getCardHolderName() {
    return cardHolderName;
  }

  @JsonProperty("accountNumberMasked")
  public String getAccountNumberMasked() {
    return accountNumberMasked;
  }

  @JsonProperty("cardIssuer")
  public String getCardIssuer() {
    return cardIssuer;
  }

  @JsonProperty("cardIssuerExtension")
  public String getCardIssuerExtension() {
    return cardIssuerExtension;
  }

  @JsonProperty("cardType")
  public String getCardType() {
    return cardType;
  }

  @JsonProperty("entryMode")
  public PosEntryMode getEntryMode() {
    return entryMode;
  }

  @JsonProperty("expirationYearMonth")
  public String getExpirationYearMonth() {
    return expirationYearMonth;
  }

  @JsonProperty("correlationId")
  public String getCorrelationId() {
    return this.correlationId;
  }

  // Returns the live map, so changes made through it are what the next write emits.
  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }


  @JsonProperty("cardHolderName")
  public void setCardHolderName(String cardHolderName) {
    this.cardHolderName = cardHolderName;
  }

  @JsonProperty("accountNumberMasked")
  public void setAccountNumberMasked(String accountNumberMasked) {
    this.accountNumberMasked = accountNumberMasked;
  }

  @JsonProperty("cardIssuer")
  public void setCardIssuer(String cardIssuer) {
    this.cardIssuer = cardIssuer;
  }

  @JsonProperty("cardIssuerExtension")
  public void setCardIssuerExtension(String cardIssuerExtension) {
    this.cardIssuerExtension = cardIssuerExtension;
  }

  @JsonProperty("cardType")
  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  @JsonProperty("entryMode")
  public void setEntryMode(PosEntryMode entryMode) {
    this.entryMode = entryMode;
  }

  @JsonProperty("expirationYearMonth")
  public void setExpirationYearMonth(String expirationYearMonth) {
    this.expirationYearMonth = expirationYearMonth;
  }

  @JsonProperty("correlationId")
  public void setCorrelationId(String correlationId) {
    this.correlationId = correlationId;
  }

  // Collects each unrecognized key; a repeated key overwrites the earlier value.
  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    this.additionalProperties.put(name, value);
  }

}
