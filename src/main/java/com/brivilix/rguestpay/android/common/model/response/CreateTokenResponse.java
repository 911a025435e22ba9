/*
 * Holds a reply carrying a numeric code, a reason text, a token and its expiry, plus nested
 * gateway and card objects, mapped by Jackson. Each public field and its getter and setter share
 * one @JsonProperty name, so Jackson binds them as one property. Keys matching none of the six go
 * into the catch-all map on read and are written back at the top level, so a round trip keeps
 * them.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Null properties are left out on output; this list fixes the key order, with catch-all entries
 * following.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "code",
    "reason",
    "token",
    "tokenExpirationDate",
    "gatewayResponseData",
    "cardInfo"
})

public class CreateTokenResponse {
    // Boxed Integer, so a reply without a code leaves it null and omitted rather than written as
    // 0.
    @JsonProperty("code")
    public Integer code;
    @JsonProperty("reason")
    public String reason;
    @JsonProperty("token")
    public String token;
    // Kept as the raw JSON string; nothing here parses it as a date.
    @JsonProperty("tokenExpirationDate")
    public String tokenExpirationDate;
    @JsonProperty("gatewayResponseData")
    public GatewayResponseData gatewayResponseData;
    @JsonProperty("cardInfo")
    public CardInfo cardInfo;
    // Ignored as a named key so the map is not written as "additionalProperties"; its entries pass
    // through the any-getter and any-setter.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("code")
    public Integer getCode() {
        return code;
    }

    @JsonProperty("code")
    public void setCode(Integer code) {
        this.code = code;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    @JsonProperty("reason")
    public void setReason(String reason) {
        this.reason = reason;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

    @JsonProperty("tokenExpirationDate")
    public String getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    @JsonProperty("tokenExpirationDate")
    public void setTokenExpirationDate(String tokenExpirationDate) {
        this.tokenExpirationDate = tokenExpirationDate;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    // Returns the live map, not a copy, so changes by callers appear in the next serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unrecognised key; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
