/*
 * Defines the request id, gateway id, industry type, configuration list and tag list that
 * CreateTokenRequestBase and TransactionRequestBase inherit, serialized by Jackson through the
 * annotated getters and setters. Subclasses repeat these five names at the head of their own order
 * lists so they stay first in the JSON.
 */
package com.brivilix.rguestpay.android.common.model.request.base;

import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.brivilix.rguestpay.android.common.model.request.items.Tag;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

/**
 * Without a subclass order this list sets the output order; any null field, including an unset
 * list, is omitted.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "requestId",
        "gatewayId",
        "industryType",
        "configuration",
        "tags"
})
public class RequestBase {

    @JsonProperty("requestId")
    public String requestId;
    @JsonProperty("gatewayId")
    public String gatewayId;
    @JsonProperty("industryType")
    public String industryType;
    // Explicitly null so an unset list disappears from output; an empty list is written as [].
    @JsonProperty("configuration")
    public List<Configuration> configuration = null;
    @JsonProperty("tags")
    public List<Tag> tags = null;

    @JsonProperty("configuration")
    public List<Configuration> getConfiguration() {
        return configuration;
    }

    @JsonProperty("gatewayId")
    public String getGatewayId() {
        return gatewayId;
    }

    @JsonProperty("industryType")
    public String getIndustryType() {
        return industryType;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("tags")
    public List<Tag> getTags() {
        return tags;
    }

    // Keeps the given list by reference rather than copying it, so later edits to that list change
    // the serialized request.
    @JsonProperty("configuration")
    public void setConfiguration(List<Configuration> configuration) {
        this.configuration = configuration;
    }

    @JsonProperty("gatewayId")
    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    @JsonProperty("industryType")
    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("tags")
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }
}
