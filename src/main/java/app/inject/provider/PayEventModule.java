/*
 * Builds the singleton PayEventService from three settings read from the configuration holder's
 * secure settings under the service name in AppConfig: endpoint URL, timeout and an include-info
 * flag. The logger is passed unchanged to PayEventServiceImpl, and the parsed values are fixed for
 * the service's life.
 */
package app.inject.provider;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.config2.AppConfig;
import app.common.payevent.PayEventService;
import app.common.payevent.PayEventServiceImpl;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class PayEventModule {
    @Provides
    @Singleton
    @NotNull
    public final PayEventService providePayEventService(@NotNull AppConfigHolder appConfigManager, @NotNull EventLogger logger) {
        Intrinsics.checkParameterIsNotNull(appConfigManager, "appConfigManager");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        // All three pay event settings are required
        String url = appConfigManager.getSecureSettings().getString(AppConfig.Instance.getServiceName(), AppConfig.Instance.getPayEventUrlKey());
        if (url == null) {
            // Intrinsics.throwNpe throws a NullPointerException, so a missing setting stops
            // construction of the service.
            Intrinsics.throwNpe();
        }
        String timeoutString = appConfigManager.getSecureSettings().getString(AppConfig.Instance.getServiceName(), AppConfig.Instance.getPayEventTimeoutKey());
        if (timeoutString == null) {
            Intrinsics.throwNpe();
        }
        // A numeric string such as "3000" gives 3000; any non-integer text throws
        // NumberFormatException.
        int timeout = Integer.parseInt(timeoutString);
        String loggingEnabledString = appConfigManager.getSecureSettings().getString(AppConfig.Instance.getServiceName(), AppConfig.Instance.getPayEventIncludeInfoKey());
        if (loggingEnabledString == null) {
            Intrinsics.throwNpe();
        }
        // Only "true" in any letter case yields true; "yes" or "1" give false without error.
        boolean loggingEnabled = Boolean.parseBoolean(loggingEnabledString);
        return new PayEventServiceImpl(url, timeout, loggingEnabled, logger);
    }
}
