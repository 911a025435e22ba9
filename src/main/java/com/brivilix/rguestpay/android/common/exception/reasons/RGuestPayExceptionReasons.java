/*
 * Lists server-side failure reasons as a reason key and a numeric code held as text, with no
 * message; the constructor stores both and the getters return them.
 */
package com.brivilix.rguestpay.android.common.exception.reasons;

public enum  RGuestPayExceptionReasons {
    InternalError("ServerError", "9100"),
    /**
     * Same reason and code as InternalError, so neither getter separates the two.
     */
    ServerError("ServerError", "9100"),

    serverUnsupportedRequest("serverUnsupportedRequest", "9101"),
    serverInvalidConfiguration("serverInvalidConfiguration", "9102"),
    ValidationError("ValidationError", "9000"),

    InvalidData("InvalidData", "9208");

    public String reason;
    public String code;

    RGuestPayExceptionReasons(String reason, String code) {
        this.reason = reason;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
