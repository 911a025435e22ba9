/*
 * Holds stored-credential details (a transaction type, instalment counts and a compliance value)
 * as a Jackson-mapped JSON object. It writes its four properties in the listed order, drops nulls
 * and carries unknown keys through a side map.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "transactionType",
        "numberOfInstalments",
        "instalmentNumber",
        "complianceDatavalue"
})
public class StoredCredential
{

    @JsonProperty("transactionType")
    public String transactionType;
    // Nothing checks that instalmentNumber falls within numberOfInstalments. For example, 5 of 3
    // is stored and written as given, so any range rule lives with the caller.
    @JsonProperty("numberOfInstalments")
    public Integer numberOfInstalments;
    @JsonProperty("instalmentNumber")
    public Integer instalmentNumber;
    // The JSON name keeps the lowercase v in complianceDatavalue. Renaming the annotation changes
    // the wire key, and input that uses the old name would then fall into additionalProperties.
    @JsonProperty("complianceDatavalue")
    public String complianceDatavalue;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public StoredCredential() {
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("complianceDatavalue")
    public String getComplianceDatavalue() {
        return complianceDatavalue;
    }

    @JsonProperty("instalmentNumber")
    public Integer getInstalmentNumber() {
        return instalmentNumber;
    }

    @JsonProperty("numberOfInstalments")
    public Integer getNumberOfInstalments() {
        return numberOfInstalments;
    }

    @JsonProperty("transactionType")
    public String getTransactionType() {
        return transactionType;
    }

    // Collects every unmatched key. getAdditionalProperties returns the same map, whose entries
    // are written after the four named properties.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("complianceDatavalue")
    public void setComplianceDatavalue(String complianceDatavalue) {
        this.complianceDatavalue = complianceDatavalue;
    }

    @JsonProperty("instalmentNumber")
    public void setInstalmentNumber(Integer instalmentNumber) {
        this.instalmentNumber = instalmentNumber;
    }

    @JsonProperty("numberOfInstalments")
    public void setNumberOfInstalments(Integer numberOfInstalments) {
        this.numberOfInstalments = numberOfInstalments;
    }

    @JsonProperty("transactionType")
    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
