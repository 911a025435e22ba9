/*
 * Checks that a transaction request and the launching activity carry what a pay event needs, then
 * builds and sends the event. validate and send both check the request id, tenant id and token in
 * that order, and stop at the first missing one with a ClientInvalidRequest GatewayException. send
 * then builds a PayEventRequest and hands it to PayEventCallback, which posts it asynchronously.
 * The url field is checked and recorded as the event uri, but the post itself goes to the base URL
 * that PayEventCallback reads from secure settings.
 */
package app.common.payevent;

import android.os.Bundle;

import app.terminal.api.EventLogger;
import app.host.activity.ActivityHost;
import app.common.util.Headers;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PayEventServiceImpl implements PayEventService {
    @NotNull
    public final String url;
    public final int timeout;
    /**
     * When false, the payEventInfo text passed to send is replaced by an empty string.
     */
    public final boolean loggingEnabled;
    @NotNull
    public final EventLogger logger;

    @Override
    @Nullable
    public Void validate(@NotNull TransactionRequestBase request, @NotNull ActivityHost activityContext)
            throws GatewayException {
        // Return values are discarded here; only the exceptions matter.
        getRequestId(request);
        getTenantId(activityContext);
        getToken(activityContext);
        return null;
    }

    @Override
    @Nullable
    public Void send(@NotNull ActivityHost activityContext, @NotNull TransactionRequestBase request,
            int httpStatusCode, @Nullable String response, @NotNull String payEventInfo)
            throws GatewayException, MalformedURLException {
        String requestId = getRequestId(request);
        getTenantId(activityContext);
        getToken(activityContext);
        // fails early on a malformed service url
        new URL(url);
        PayEventRequest payEventRequest = new PayEventRequest();
        // Formatted in the device default time zone, with milliseconds and a numeric offset such
        // as +0000; a new formatter is created on every call.
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date());
        payEventRequest.setTimestamp(timestamp);
        // API version, HTTP method, request type and response type are fixed values, the same for
        // every event.
        payEventRequest.setApiVersion("1.0");
        payEventRequest.setHttpMethod("POST");
        payEventRequest.setUri(url);
        payEventRequest.setRequestId(requestId);
        payEventRequest.setRequestType("TestRequest");
        payEventRequest.setRequest(request);
        payEventRequest.setHttpStatusCode(httpStatusCode);
        payEventRequest.setResponseType("TestResponse");
        payEventRequest.setResponse(response);
        payEventRequest.setEventInfo(loggingEnabled ? payEventInfo : "");
        // Returns before the post completes; errors that happen after this point are only logged
        // by the callback and never thrown to the caller.
        new PayEventCallback(activityContext, payEventRequest).sendRequest();
        return null;
    }

    public final String getRequestId(TransactionRequestBase transactionRequestBase) throws GatewayException {
        // Only a null id is rejected; an empty id passes.
        if (transactionRequestBase.getRequestId() == null) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest,
                    "Missing required requestId for Pay Event service.");
        }
        return transactionRequestBase.getRequestId();
    }

    public final String getTenantId(ActivityHost activityHost) throws GatewayException {
        Bundle extras = activityHost.getLaunchIntent().getExtras();
        String tenantId = extras != null ? extras.getString(Headers.Companion.getTenantIdHeader()) : null;
        // Null and empty both fail, and a missing extras bundle counts as null.
        if (tenantId == null || tenantId.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest,
                    "Missing required X-TenantId for Pay Event service.");
        }
        // The extra is read a second time and that second read is returned; it can only be null if
        // the extras changed since the check above.
        Bundle currentExtras = activityHost.getLaunchIntent().getExtras();
        String result = currentExtras != null ? currentExtras.getString(Headers.Companion.getTenantIdHeader()) : null;
        if (result == null) {
            throw new NullPointerException();
        }
        return result;
    }

    public final String getToken(ActivityHost activityHost) throws GatewayException {
        Bundle extras = activityHost.getLaunchIntent().getExtras();
        // Uses the same check-then-reread pattern as getTenantId, keyed by the token header name.
        String token = extras != null ? extras.getString(Headers.Companion.getTokenHeader()) : null;
        if (token == null || token.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest,
                    "Missing required X-Token for Pay Event service.");
        }
        Bundle currentExtras = activityHost.getLaunchIntent().getExtras();
        String result = currentExtras != null ? currentExtras.getString(Headers.Companion.getTokenHeader()) : null;
        if (result == null) {
            throw new NullPointerException();
        }
        return result;
    }

    public final boolean getLoggingEnabled() {
        return loggingEnabled;
    }

    @NotNull
    public final EventLogger getLogger() {
        return logger;
    }

    public final int getTimeout() {
        return timeout;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @Inject
    public PayEventServiceImpl(@NotNull String url, int timeout, boolean loggingEnabled,
            @NotNull EventLogger logger) {
        this.url = url;
        this.timeout = timeout;
        this.loggingEnabled = loggingEnabled;
        this.logger = logger;
    }
}
