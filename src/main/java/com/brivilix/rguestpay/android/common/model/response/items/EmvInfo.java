/*
 * Holds a set of card-transaction values for a payment response item as a Jackson-bound bean. Ten
 * named properties map one-to-one to JSON keys, and any other key in the incoming object is kept
 * in a catch-all map. On reading, Jackson fills the named properties through the annotated setters
 * and passes every unmatched key to setAdditionalProperty. On writing, it emits the non-null named
 * properties in the listed order, together with the map's entries as top-level keys beside them.
 * The fields are public, so code can also read and write them directly; the accessors do nothing
 * beyond plain assignment and return, so both routes reach the same state.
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
 * Null-valued properties are left out when serializing, so an instance with only mode set writes
 * just the "mode" key, plus any extra entries. The order list fixes key order in written JSON
 * only; on reading, keys may arrive in any order.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "isFallback",
    "mode",
    "applicationIdentifier",
    "applicationPreferredName",
    "applicationLabel",
    "issuerApplicationData",
    "cryptogram",
    "terminalVerificationResults",
    "transactionStatusInformation",
    "authorizationResponseCode"
})
public class EmvInfo {

    // A boxed Boolean rather than a boolean, so an absent flag stays null and is omitted on
    // output; a primitive would default to false and would always be written as "isFallback":
    // false.
    @JsonProperty("isFallback")
    public Boolean isFallback;

    // Kept as free text: no set of allowed modes is checked here, so any string from the JSON is
    // accepted unchanged.
    @JsonProperty("mode")
    public String mode;

    @JsonProperty("applicationIdentifier")
    public String applicationIdentifier;

    @JsonProperty("applicationPreferredName")
    public String applicationPreferredName;

    @JsonProperty("applicationLabel")
    public String applicationLabel;

    // This value and the ones below are held as strings exactly as received; nothing in this class
    // parses, validates or converts their contents, so any format rules belong to the code that
    // reads them.
    @JsonProperty("issuerApplicationData")
    public String issuerApplicationData;

    @JsonProperty("cryptogram")
    public String cryptogram;

    @JsonProperty("terminalVerificationResults")
    public String terminalVerificationResults;

    @JsonProperty("transactionStatusInformation")
    public String transactionStatusInformation;

    @JsonProperty("authorizationResponseCode")
    public String authorizationResponseCode;

    // @JsonIgnore stops the map itself from being written as a nested "additionalProperties" key;
    // its contents reach the JSON only through the any-getter below. The map is created eagerly so
    // setAdditionalProperty has somewhere to put values, unless code reassigns this public field
    // to null.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The isFallback
     */
    @JsonProperty("isFallback")
    public Boolean getIsFallback() {
        // Returns null when the key was absent from the JSON or explicitly null, so callers must
        // not unbox the result straight into a boolean.
        return isFallback;
    }

    /**
     * 
     * @param isFallback
     *     The isFallback
     */
    @JsonProperty("isFallback")
    public void setIsFallback(Boolean isFallback) {
        // Passing null clears the flag, which also drops the key from serialized output.
        this.isFallback = isFallback;
    }

    /**
     * 
     * @return
     *     The mode
     */
    @JsonProperty("mode")
    public String getMode() {
        return mode;
    }

    /**
     * 
     * @param mode
     *     The mode
     */
    @JsonProperty("mode")
    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * 
     * @return
     *     The applicationIdentifier
     */
    @JsonProperty("applicationIdentifier")
    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    /**
     * 
     * @param applicationIdentifier
     *     The applicationIdentifier
     */
    @JsonProperty("applicationIdentifier")
    public void setApplicationIdentifier(String applicationIdentifier) {
        this.applicationIdentifier = applicationIdentifier;
    }

    /**
     * 
     * @return
     *     The applicationPreferredName
     */
    @JsonProperty("applicationPreferredName")
    public String getApplicationPreferredName() {
        return applicationPreferredName;
    }

    /**
     * 
     * @param applicationPreferredName
     *     The applicationPreferredName
     */
    @JsonProperty("applicationPreferredName")
    public void setApplicationPreferredName(String applicationPreferredName) {
        this.applicationPreferredName = applicationPreferredName;
    }

    /**
     * 
     * @return
     *     The applicationLabel
     */
    @JsonProperty("applicationLabel")
    public String getApplicationLabel() {
        return applicationLabel;
    }

    /**
     * 
     * @param applicationLabel
     *     The applicationLabel
     */
    @JsonProperty("applicationLabel")
    public void setApplicationLabel(String applicationLabel) {
        this.applicationLabel = applicationLabel;
    }

    /**
     * 
     * @return
     *     The issuerApplicationData
     */
    @JsonProperty("issuerApplicationData")
    public String getIssuerApplicationData() {
        return issuerApplicationData;
    }

    /**
     * 
     * @param issuerApplicationData
     *     The issuerApplicationData
     */
    @JsonProperty("issuerApplicationData")
    public void setIssuerApplicationData(String issuerApplicationData) {
        this.issuerApplicationData = issuerApplicationData;
    }

    /**
     * 
     * @return
     *     The cryptogram
     */
    @JsonProperty("cryptogram")
    public String getCryptogram() {
        return cryptogram;
    }

    /**
     * 
     * @param cryptogram
     *     The cryptogram
     */
    @JsonProperty("cryptogram")
    public void setCryptogram(String cryptogram) {
        this.cryptogram = cryptogram;
    }

    /**
     * 
     * @return
     *     The terminalVerificationResults
     */
    @JsonProperty("terminalVerificationResults")
    public String getTerminalVerificationResults() {
        return terminalVerificationResults;
    }

    /**
     * 
     * @param terminalVerificationResults
     *     The terminalVerificationResults
     */
    @JsonProperty("terminalVerificationResults")
    public void setTerminalVerificationResults(String terminalVerificationResults) {
        this.terminalVerificationResults = terminalVerificationResults;
    }

    /**
     * 
     * @return
     *     The transactionStatusInformation
     */
    @JsonProperty("transactionStatusInformation")
    public String getTransactionStatusInformation() {
        return transactionStatusInformation;
    }

    /**
     * 
     * @param transactionStatusInformation
     *     The transactionStatusInformation
     */
    @JsonProperty("transactionStatusInformation")
    public void setTransactionStatusInformation(String transactionStatusInformation) {
        this.transactionStatusInformation = transactionStatusInformation;
    }

    /**
     * 
     * @return
     *     The authorizationResponseCode
     */
    @JsonProperty("authorizationResponseCode")
    public String getAuthorizationResponseCode() {
        return authorizationResponseCode;
    }

    /**
     * 
     * @param authorizationResponseCode
     *     The authorizationResponseCode
     */
    @JsonProperty("authorizationResponseCode")
    public void setAuthorizationResponseCode(String authorizationResponseCode) {
        this.authorizationResponseCode = authorizationResponseCode;
    }

    // Hands back the live map rather than a copy, so entries a caller adds or removes here change
    // what the next serialization writes.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Receives every incoming key that matches none of the ten named properties. For example,
    // {"mode":"x","foo":1} sets mode and stores foo -> 1 in the map; a repeated key overwrites the
    // earlier value because put replaces it.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
