/*
 * Payment exception for device-side failures, reporting TargetType.Device and taking its code and
 * reason from a DeviceExceptionReasons value. JSON output omits null fields and puts code, reason
 * and message first, while the reasons object itself stays hidden. When no usable message was
 * given, getMessage falls back to the reason's own message, and toErrorResponse uses that fallback
 * as well.
 */
package com.brivilix.rguestpay.android.common.exception;

import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.codes.TargetType;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"code", "reason", "message"})
public class DeviceException extends AndroidPayException {
    public DeviceExceptionReasons deviceExceptionReasons;

    public DeviceException(DeviceExceptionReasons deviceExceptionReasons) {
        super(deviceExceptionReasons.getMessage());
        this.deviceExceptionReasons = deviceExceptionReasons;
    }

    public DeviceException(DeviceExceptionReasons deviceExceptionReasons, String message) {
        super(message);
        this.deviceExceptionReasons = deviceExceptionReasons;
    }

    // Uses the cause-only super constructor, so the stored message is the cause's toString, or
    // null for a null cause. getMessage keeps that text unless it is blank.
    public DeviceException(DeviceExceptionReasons deviceExceptionReasons, Exception e) {
        super(e);
        this.deviceExceptionReasons = deviceExceptionReasons;
    }

    public DeviceException(DeviceExceptionReasons deviceExceptionReasons, String message, Exception e) {
        super(message, e);
        this.deviceExceptionReasons = deviceExceptionReasons;
    }

    // Also records a debug message, which toErrorResponse copies whenever it is not null.
    public DeviceException(DeviceExceptionReasons deviceExceptionReasons, String message, Exception e, String debugMessage) {
        super(message, e);
        setDebugMessage(debugMessage);
        this.deviceExceptionReasons = deviceExceptionReasons;
    }

    @Override
    @JsonProperty("reason")
    public String getReason() {
        return this.deviceExceptionReasons.getReason();
    }

    @Override
    @JsonProperty("message")
    public String getMessage() {
        // Blank counts as missing: a null message or one of only spaces both fall back to the
        // reason's message.
        if (super.getMessage() == null || super.getMessage().trim().isEmpty()) {
            return this.deviceExceptionReasons.getMessage();
        }
        return super.getMessage();
    }

    @JsonIgnore
    public DeviceExceptionReasons getDeviceExceptionReasons() {
        return this.deviceExceptionReasons;
    }

    @Override
    public void setupErrorResponse(ErrorResponse errorResponse) {
        errorResponse.setCode(this.deviceExceptionReasons.getCode());
        errorResponse.setReason(this.deviceExceptionReasons.getReason());
    }

    @Override
    @JsonProperty("code")
    public String getCode() {
        return this.deviceExceptionReasons.getCode();
    }

    @Override
    @JsonIgnore
    public TargetType getExceptionType() {
        return TargetType.Device;
    }
}
