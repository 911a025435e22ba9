/*
 * Carries five string values for a payment response item, bound to JSON by Jackson under the same
 * key names, with a map that collects any other keys. Reading fills the named fields through their
 * annotated setters and passes unmatched keys to setAdditionalProperty. Writing emits the non-null
 * named values in the declared order together with the map's entries at the same level. The fields
 * are public and the accessors only assign or return, so direct field access and the accessors are
 * interchangeable.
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
 * Only non-null values are written, so an instance with just deviceType set serializes to a single
 * named key, plus any extra entries.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "deviceType",
    "deviceIdentifier",
    "encryptionIdentifier",
    "encryptedData1",
    "encryptedData2"
})
public class P2peData {

    @JsonProperty("deviceType")
    public String deviceType;

    @JsonProperty("deviceIdentifier")
    public String deviceIdentifier;

    @JsonProperty("encryptionIdentifier")
    public String encryptionIdentifier;

    // encryptedData1 and encryptedData2 are opaque strings in this class: they are stored and
    // returned as given, never decoded or checked.
    @JsonProperty("encryptedData1")
    public String encryptedData1;

    @JsonProperty("encryptedData2")
    public String encryptedData2;

    // Ignored as a property so it is not nested under its own key; the any-getter flattens its
    // entries into the enclosing object instead.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * @return The deviceType
     */
    @JsonProperty("deviceType")
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * @param deviceType The deviceType
     */
    @JsonProperty("deviceType")
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @return The deviceIdentifier
     */
    @JsonProperty("deviceIdentifier")
    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    /**
     * @param deviceIdentifier The deviceIdentifier
     */
    @JsonProperty("deviceIdentifier")
    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    /**
     * @return The encryptionIdentifier
     */
    @JsonProperty("encryptionIdentifier")
    public String getEncryptionIdentifier() {
        return encryptionIdentifier;
    }

    /**
     * @param encryptionIdentifier The encryptionIdentifier
     */
    @JsonProperty("encryptionIdentifier")
    public void setEncryptionIdentifier(String encryptionIdentifier) {
        this.encryptionIdentifier = encryptionIdentifier;
    }

    /**
     * @return The encryptedData1
     */
    @JsonProperty("encryptedData1")
    public String getEncryptedData1() {
        return encryptedData1;
    }

    /**
     * @param encryptedData1 The encryptedData1
     */
    @JsonProperty("encryptedData1")
    public void setEncryptedData1(String encryptedData1) {
        this.encryptedData1 = encryptedData1;
    }

    /**
     * @return The encryptedData2
     */
    @JsonProperty("encryptedData2")
    public String getEncryptedData2() {
        return encryptedData2;
    }

    /**
     * @param encryptedData2 The encryptedData2
     */
    @JsonProperty("encryptedData2")
    public void setEncryptedData2(String encryptedData2) {
        this.encryptedData2 = encryptedData2;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the map itself, so changes made through it show up in later serialization.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Stores any key not matched by a named property; a second value for the same name
        // replaces the first.
        this.additionalProperties.put(name, value);
    }

}
