/*
 * Holds currency-conversion figures for Jackson to read and write as JSON: an exchange rate, a
 * margin, two foreign currency identifiers and a foreign amount. The three numbers are BigDecimal
 * and are stored as given; nothing here multiplies the rate into the amount or checks that the
 * figures agree. Unknown keys land in additionalProperties and are written back after the named
 * ones, and null fields are left out.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Write order puts the rate and margin before the currency identifiers, with the amount last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"exchangeRate", "margin", "foreignCurrencyAlpha", "foreignCurrencyCode", "foreignCurrencyAmount"})
public class DccResponseData {

  // BigDecimal keeps the decimal digits as read, so a rate of 1.1 stays exactly 1.1 rather than
  // the nearest double.
  @JsonProperty("exchangeRate")
  public BigDecimal exchangeRate;
  @JsonProperty("margin")
  public BigDecimal margin;
  // Both this and foreignCurrencyCode are plain Strings with no format check.
  @JsonProperty("foreignCurrencyAlpha")
  public String foreignCurrencyAlpha;
  @JsonProperty("foreignCurrencyCode")
  public String foreignCurrencyCode;
  @JsonProperty("foreignCurrencyAmount")
  public BigDecimal foreignCurrencyAmount;
  @JsonIgnore
  public Map<String, Object> additionalProperties = new HashMap<>();

  @JsonAnyGetter
  public Map<String, Object> getAdditionalProperties() {
    return additionalProperties;
  }

  @JsonProperty("exchangeRate")
  public BigDecimal getExchangeRate() {
    return exchangeRate;
  }

  @JsonProperty("margin")
  public BigDecimal getMargin() {
    return margin;
  }

  @JsonProperty("foreignCurrencyAlpha")
  public String getForeignCurrencyAlpha() {
    return foreignCurrencyAlpha;
  }

  @JsonProperty("foreignCurrencyCode")
  public String getForeignCurrencyCode() {
    return foreignCurrencyCode;
  }

  @JsonProperty("foreignCurrencyAmount")
  public BigDecimal getForeignCurrencyAmount() {
    return foreignCurrencyAmount;
  }

  // A key seen twice keeps only its last value.
  @JsonAnySetter
  public void setAdditionalProperty(String name, Object value) {
    additionalProperties.put(name, value);
  }

  @JsonProperty("exchangeRate")
  public void setExchangeRate(BigDecimal exchangeRate) {
    this.exchangeRate = exchangeRate;
  }

  @JsonProperty("margin")
  public void setMargin(BigDecimal margin) {
    this.margin = margin;
  }

  @JsonProperty("foreignCurrencyAlpha")
  public void setForeignCurrencyAlpha(String foreignCurrencyAlpha) {
    this.foreignCurrencyAlpha = foreignCurrencyAlpha;
  }

  @JsonProperty("foreignCurrencyCode")
  public void setForeignCurrencyCode(String foreignCurrencyCode) {
    this.foreignCurrencyCode = foreignCurrencyCode;
  }

  @JsonProperty("foreignCurrencyAmount")
  public void setForeignCurrencyAmount(BigDecimal foreignCurrencyAmount) {
    this.foreignCurrencyAmount = foreignCurrencyAmount;
  }

}
