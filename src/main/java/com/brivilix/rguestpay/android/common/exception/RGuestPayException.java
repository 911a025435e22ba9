/*
 * Payment exception for failures inside the app itself, reporting TargetType.RGuestPayApp and
 * taking its code and reason from a RGuestPayExceptionReasons value. It keeps Throwable's own
 * getMessage, with no fallback to the reason, so a message exists only when one is passed in or
 * derived from a cause. JSON output omits nulls and hides the reasons object.
 */
package com.brivilix.rguestpay.android.common.exception;

import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.codes.TargetType;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"code", "reason", "message"})
public class RGuestPayException extends AndroidPayException {
    public RGuestPayExceptionReasons rGuestPayExceptionReasons;

    // Uses the no-argument super constructor, so getMessage returns null and toErrorResponse sets
    // a null message; the reason supplies only the code and the reason.
    public RGuestPayException(RGuestPayExceptionReasons rGuestPayExceptionReasons) {
        this.rGuestPayExceptionReasons = rGuestPayExceptionReasons;
    }

    public RGuestPayException(RGuestPayExceptionReasons rGuestPayExceptionReasons, String message) {
        super(message);
        this.rGuestPayExceptionReasons = rGuestPayExceptionReasons;
    }

    // The message becomes the cause's toString, as for any Throwable built from a cause alone.
    public RGuestPayException(RGuestPayExceptionReasons rGuestPayExceptionReasons, Exception e) {
        super(e);
        this.rGuestPayExceptionReasons = rGuestPayExceptionReasons;
    }

    public RGuestPayException(RGuestPayExceptionReasons rGuestPayExceptionReasons, String message, Exception e) {
        super(message, e);
        this.rGuestPayExceptionReasons = rGuestPayExceptionReasons;
    }

    @Override
    @JsonProperty("reason")
    public String getReason() {
        return this.rGuestPayExceptionReasons.getReason();
    }

    @JsonIgnore
    public RGuestPayExceptionReasons getRGuestPayExceptionReasons() {
        return this.rGuestPayExceptionReasons;
    }

    // Writes only the code and reason; the message that toErrorResponse set just before is left as
    // it is.
    @Override
    public void setupErrorResponse(ErrorResponse errorResponse) {
        errorResponse.setCode(this.rGuestPayExceptionReasons.getCode());
        errorResponse.setReason(this.rGuestPayExceptionReasons.getReason());
    }

    @Override
    @JsonProperty("code")
    public String getCode() {
        return this.rGuestPayExceptionReasons.getCode();
    }

    @Override
    @JsonIgnore
    public TargetType getExceptionType() {
        return TargetType.RGuestPayApp;
    }
}
