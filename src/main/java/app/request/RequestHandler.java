/*
 * Holds what one payment request needs: the injected context, terminal, configuration holder,
 * logger and pay event service, plus per-request state set afterwards. The constructor fills only
 * the injected fields and a new result Intent. The request id, reference id, launch Intent,
 * activity, callback and reset function stay unset until their setters run, so their getters and
 * the intent-reading methods must not be called before then. The three boolean flags start false
 * and change only through their setters.
 */
package app.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.payevent.PayEventService;
import app.host.activity.ActivityCallback;
import app.host.activity.ActivityHost;
import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;

import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

/**
 * Encapsulates the delegates, references and parameters that facilitate the handling of
 * a specific payment request
 */
public final class RequestHandler implements ActivityHost {
    @NotNull
    public final Context AppContext;
    @NotNull
    public final PaymentTerminal PaymentIntegration;
    @NotNull
    public final AppConfigHolder ConfigManager;
    @NotNull
    public final EventLogger Logger;
    @NotNull
    public final PayEventService PayEventService;
    /**
     * Unset after construction; getRequestId returns null until setRequestId runs, despite the
     * annotation.
     */
    @NotNull
    public String RequestId;
    @NotNull
    public String ReferenceId;
    @NotNull
    public Intent RequestIntent;
    @NotNull
    public Activity HostActivity;
    @NotNull
    public ActivityCallback GuestInterface;
    @NotNull
    public Function0<Unit> ConfigReset;
    @NotNull
    public final Intent ResultIntent;
    public boolean ForwardFlag;
    public boolean DeviceCheckSkippedFlag;
    public boolean ConfigurationUpdatedFlag;

    @Override
    @NotNull
    public String getRequestId() {
        return this.RequestId;
    }

    /**
     * Stores the value that getRequestId returns; nothing is shown.
     */
    @Override
    public void setRequestId(@NotNull String requestId) {
        this.RequestId = requestId;
    }

    @Override
    @NotNull
    public String getReferenceId() {
        return this.ReferenceId;
    }

    /**
     * Stores the value that getReferenceId returns; nothing is shown.
     */
    @Override
    public void setReferenceId(@NotNull String referenceId) {
        this.ReferenceId = referenceId;
    }

    @Override
    @NotNull
    public Activity getActivity() {
        return this.HostActivity;
    }

    @Override
    public void attachActivity(@NotNull Activity activity) {
        this.HostActivity = activity;
    }

    @Override
    @NotNull
    public ActivityCallback getActivityCallback() {
        return this.GuestInterface;
    }

    @Override
    public void setActivityCallback(@NotNull ActivityCallback rguestActivityInterface) {
        this.GuestInterface = rguestActivityInterface;
    }

    /**
     * Only stores the function. getConfigReset hands back the same one, and nothing here runs it.
     */
    @Override
    public void setConfigReset(@NotNull Function0<Unit> resetFunction) {
        this.ConfigReset = resetFunction;
    }

    @Override
    @NotNull
    public Function0<Unit> getConfigReset() {
        return this.ConfigReset;
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.AppContext;
    }

    @Override
    @NotNull
    public String getLaunchPath() {
        // Requires setLaunchIntent to have run; a launch Intent whose data has the path "/pay"
        // returns "/pay".
        Uri data = this.RequestIntent.getData();
        // String.valueOf of a null String gives the text "null", so an intent without data, or
        // with data but no path, returns "null" rather than null.
        return String.valueOf(data != null ? data.getPath() : null);
    }

    @Override
    public boolean isResultForwarded() {
        return this.ForwardFlag;
    }

    /**
     * Flag pairs: setResultForwarded feeds isResultForwarded, setDeviceCheckSkipped feeds
     * isDeviceCheckSkipped, and setConfigurationUpdated feeds isConfigurationUpdated.
     */
    @Override
    public void setResultForwarded(boolean forwardFlag) {
        this.ForwardFlag = forwardFlag;
    }

    @Override
    public boolean isDeviceCheckSkipped() {
        return this.DeviceCheckSkippedFlag;
    }

    @Override
    public void setDeviceCheckSkipped(boolean deviceCheckSkippedFlag) {
        this.DeviceCheckSkippedFlag = deviceCheckSkippedFlag;
    }

    @Override
    public boolean isConfigurationUpdated() {
        return this.ConfigurationUpdatedFlag;
    }

    @Override
    public void setConfigurationUpdated(boolean configurationUpdatedFlag) {
        this.ConfigurationUpdatedFlag = configurationUpdatedFlag;
    }

    @Override
    @NotNull
    public Intent getLaunchIntent() {
        return this.RequestIntent;
    }

    @Override
    public void setLaunchIntent(@NotNull Intent intentRequest) {
        this.RequestIntent = intentRequest;
    }

    @Override
    public boolean isRestResponseRequested() {
        // Reads the action of RequestIntent, so setLaunchIntent must have run first.
        String action = this.RequestIntent.getAction();
        // Case-sensitive match, since ignoreCase is false; a null action compares unequal, so the
        // result is false.
        return StringsKt.equals(action,"android.intent.action.VIEW", false);
    }

    @Override
    public boolean isActivityResultRequested() {
        String action = this.RequestIntent.getAction();
        // Same test against GET_CONTENT. An intent can match at most one of the two actions, and
        // one with neither makes both methods return false.
        return StringsKt.equals(action,"android.intent.action.GET_CONTENT", false);
    }

    @Override
    @NotNull
    public Intent getResultIntent() {
        return this.ResultIntent;
    }

    @Override
    @NotNull
    public PayEventService getPayEventService() {
         return PayEventService;
    }

    @Inject
    public RequestHandler(@NotNull Context context, @NotNull PaymentTerminal androidPayIntegration, @NotNull AppConfigHolder configurationManager, @NotNull EventLogger logger, @NotNull PayEventService payEventService) {
        super();
        this.AppContext = context;
        this.PaymentIntegration = androidPayIntegration;
        this.ConfigManager = configurationManager;
        this.Logger = logger;
        this.PayEventService = payEventService;
        // Created once per handler; getResultIntent always returns this same object, so callers
        // fill it in place.
        this.ResultIntent = new Intent();
    }

    @Override
    @NotNull
    public PaymentTerminal getPaymentTerminal() {
        return this.PaymentIntegration;
    }

    @Override
    @NotNull
    public EventLogger getLogger() {
        return this.Logger;
    }

    @Override
    @NotNull
    public AppConfigHolder getConfigurationManager() {
        return this.ConfigManager;
    }
}
