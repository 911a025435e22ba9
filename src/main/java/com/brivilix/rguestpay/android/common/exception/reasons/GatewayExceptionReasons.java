/*
 * Catalogues the failure reasons for gateway, transaction, card, Pay-at-Table, offline and device
 * operations, each constant holding a reason key, a code as text and a readable message set once
 * by the constructor. The leading code digits group the entries: 90xx request, 91xx handler, 92xx
 * device, 93xx gateway, 94xx transaction, 95xx card, 96xx decline and 97xx Pay-at-Table and
 * offline. Codes repeat across constants, so a code alone cannot select one, while every reason
 * string here is distinct.
 */
package com.brivilix.rguestpay.android.common.exception.reasons;

public enum GatewayExceptionReasons {

    // Gateway Session
    ClientInvalidRequest("clientInvalidRequest", "9000", "The request is not valid."),
    ClientInvalidConfiguration("clientInvalidConfiguration", "9001", "The configuration in the request is not invalid."),
    ClientInvalidTransactionId("clientInvalidTransactionId", "9003", "The transaction identifier in the request is not valid."),
    ClientInvalidToken("clientInvalidToken", "9004", "The token in the request is not valid."),
    ClientInvalidTransactionState("clientInvalidTransactionState", "9005", "The transaction state in the request is not valid."),
    ClientInvalidTransactionFollowOnData("clientInvalidTransactionFollowOnData", "9006", "The transaction follow-on data in the request is not valid."),
    ClientInvalidPayAtTableCheckId("clientInvalidPayAtTableCheckId", "9007", "The Pay-at-Table check identifier in the request is not valid."),

    /**
     * Handler faults take the 91xx block; 9100 is also the HandlerInternalError code in
     * DeviceExceptionReasons and the InternalError and ServerError code in
     * RGuestPayExceptionReasons.
     */
    HandlerInternalError("handlerInternalError", "9100", "An internal error has occurred in the gateway handler."),
    HandlerUnsupportedRequest("handlerUnsupportedRequest", "9101", "The gateway handler does not support the specified request."),
    HandlerInvalidConfiguration("handlerInvalidConfiguration", "9102", "The gateway handler has invalid configuration."),

    GatewayError("gatewayError", "9300", "The gateway has returned an error."),
    GatewayAuthenticationFailed("gatewayAuthenticationFailed", "9301", "The gateway authentication failed."),
    GatewayUnavailable("gatewayUnavailable", "9302", "The gateway is not available."),
    GatewayProcessorUnavailable("gatewayProcessorUnavailable", "9303", "The processor used by the gateway is not available."),
    GatewayUnsupportedRequest("gatewayUnsupportedRequest", "9304", "The gateway does not support the specified request."),

    TransactionError("transactionError", "9400", "The transaction failed to be processed successfully."),
    TransactionNotFound("transactionNotFound", "9401", "The transaction does not exist."),
    TransactionInvalidState("transactionInvalidState", "9402", "The transaction is not in a valid state for the requested operation."),
    TransactionDuplicate("transactionDuplicate", "9403", "The transaction is a duplicate."),

    /**
     * The card block is not listed in code order: 9504 comes before 9501 to 9503 and 9506, so
     * values() and ordinal() order do not follow the numeric codes.
     */
    CardError("cardError", "9500", "The card has an error."),
    CardErrorUnsupportedCardIssuer("cardErrorUnsupportedCardIssuer", "9504", "The card issuer is not supported."),
    CardErrorUnsupportedCardType("cardErrorUnsupportedCardType", "9501", "The card type is not supported."),
    CardErrorUnsupportedTransactionForCardType("cardErrorUnsupportedTransactionForCardType", "9506", "The transaction is not supported for the card type."),
    CardErrorInvalidAccountNumber("cardErrorInvalidAccountNumber", "9502", "The card has an invalid account number."),
    CardErrorInvalidExpirationDate("cardErrorInvalidExpirationDate", "9503", "The card has an invalid expiration date."),

    /**
     * Declines take 96xx, with the general 9600 first and 9601 to 9605 naming the cause;
     * ChipDecline below adds 9606.
     */
    CardDeclined("cardDeclined", "9600", "The card is declined."),
    CardDeclinedExpired("cardDeclinedExpired", "9601", "The card is declined because the card is expired."),
    CardDeclinedLimit("cardDeclinedLimit", "9602", "The card is declined because the card is over limit."),
    CardDeclinedReferral("cardDeclinedReferral", "9603", "The card is declined. Call authorization center."),
    CardDeclinedCvv("cardDeclinedCvv", "9604", "The card is declined because the CVV is invalid."),
    CardDeclinedAvs("cardDeclinedAvs", "9605", "The card is declined because the AVS is invalid."),

