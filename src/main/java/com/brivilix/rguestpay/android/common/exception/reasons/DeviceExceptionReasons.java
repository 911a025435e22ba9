/*
 * Catalogues the failures a card device operation can report, each constant carrying three strings
 * fixed at construction: a reason key, a numeric code held as text and a readable message. The
 * constructor stores them in public fields, and the three getters return those fields unchanged.
 * Codes sit mostly in the 92xx block, with 9000, 9002, 9100 and the chip codes 9505 and 9606
 * outside it.
 */
package com.brivilix.rguestpay.android.common.exception.reasons;

public enum DeviceExceptionReasons {

    InvalidDeviceGuid("InvalidDeviceGuid", "9002", "There is no device available with the specified device GUID."),
    ConfigurationError("ConfigurationError", "9201", "The configuration for the device is not valid."),
    ValidationError("ValidationError", "9000", "The request is not valid."),

    /**
     * The reason string is not always the constant's name: from here on several carry a device
     * prefix, e.g. for NotAvailable getReason() gives "deviceNotAvailable" while name() gives
     * "NotAvailable".
     */
    DeviceError("deviceError","9200", "There was an error while attempting the requested operation on the device."),
    NotAvailable("deviceNotAvailable", "9202", "There is no device available."),
    NotReady("deviceNotReady", "9203", "The device is not ready."),
    NotSupported("NotSupported", "9204", "The device operation is not supported."),
    ReadWithoutPrompt("ReadWithoutPrompt", "9206", "The device is not in the appropriate prompt state for the specified read operation."),
    NoDataAvailable("deviceNoDataAvailable", "9207", "There is no data present on the device."),
    InvalidData("InvalidData", "9208", "Unable to get valid data from the device (retry)."),
    /**
     * Shares code 9208 with InvalidData, so only the reason or message tells the two apart.
     */
    InvalidDataRetry("InvalidDataRetry", "9208", "Unable to get valid data from the device but the operation will be retried."),
    Aborted("deviceOperationAborted", "9205", "The operation was aborted by an action from the caller."),
    UserPressedCancel("deviceUserPressedCancel", "9209", "The user pressed the cancel button on the device."),
    UserInputTimeout("deviceUserInputTimeout", "9210", "The operation timed out on the device while waiting for user input."),

    ChipError("ChipError", "9505", "The chip on the card is damaged or malfunctioning."),
    ChipDecline("ChipDecline", "9606", "The transaction was declined by the card."),

    HandlerInternalError("handlerInternalError", "9100", "An internal error has occurred in the device handler.");

    public String reason;
    public String code;
    public String message;

    DeviceExceptionReasons(String reason, String code, String message) {
        this.reason = reason;
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() { return message; }

    public String getReason() {
        return reason;
    }
}
