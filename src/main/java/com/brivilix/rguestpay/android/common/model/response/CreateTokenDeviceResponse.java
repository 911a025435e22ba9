/*
 * Models the reply to creating a device token as JSON: the token string, its expiry, gateway
 * response data and card info, each omitted when null.
 */
package com.brivilix.rguestpay.android.common.model.response;

import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Has no any-setter or catch-all map, so under Jackson's default settings an unknown key in
 * incoming JSON fails deserialization unless the mapper is set to ignore unknown properties.
 */
@com.fasterxml.jackson.annotation.JsonInclude(JsonInclude.Include.NON_NULL)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
        "token",
        "tokenExpirationDate",
        "gatewayResponseData",
        "cardInfo"
})
public class CreateTokenDeviceResponse {

    @JsonProperty("token")
    public String token;
    // A plain string; nothing here parses the date or checks its format.
    @JsonProperty("tokenExpirationDate")
    public String tokenExpirationDate;
    @JsonProperty("gatewayResponseData")
    public GatewayResponseData gatewayResponseData;
    @JsonProperty("cardInfo")
    public CardInfo cardInfo;

    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return cardInfo;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return gatewayResponseData;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("tokenExpirationDate")
    public String getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo value) {
        this.cardInfo = value;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData value) {
        this.gatewayResponseData = value;
    }

    // Stores the token as given; getToken returns the same reference.
    @JsonProperty("token")
    public void setToken(String value) {
        this.token = value;
    }

    @JsonProperty("tokenExpirationDate")
    public void setTokenExpirationDate(String value) {
        this.tokenExpirationDate = value;
    }

}
