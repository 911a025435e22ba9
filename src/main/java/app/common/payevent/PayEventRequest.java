/*
 * Holds the fields of one pay event and maps them to JSON through Jackson.
 * PayEventServiceImpl.send fills every field through the setters, and PayEventCallback serializes
 * the object as the body of the post. Each field, its getter and its setter carry the same
 * property name, so each JSON key maps to exactly one field.
 */
package app.common.payevent;

import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Null fields are left out of the JSON, and the keys that remain come out in the listed order. For
 * example, a null response drops the response key, but an empty eventInfo string is still written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"timestamp", "apiVersion", "httpMethod", "uri", "requestId", "requestType", "request",
        "httpStatusCode", "responseType", "response", "eventInfo"})
public class PayEventRequest {

    @JsonProperty("timestamp")
    public String timestamp;

    @JsonProperty("apiVersion")
    public String apiVersion;

    @JsonProperty("httpMethod")
    public String httpMethod;

    @JsonProperty("uri")
    public String uri;

    @JsonProperty("requestId")
    public String requestId;

    @JsonProperty("requestType")
    public String requestType;

    // The transaction request is nested as a JSON object, not as a string.
    @JsonProperty("request")
    public TransactionRequestBase request;

    // Boxed so that it can be null and left out; send always sets it from an int, so it is present
    // in every event built there.
    @JsonProperty("httpStatusCode")
    public Integer httpStatusCode;

    @JsonProperty("responseType")
    public String responseType;

    // Response body text, which send passes through unchanged and which may be null.
    @JsonProperty("response")
    public String response;

    // send stores an empty string here when logging is off, so the key still appears in the
    // output.
    @JsonProperty("eventInfo")
    public String eventInfo;

    // The getters and setters below use the same property names as the fields, which keeps each
    // key bound to a single property.
    @JsonProperty("apiVersion")
    public String getApiVersion() {
        return apiVersion;
    }

    @JsonProperty("eventInfo")
    public String getEventInfo() {
        return eventInfo;
    }

    @JsonProperty("httpMethod")
    public String getHttpMethod() {
        return httpMethod;
    }

    @JsonProperty("httpStatusCode")
    public Integer getHttpStatusCode() {
        return httpStatusCode;
    }

    @JsonProperty("request")
    public TransactionRequestBase getRequest() {
        return request;
    }

    @JsonProperty("requestId")
    public String getRequestId() {
        return requestId;
    }

    @JsonProperty("requestType")
    public String getRequestType() {
        return requestType;
    }

    @JsonProperty("response")
    public String getResponse() {
        return response;
    }

    @JsonProperty("responseType")
    public String getResponseType() {
        return responseType;
    }

    @JsonProperty("timestamp")
    public String getTimestamp() {
        return timestamp;
    }

    @JsonProperty("uri")
    public String getUri() {
        return uri;
    }

    @JsonProperty("apiVersion")
    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    @JsonProperty("eventInfo")
    public void setEventInfo(String eventInfo) {
        this.eventInfo = eventInfo;
    }

    @JsonProperty("httpMethod")
    public void setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
    }

    @JsonProperty("httpStatusCode")
    public void setHttpStatusCode(Integer httpStatusCode) {
        this.httpStatusCode = httpStatusCode;
    }

    @JsonProperty("request")
    public void setRequest(TransactionRequestBase request) {
        this.request = request;
    }

    @JsonProperty("requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @JsonProperty("requestType")
    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @JsonProperty("response")
    public void setResponse(String response) {
        this.response = response;
    }

    @JsonProperty("responseType")
    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    @JsonProperty("timestamp")
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("uri")
    public void setUri(String uri) {
        this.uri = uri;
    }

}
