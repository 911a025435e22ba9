/*
 * Declares what a host offers to a screen flow: the attached Activity and its Context, the launch
 * and result Intents, request and reference ids, a launch path, pay event, logging, terminal and
 * configuration services, and flags that each have a setter. Nothing here holds state;
 * implementations keep the values behind these getters and setters.
 */
package app.host.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.common.payevent.PayEventService;
import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public interface ActivityHost {

    @NotNull
    Activity getActivity();

    boolean isActivityResultRequested();

    void attachActivity(@NotNull Activity activity);

    @NotNull
    PayEventService getPayEventService();

    @NotNull
    EventLogger getLogger();

    @NotNull
    PaymentTerminal getPaymentTerminal();

    @NotNull
    AppConfigHolder getConfigurationManager();

    @NotNull
    Context getContext();

    /**
     * An ActivityCallback takes a host in sendResult, so it reads its result through the getters
     * declared here.
     */
    @NotNull
    ActivityCallback getActivityCallback();

    void setActivityCallback(@NotNull ActivityCallback activityCallback);

    boolean isDeviceCheckSkipped();

    void setDeviceCheckSkipped(boolean skipped);

    boolean isResultForwarded();

    void setResultForwarded(boolean forwarded);

    @NotNull
    String getRequestId();

    /**
     * The reset action is a Kotlin function with no arguments that returns Unit, so it can be
     * called from either Java or Kotlin.
     */
    void setConfigReset(@NotNull Function0<Unit> configReset);

    @NotNull
    Function0<Unit> getConfigReset();

    void setConfigurationUpdated(boolean updated);

    boolean isConfigurationUpdated();

    void setReferenceId(@NotNull String referenceId);

    void setRequestId(@NotNull String requestId);

    @NotNull
    Intent getLaunchIntent();

    boolean isRestResponseRequested();

    @NotNull
    String getLaunchPath();

    @NotNull
    String getReferenceId();

    @NotNull
    Intent getResultIntent();

    void setLaunchIntent(@NotNull Intent intent);
}
