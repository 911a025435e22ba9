/*
 * Jackson-serialized data holder for a displayed form: four optional values (formType, header,
 * subHeader, text) and one required ProcessingStatus. Each value lives in a public field and is
 * also reached through a getter and setter that use the same field. Because of NON_NULL, the JSON
 * holds only the keys that are set, in the order fixed by the class annotation.
 */
package app.fenterio.response.fields;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.payment.PromptType;
import app.payment.ProcessingStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * NON_NULL drops any null field from the output, so an unset header or text produces no key at all
 * rather than "header": null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"formType", "header", "subHeader", "text", "afterUserInputAction"})
public final class FormDisplay {
    @NotNull
    public final ProcessingStatus getAfterUserInputAction() {
        return this.afterUserInputAction;
    }

    @Nullable
    public final PromptType getFormType() {
        return this.formType;
    }

    @Nullable
    public final String getHeader() {
        return this.header;
    }

    @Nullable
    public final String getSubHeader() {
        return this.subHeader;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setAfterUserInputAction(@NotNull ProcessingStatus afterUserInputAction) {
        // Throws before assigning if the argument is null, so the @NotNull getter never returns
        // null after a setter call.
        Intrinsics.checkParameterIsNotNull(afterUserInputAction, "<set-?>");
        this.afterUserInputAction = afterUserInputAction;
    }

    public final void setFormType(@Nullable PromptType formType) {
        this.formType = formType;
    }

    public final void setHeader(@Nullable String header) {
        this.header = header;
    }

    public final void setSubHeader(@Nullable String subHeader) {
        this.subHeader = subHeader;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @JsonProperty("formType")
    @Nullable
    public PromptType formType;

    @JsonProperty("header")
    @Nullable
    public String header;

    @JsonProperty("subHeader")
    @Nullable
    public String subHeader;

    @JsonProperty("text")
    @Nullable
    public String text;

    @JsonProperty("afterUserInputAction")
    @NotNull
    public ProcessingStatus afterUserInputAction;

    public FormDisplay() {
        // Starting at idle makes this field non-null from construction, so it appears in the JSON
        // even when no other field has been set.
        this.afterUserInputAction = ProcessingStatus.idle;
    }
}
