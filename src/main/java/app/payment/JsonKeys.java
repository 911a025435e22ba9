/*
 * Gathers the JSON field names used for request, response and error payloads.
 */
package app.payment;

public class JsonKeys {
    public static final String RESPONSE_DATA = "ResponseData";
    public static final String ERROR_RESPONSE_DATA = "ErrorResponseData";
    public static final String REQUEST_DATA = "RequestData";
    public static final String RESPONSE_CODE = "ResponseCode";

    /**
     * Two-state outcome flag, kept separate from the string keys.
     */
    public enum ResultStatus {
        Success,
        Failed;
    }
}
