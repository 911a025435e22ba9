/*
 * Contract for checking that a transaction request can produce a pay event, and for sending that
 * event.
 */
package app.common.payevent;

import app.host.activity.ActivityHost;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase;

import java.net.MalformedURLException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Validates pay event requests and sends pay events.
 */
public interface PayEventService {
    /**
     * Throws GatewayException when a required value is missing; the return type is Void, so the
     * only possible return is null.
     */
    @Nullable Void validate(@NotNull TransactionRequestBase request, @NotNull ActivityHost activityContext) throws GatewayException;

    /**
     * httpStatusCode and response describe the outcome being reported.
     */
    @Nullable Void send(@NotNull ActivityHost activityContext, @NotNull TransactionRequestBase request,
                        int httpStatusCode,
                        @Nullable String response, @NotNull String payEventInfo) throws GatewayException, MalformedURLException;
}
