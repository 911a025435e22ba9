/*
 * Payment exception for gateway failures, reporting TargetType.Gateway and built from a
 * GatewayExceptionReasons value that supplies the code, the reason and the fallback message. One
 * constructor copies the gateway response data from an earlier GatewayException, so that data
 * survives being wrapped under a new reason. JSON output omits nulls, orders code, reason and
 * message first, and hides the reasons object.
 */
package com.brivilix.rguestpay.android.common.exception;

import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ErrorResponse;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import app.codes.TargetType;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"code", "reason", "message"})
public class GatewayException extends AndroidPayException {
    public GatewayExceptionReasons gatewayExceptionReasons;

    public GatewayException(GatewayExceptionReasons gatewayExceptionReasons) {
        super(gatewayExceptionReasons.getMessage());
        this.gatewayExceptionReasons = gatewayExceptionReasons;
    }

    public GatewayException(GatewayExceptionReasons gatewayExceptionReasons, String message) {
        super(message);
        this.gatewayExceptionReasons = gatewayExceptionReasons;
    }

    public GatewayException(GatewayExceptionReasons gatewayExceptionReasons, Exception e) {
        // Passes the reason's message together with the cause, so the message comes from the
        // reason rather than from the cause's toString.
        super(gatewayExceptionReasons.getMessage(), e);
        this.gatewayExceptionReasons = gatewayExceptionReasons;
    }

    public GatewayException(GatewayExceptionReasons gatewayExceptionReasons, String message, Exception e) {
        super(message, e);
        this.gatewayExceptionReasons = gatewayExceptionReasons;
    }

    public GatewayException(GatewayExceptionReasons gatewayExceptionReasons, String message, Exception e, String gatewayMessage) {
        super(message, e);
        // The gateway text becomes the debug message only when it has non-whitespace content;
        // otherwise debugMessage stays unset and toErrorResponse leaves it out.
        if (!(gatewayMessage == null || gatewayMessage.trim().isEmpty())) {
            setDebugMessage(gatewayMessage);
        }
        this.gatewayExceptionReasons = gatewayExceptionReasons;
    }

    // Wraps an earlier gateway exception under a new reason: the new reason's message, the old
    // exception as cause, and its gateway response data, which toErrorResponse later copies. No
    // other details of ex are carried over, such as its debug message or card data.
    public GatewayException(GatewayExceptionReasons gatewayExceptionReasons, GatewayException ex) {
        super(gatewayExceptionReasons.getMessage(), ex);
        this.gatewayExceptionReasons = gatewayExceptionReasons;
        setGatewayResponseData(ex.getGatewayResponseData());
    }

    @Override
    @JsonProperty("reason")
    public String getReason() {
        return this.gatewayExceptionReasons.getReason();
    }

    @Override
    @JsonProperty("message")
    public String getMessage() {
        // A null or whitespace-only message falls back to the reason's message, so the response
        // always gets the reason's text in that case.
        if (super.getMessage() == null || super.getMessage().trim().isEmpty()) {
            return this.gatewayExceptionReasons.getMessage();
        }
        return super.getMessage();
    }

    @JsonIgnore
    public GatewayExceptionReasons getGatewayExceptionReasons() {
        return this.gatewayExceptionReasons;
    }

    @Override
    public void setupErrorResponse(ErrorResponse errorResponse) {
        errorResponse.setCode(this.gatewayExceptionReasons.getCode());
        errorResponse.setReason(this.gatewayExceptionReasons.getReason());
    }

    @Override
    @JsonProperty("code")
    public String getCode() {
        return this.gatewayExceptionReasons.getCode();
    }

    @Override
    @JsonIgnore
    public TargetType getExceptionType() {
        return TargetType.Gateway;
    }
}