    /**
     * Pay-at-Table results run from 9700 to 9705, and the two offline entries after them continue
     * the 97xx range.
     */
    PayAtTableError("payAtTableError", "9700", "The Pay-at-Table request failed to be processed successfully."),
    PayAtTableCheckNotFound("payAtTableCheckNotFound", "9701", "The Pay-at-Table check does not exist."),
    PayAtTableCheckAlreadyExists("payAtTableCheckAlreadyExists", "9702", "The Pay-at-Table check already exists."),
    PayAtTableCheckPaymentNotFound("payAtTableCheckPaymentNotFound", "9703", "The Pay-at-Table check payment does not exist."),
    PayAtTableCheckUnacknowledgedPayments("payAtTableCheckUnacknowledgedPayments", "9704", "The Pay-at-Table check has unacknowledged payments."),
    PayAtTableCheckAlreadyClosed("payAtTableCheckAlreadyClosed", "9705", "The Pay-at-Table check is already closed."),
    /**
     * 9706 and 9707 separate a stored offline transaction that has not yet reached the gateway
     * from one the gateway received but did not approve.
     */
    OfflineTransactionNotReachedToGateway("offlineTransactionNotReachedToGateway", "9706", "The offline transaction is still exist in SAF DB and not reached to the gateway"),
    OfflineTransactionNotApprovedByGateway("offlineTransactionNotApprovedByGateway", "9707", "The offline transaction has reached the gateway and not approved"),

    // Device
    InvalidDeviceGuid("invalidDeviceGuid", "9002", "There is no device available with the specified device GUID."),
    ConfigurationError("configurationError", "9201", "The configuration for the device is not valid."),
    /**
     * 9000 here repeats ClientInvalidRequest's code and message, and InvalidDeviceGuid above uses
     * 9002 from the request block, so these entries differ from the request ones only by reason
     * and constant name.
     */
    ValidationError("validationError", "9000", "The request is not valid."),

    /**
     * These device entries reuse the codes and messages of DeviceExceptionReasons, but most reason
     * strings differ, e.g. NotAvailable gives "notAvailable" here and "deviceNotAvailable" there;
     * within this section only DeviceError, UserPressedCancel and UserInputTimeout match exactly.
     */
    DeviceError("deviceError","9200", "There was an error while attempting the requested operation on the device."),
    NotAvailable("notAvailable", "9202", "There is no device available."),
    NotReady("notReady", "9203", "The device is not ready."),
    NotSupported("notSupported", "9204", "The device operation is not supported."),
    ReadWithoutPrompt("readWithoutPrompt", "9206", "The device is not in the appropriate prompt state for the specified read operation."),
    NoDataAvailable("noDataAvailable", "9207", "There is no data present on the device."),
    InvalidData("invalidData", "9208", "Unable to get valid data from the device (retry)."),
    /**
     * Shares 9208 with InvalidData above, differing only in reason and message.
     */
    InvalidDataRetry("invalidDataRetry", "9208", "Unable to get valid data from the device but the operation will be retried."),
    Aborted("aborted", "9205", "The operation was aborted by an action from the caller."),
    UserPressedCancel("deviceUserPressedCancel", "9209", "The user pressed the cancel button on the device."),
    UserInputTimeout("deviceUserInputTimeout", "9210", "The operation timed out on the device while waiting for user input."),

    /**
     * The chip codes fall in the card and decline blocks (9505 and 9606) rather than in 92xx.
     */
    ChipError("chipError", "9505", "The chip on the card is damaged or malfunctioning."),
    ChipDecline("chipDecline", "9606", "The transaction was declined by the card."),

    // Store And Forward limits
    OfflineFloorLimitPerCardExceeded("offlineFloorLimitPerCardExceeded", "9708", "Gateway network is offline. The transaction amount exceeded the configured Store And Forward FloorLimit."),
    /**
     * Both Store And Forward limits report 9708, so per-card and total-limit breaches are told
     * apart only by reason or message.
     */
    OfflineTotalFloorLimitExceeded("offlineTotalFloorLimitExceeded", "9708", "Gateway network is offline. The transaction amount exceeded the configured Store And Forward TotalAmountLimit.");

    public String reason;
    public String code;
    public String message;

    GatewayExceptionReasons(String reason, String code, String message) {
        this.reason = reason;
        this.code = code;
        this.message = message;
    }

    /**
     * The code comes back as a string such as "9401", not a number, so callers compare it as text.
     */
    public String getCode() {
        return code;
    }

    public String getMessage() { return message; }

    public String getReason() {
        return reason;
    }
}
