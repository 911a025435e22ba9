/*
 * Carries the identifiers returned for a transaction as five string values for Jackson to bind to
 * and from JSON, with unmatched keys kept in a map. Deserialization sets the named properties
 * through their setters and hands other keys to setAdditionalProperty. Serialization writes the
 * non-null named values in the listed order, plus the map entries at the same level. Fields are
 * public and the accessors add no logic, so both paths reach the same state.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Written key order comes from this list, not from field declaration: transactionState is emitted
 * before transactionFollowOnData even though its field is declared after it.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "transactionId",
    "token",
    "tokenExpirationDate",
    "transactionState",
    "transactionFollowOnData"
})
public class TransactionReferenceData {

    @JsonProperty("transactionId")
    public String transactionId;

    @JsonProperty("token")
    public String token;

    // The expiration date is plain text; nothing here parses it or compares it with the current
    // time, so any value passes through unchanged.
    @JsonProperty("tokenExpirationDate")
    public String tokenExpirationDate;

    @JsonProperty("transactionFollowOnData")
    public String transactionFollowOnData;

    @JsonProperty("transactionState")
    public String transactionState;

    // Not serialized under its own name; the any-getter flattens its entries into the object.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The transactionId
     */
    @JsonProperty("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * 
     * @param transactionId
     *     The transactionId
     */
    @JsonProperty("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * 
     * @return
     *     The token
     */
    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    /**
     * 
     * @param token
     *     The token
     */
    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 
     * @return
     *     The tokenExpirationDate
     */
    @JsonProperty("tokenExpirationDate")
    public String getTokenExpirationDate() {
        return tokenExpirationDate;
    }

    /**
     * 
     * @param tokenExpirationDate
     *     The tokenExpirationDate
     */
    @JsonProperty("tokenExpirationDate")
    public void setTokenExpirationDate(String tokenExpirationDate) {
        this.tokenExpirationDate = tokenExpirationDate;
    }

    /**
     * 
     * @return
     *     The transactionFollowOnData
     */
    @JsonProperty("transactionFollowOnData")
    public String getTransactionFollowOnData() {
        return transactionFollowOnData;
    }

    /**
     * 
     * @param transactionFollowOnData
     *     The transactionFollowOnData
     */
    @JsonProperty("transactionFollowOnData")
    public void setTransactionFollowOnData(String transactionFollowOnData) {
        this.transactionFollowOnData = transactionFollowOnData;
    }

    /**
     * 
     * @return
     *     The transactionState
     */
    @JsonProperty("transactionState")
    public String getTransactionState() {
        return transactionState;
    }

    /**
     * 
     * @param transactionState
     *     The transactionState
     */
    @JsonProperty("transactionState")
    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, so callers that modify it change future output.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Catches keys that match none of the five named properties; if a key is repeated, only
        // the last value is kept.
        this.additionalProperties.put(name, value);
    }

}
