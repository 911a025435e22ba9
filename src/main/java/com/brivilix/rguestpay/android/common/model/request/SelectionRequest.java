/*
 * Describes a prompt with a PromptType form type, header, sub-header, text, a list of buttons and
 * a ProcessingStatus under afterUserInputAction, mapped to JSON by Jackson. Keys it does not
 * recognize are collected in a map when reading and written back as top-level keys, so unknown
 * data passes through.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.items.Button;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.ProcessingStatus;
import app.payment.PromptType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "formType",
        "header",
        "subHeader",
        "text",
        "buttons",
        "afterUserInputAction"
})
public class SelectionRequest {

    @JsonProperty("formType")
    public PromptType formType;
    @JsonProperty("header")
    public String header;
    @JsonProperty("subHeader")
    public String subHeader;
    @JsonProperty("text")
    public String text;
    // Null by default, so the buttons key appears only after a list is set, and the list is held
    // by reference.
    @JsonProperty("buttons")
    public List<Button> buttons = null;
    @JsonProperty("afterUserInputAction")
    public ProcessingStatus afterUserInputAction;
    // Initialized empty so setAdditionalProperty can put into it without a null check. It is
    // ignored as a named property, so it is not nested under its own key.
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so entries added through it are serialized as top-level keys too.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("afterUserInputAction")
    public ProcessingStatus getAfterUserInputAction() {
        return afterUserInputAction;
    }

    @JsonProperty("buttons")
    public List<Button> getButtons() {
        return buttons;
    }

    @JsonProperty("formType")
    public PromptType getFormType() {
        return formType;
    }

    @JsonProperty("header")
    public String getHeader() {
        return header;
    }

    @JsonProperty("subHeader")
    public String getSubHeader() {
        return subHeader;
    }

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    // Called for each unrecognized key while reading; a later value for the same name overwrites
    // the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("afterUserInputAction")
    public void setAfterUserInputAction(ProcessingStatus afterUserInputAction) {
        this.afterUserInputAction = afterUserInputAction;
    }

    @JsonProperty("buttons")
    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    @JsonProperty("formType")
    public void setFormType(PromptType formType) {
        this.formType = formType;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
        this.header = header;
    }

    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

}
