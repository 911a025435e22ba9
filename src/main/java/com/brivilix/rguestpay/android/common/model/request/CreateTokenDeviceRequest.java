/*
 * Builds a token-creation request on CreateTokenRequestBase that adds a manualCardEntry flag.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.CreateTokenRequestBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "manualCardEntry"
})
public class CreateTokenDeviceRequest extends CreateTokenRequestBase {

    // A Boolean rather than a boolean, so it has three states. While null, NON_NULL leaves it out
    // of the JSON; true and false are always written.
    @JsonProperty("manualCardEntry")
    public Boolean manualCardEntry;

    @JsonProperty("manualCardEntry")
    public Boolean getManualCardEntry() {
        return manualCardEntry;
    }

    @JsonProperty("manualCardEntry")
    public void setManualCardEntry(Boolean manualCardEntry) {
        this.manualCardEntry = manualCardEntry;
    }

}
