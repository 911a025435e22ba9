/*
 * Describes a form to show on the device: an id, a PromptType, header, subheader and body text,
 * lists of buttons and labels, and a ProcessingStatus under afterUserInputAction. Jackson writes
 * the known keys in the annotated order and skips null ones. Unknown keys are kept in a side map
 * that is flattened back into the JSON on output. The class has no base type, so only the keys
 * declared here and those in the map appear.
 */
package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.items.Button;
import com.brivilix.rguestpay.android.common.model.request.items.Label;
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
        "formId",
        "formType",
        "header",
        "subHeader",
        "text",
        "buttons",
        "labels",
        "afterUserInputAction"
})
public class CustomFormRequest {
    @JsonProperty("formId")
    public String formId;
    // PromptType and ProcessingStatus come from app.payment, so their JSON form is whatever
    // Jackson produces for those types.
    @JsonProperty("formType")
    public PromptType formType;
    @JsonProperty("header")
    public String header;
    @JsonProperty("subHeader")
    public String subHeader;
    @JsonProperty("text")
    public String text;
    // buttons and labels start as null, so they are left out until set. An empty list set here is
    // still written as [].
    @JsonProperty("buttons")
    public List<Button> buttons = null;
    @JsonProperty("labels")
    public List<Label> labels = null;
    @JsonProperty("afterUserInputAction")
    public ProcessingStatus afterUserInputAction;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<>();

    @JsonProperty("formId")
    public String getFormId() {
        return formId;
    }

    @JsonProperty("formId")
    public void setFormId(String formId) {
        this.formId = formId;
    }

    @JsonProperty("formType")
    public PromptType getFormType() {
        return formType;
    }

    @JsonProperty("formType")
    public void setFormType(PromptType formType) {
        this.formType = formType;
    }

    @JsonProperty("header")
    public String getHeader() {
        return header;
    }

    @JsonProperty("header")
    public void setHeader(String header) {
        this.header = header;
    }

    @JsonProperty("subHeader")
    public String getSubHeader() {
        return subHeader;
    }

    @JsonProperty("subHeader")
    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

    @JsonProperty("buttons")
    public List<Button> getButtons() {
        return buttons;
    }

    @JsonProperty("buttons")
    public void setButtons(List<Button> buttons) {
        this.buttons = buttons;
    }

    @JsonProperty("labels")
    public List<Label> getLabels() {
        return labels;
    }

    @JsonProperty("labels")
    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    @JsonProperty("afterUserInputAction")
    public ProcessingStatus getAfterUserInputAction() {
        return afterUserInputAction;
    }

    @JsonProperty("afterUserInputAction")
    public void setAfterUserInputAction(ProcessingStatus afterUserInputAction) {
        this.afterUserInputAction = afterUserInputAction;
    }

    // Returns the live map; entries added to it are written as top-level keys next to formId and
    // the rest.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called for each key without a matching property; a repeated key overwrites the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
