/*
 * Base exception for payment failures. Alongside the message it carries optional transaction,
 * gateway, card, EMV, PIN, signature, receipt and validation details, and toErrorResponse flattens
 * them into an ErrorResponse. Subclasses supply the code, reason and target type, and write the
 * code and reason into the response through setupErrorResponse, which toErrorResponse calls right
 * after setting the message. Jackson annotations fix the JSON name of each detail and hide the
 * stack trace and localized message. Callers attach details through the setters after construction
 * and then call toErrorResponse.
 */
package com.brivilix.rguestpay.android.common.exception;

import android.content.res.Resources;

import com.brivilix.rguestpay.android.common.model.error.ErrorResponse;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.response.items.CardInfo;
import com.brivilix.rguestpay.android.common.model.response.items.EmvInfo;
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData;
import com.brivilix.rguestpay.android.common.model.response.items.ReceiptData;
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import app.codes.TargetType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AndroidPayException extends Exception {
    public CardInfo cardInfo;
    @JsonProperty("debugMessage")
    public String debugMessage;
    public EmvInfo emvInfo;
    public GatewayResponseData gatewayResponseData;
    /**
     * Held as text: setPinVerified stores the Boolean's string form, such as "true".
     */
    public String pinVerified;
    public ReceiptData receiptData;
    public String signatureStatus;
    public TransactionResponseData transactionResponseData;
    public String transactionState;
    /**
     * Null until set; toErrorResponse copies it only when it holds at least one entry.
     */
    public List<ValidationError> validationErrors = null;

    public abstract String getCode();

    public abstract TargetType getExceptionType();

    public abstract String getReason();

    /**
     * Called by toErrorResponse after the message is set and before the optional details are
     * copied; subclasses write their code and reason here.
     */
    public abstract void setupErrorResponse(ErrorResponse errorResponse);

    public AndroidPayException() {
    }

    /**
     * Extra name-value pairs that toErrorResponse forwards one by one. Setting the same name again
     * replaces the earlier value.
     */
    public Map<String, Object> additionalProperties = new HashMap<>();

    public AndroidPayException(String message) {
        super(message);
    }

    public AndroidPayException(Exception ex) {
        super(ex);
    }

    public AndroidPayException(String message, Exception ex) {
        super(message, ex);
    }

    /**
     * Resolves the id against Resources.getSystem(), the framework's system-wide resources, not
     * the app's own package. An id missing there makes getString throw
     * Resources.NotFoundException.
     */
    public static String getExceptionReason(int key) {
        return Resources.getSystem().getString(key);
    }

    public List<ValidationError> getValidationErrors() {
        return this.validationErrors;
    }

    public void setValidationErrors(List<ValidationError> validationErrors) {
        this.validationErrors = validationErrors;
    }

    /**
     * Overridden only to add JsonIgnore, so serializing the exception leaves this inherited value
     * out; the returned message is unchanged.
     */
    @Override
    @JsonIgnore
    public String getLocalizedMessage() {
        return super.getLocalizedMessage();
    }

    /**
     * Overridden only to add JsonIgnore, which keeps the stack trace out of the JSON form of the
     * exception.
     */
    @Override
    @JsonIgnore
    public StackTraceElement[] getStackTrace() {
        return super.getStackTrace();
    }

    @JsonProperty("debugMessage")
    public String getDebugMessage() {
        return this.debugMessage;
    }

    /**
     * The debug message travels under the JSON name debugMessage; toErrorResponse copies it only
     * when it is not null.
     */
    @JsonProperty("debugMessage")
    public void setDebugMessage(String debugMessage) {
        this.debugMessage = debugMessage;
    }

    /**
     * Returns the map itself rather than a copy, so entries added through it also reach
     * toErrorResponse.
     */
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("transactionResponseData")
    public TransactionResponseData getTransactionResponseData() {
        return this.transactionResponseData;
    }

    @JsonProperty("transactionResponseData")
    public void setTransactionResponseData(TransactionResponseData transactionResponseData) {
        this.transactionResponseData = transactionResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public GatewayResponseData getGatewayResponseData() {
        return this.gatewayResponseData;
    }

    @JsonProperty("gatewayResponseData")
    public void setGatewayResponseData(GatewayResponseData gatewayResponseData) {
        this.gatewayResponseData = gatewayResponseData;
    }

    @JsonProperty("transactionState")
    public String getTransactionState() {
        return this.transactionState;
    }

    @JsonProperty("transactionState")
    public void setTransactionState(String transactionState) {
        this.transactionState = transactionState;
    }

    @JsonProperty("cardInfo")
    public CardInfo getCardInfo() {
        return this.cardInfo;
    }

    @JsonProperty("cardInfo")
    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    @JsonProperty("emvInfo")
    public EmvInfo getEmvInfo() {
        return this.emvInfo;
    }

    @JsonProperty("emvInfo")
    public void setEmvInfo(EmvInfo emvInfo) {
        this.emvInfo = emvInfo;
    }

    @JsonProperty("pinVerified")
    public String getPinVerified() {
        return this.pinVerified;
    }

    /**
     * Stores the Boolean's string form, so the getter returns "true" or "false". toErrorResponse
     * then copies that text when it is non-empty.
     */
    @JsonProperty("pinVerified")
    public void setPinVerified(Boolean pinVerified) {
        this.pinVerified = pinVerified.toString();
    }

    @JsonProperty("signatureStatus")
    public String getSignatureStatus() {
        return this.signatureStatus;
    }

    @JsonProperty("signatureStatus")
    public void setSignatureStatus(String signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    /**
     * Serialized under the exact name recieptData on both the getter and the setter, so the two
     * names must be kept in step.
     */
    @JsonProperty("recieptData")
    public ReceiptData getReceiptData() {
        return this.receiptData;
    }

    @JsonProperty("recieptData")
    public void setReceiptData(ReceiptData receiptData) {
        this.receiptData = receiptData;
    }

    /**
     * Builds a new response in a fixed order: validation errors when non-empty, then the message
     * from getMessage (which subclasses may override), then the subclass's code and reason, then
     * each optional detail that is present. pinVerified and signatureStatus are skipped when empty
     * as well as when null; the object details are skipped only when null. For example, an
     * exception carrying only a debug message yields a response with message, code, reason and
     * debugMessage set.
     */
    public ErrorResponse toErrorResponse() {
        ErrorResponse errorResponse = new ErrorResponse();
        if (!(this.validationErrors == null || this.validationErrors.size() <= 0)) {
            errorResponse.setValidationErrors(this.validationErrors);
        }
        errorResponse.setMessage(getMessage());
        setupErrorResponse(errorResponse);
        if (getDebugMessage() != null) {
            errorResponse.setDebugMessage(getDebugMessage());
        }
        if (getTransactionResponseData() != null) {
            errorResponse.setTransactionResponseData(getTransactionResponseData());
        }
        if (getGatewayResponseData() != null) {
            errorResponse.setGatewayResponseData(getGatewayResponseData());
        }
        if (getTransactionState() != null) {
            errorResponse.settransactionState(getTransactionState());
        }
        if (getCardInfo() != null) {
            errorResponse.setCardInfo(getCardInfo());
        }
        if (getEmvInfo() != null) {
            errorResponse.setEmvInfo(getEmvInfo());
        }
        if (!(this.pinVerified == null || this.pinVerified.isEmpty())) {
            errorResponse.setPinVerified(this.pinVerified);
        }
        if (!(this.signatureStatus == null || this.signatureStatus.isEmpty())) {
            errorResponse.setSignatureStatus(this.signatureStatus);
        }
        if (this.receiptData != null) {
            errorResponse.setReceiptData(this.receiptData);
        }
        // The size check only skips the loop for an empty map; each entry is passed to the
        // response separately.
        if (this.additionalProperties.size() > 0) {
            for (Map.Entry<String, Object> entry : this.additionalProperties.entrySet()) {
                errorResponse.setAdditionalProperty(entry.getKey(), entry.getValue());
            }
        }
        return errorResponse;
    }
}
