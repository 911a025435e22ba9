/*
 * Adds a reference code and billing address to the shared RequestBase fields for token-creation
 * bodies and keeps the parent's NON_NULL rule. Unknown keys read from JSON go through
 * setAdditionalProperty into a map, and getAdditionalProperties writes them back flat beside the
 * declared keys.
 */
package com.brivilix.rguestpay.android.common.model.request.base;

import com.brivilix.rguestpay.android.common.model.request.items.BillingAddress;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * referenceCode is placed between the inherited requestId and gatewayId; this list overrides the
 * parent's order for this class.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "referenceCode",
        "gatewayId",
        "industryType",
        "configuration",
        "tags",
        "billingAddress"
})
public class CreateTokenRequestBase extends RequestBase {

    @JsonProperty("referenceCode")
    public String referenceCode;
    @JsonProperty("billingAddress")
    public BillingAddress billingAddress;
    // Ignored as a field so the map is not written as a nested additionalProperties object; being
    // a HashMap, it gives no set order among the extra keys.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    public CreateTokenRequestBase() {
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("billingAddress")
    public BillingAddress getBillingAddress() {
        return billingAddress;
    }

    @JsonProperty("referenceCode")
    public String getReferenceCode() {
        return referenceCode;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("billingAddress")
    public void setBillingAddress(BillingAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    @JsonProperty("referenceCode")
    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

}
