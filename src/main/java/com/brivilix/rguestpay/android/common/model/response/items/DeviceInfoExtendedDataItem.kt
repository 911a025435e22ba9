/*
 * Holds one key/value string pair that Jackson maps to and from a JSON object with "key" and
 * "value" fields.
 */
package com.brivilix.rguestpay.android.common.model.response.items

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonPropertyOrder

/**
 * Jackson writes "key" before "value" and leaves out any property whose value is null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("key", "value")
data class DeviceInfoExtendedDataItem(
        @JsonProperty("key")
        var key: String,

        @JsonProperty("value")
        var value: String)
