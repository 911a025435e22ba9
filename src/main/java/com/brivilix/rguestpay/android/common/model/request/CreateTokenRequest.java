/*
 * Builds a token-creation request on CreateTokenRequestBase that adds encrypted card data under
 * the encryptedCardData key, omitted while null.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.CreateTokenRequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.EncryptedCardData;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "encryptedCardData"
})
public class CreateTokenRequest extends CreateTokenRequestBase {

    @JsonProperty("encryptedCardData")
    public EncryptedCardData encryptedCardData;

    @JsonProperty("encryptedCardData")
    public EncryptedCardData getEncryptedCardData() {
        return encryptedCardData;
    }

    // Accepts null without a check, unlike the card-data setters in AuthRequest and CreditRequest.
    // A null value is then simply omitted on output.
    @JsonProperty("encryptedCardData")
    public void setEncryptedCardData(EncryptedCardData encryptedCardData) {
        this.encryptedCardData = encryptedCardData;
    }

}
