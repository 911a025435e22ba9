/*
 * Posts one pay event to the pay event endpoint and logs the outcome. sendRequest reads the base
 * URL from secure settings and the tenant id and token from the launch intent extras. It then
 * serializes the held request to a string and enqueues a Retrofit call with this object as its
 * callback. The call runs asynchronously, so onResponse or onFailure fires later. Neither one
 * reports back to the caller, and any setup error is only written to the logger as a warning.
 */
package app.common.payevent;

import android.os.Bundle;

import app.config2.AppConfig;
import app.host.activity.ActivityHost;
import app.common.util.Headers;

import com.brivilix.rguestpay.android.common.model.Extensions.TransactionMappingExtensions;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class PayEventCallback implements Callback<String> {
    public final ActivityHost activityContext;
    public final PayEventRequest request;

    public PayEventCallback(@NotNull ActivityHost activityContext, @NotNull PayEventRequest payEventRequest) {
        this.activityContext = activityContext;
        this.request = payEventRequest;
    }

    @Override
    public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
        // A completed call whose status is outside the 2xx range is logged as a warning; the body
        // is ignored either way.
        if (!response.isSuccessful()) {
            activityContext.getLogger().recordWarning("PayEventService", "onResponse not success to send response to server ");
        }
    }

    @Override
    public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
        // Runs when the call could not complete at all, for example on a network error, and
        // records two warnings.
        activityContext.getLogger().recordWarning("PayEventService",
                "Failed to send response to server" + t.getMessage() + t.getStackTrace());
        activityContext.getLogger().recordWarning("PayEventService",
                "Failed to send response to server" + call.toString());
    }

    public final void sendRequest() {
        // The base URL is the secure [Service] setting that PayEventServiceImpl checked. Retrofit
        // rejects a base URL that does not end in a slash, and that error is caught below.
        String baseUrl = activityContext.getConfigurationManager().getSecureSettings().getString(
                AppConfig.Instance.getServiceName(), AppConfig.Instance.getPayEventUrlKey());
        // When there are no extras, the tenant id and token both stay null.
        Bundle extras = activityContext.getLaunchIntent().getExtras();
        String tenantId;
        String token;
        if (extras != null) {
            tenantId = extras.getString(Headers.Companion.getTenantIdHeader());
            token = extras.getString(Headers.Companion.getTokenHeader());
        } else {
            tenantId = null;
            token = null;
        }
        String body = TransactionMappingExtensions.Companion.serialize(request);
        try {
            // A new Retrofit client is built on each send. Any exception from building it or
            // enqueueing the call is caught below and logged rather than thrown; this includes a
            // null tenant id, which is turned into an exception.
            PayEventApi api = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(ScalarsConverterFactory.create()).build()
                    .create(PayEventApi.class);
            if (tenantId == null) {
                throw new NullPointerException();
            }
            api.postPayEvent(tenantId, token, body).enqueue(this);
        } catch (Exception e) {
            activityContext.getLogger().recordWarning("PayEventService",
                    e.getMessage() + " ds s s" + e.getStackTrace().toString());
        }
    }
}
