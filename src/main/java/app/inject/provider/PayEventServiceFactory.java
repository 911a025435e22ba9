/*
 * Supplies PayEventService by resolving the configuration holder and logger providers and calling
 * PayEventModule.providePayEventService. get() calls provideInstance, which resolves both
 * providers in that order and passes the values to provideNonNullInstance, where a null service is
 * rejected. Any exception the module throws for missing or malformed settings propagates out of
 * get() unchanged. ComponentImpl wraps this factory in DoubleCheck, so the settings are read once
 * per component after the first successful call.
 */
package app.inject.provider;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.common.payevent.PayEventService;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class PayEventServiceFactory implements Factory<PayEventService> {
    /**
     * PayEventModule has no fields; it is held only to call its provides method.
     */
    public final PayEventModule module;
    public final Provider<AppConfigHolder> configurationManagerProvider;
    public final Provider<EventLogger> loggerProvider;

    @Override
    public PayEventService get() {
        return provideInstance(module, configurationManagerProvider, loggerProvider);
    }

    public static PayEventServiceFactory create(PayEventModule module,
                                                Provider<AppConfigHolder> configurationManagerProvider,
                                                Provider<EventLogger> loggerProvider) {
        return new PayEventServiceFactory(module, configurationManagerProvider, loggerProvider);
    }

    public static PayEventService provideInstance(PayEventModule module,
                                                  Provider<AppConfigHolder> configurationManagerProvider,
                                                  Provider<EventLogger> loggerProvider) {
        // The holder is resolved before the logger, so configuration loading happens first and a
        // failure there skips the logger lookup.
        return provideNonNullInstance(module, configurationManagerProvider.get(), loggerProvider.get());
    }

    public static PayEventService provideNonNullInstance(PayEventModule module, AppConfigHolder appConfigManager,
                                                         EventLogger logger) {
        return checkNotNull(module.providePayEventService(appConfigManager, logger),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public PayEventServiceFactory(PayEventModule module, Provider<AppConfigHolder> configurationManagerProvider,
                                  Provider<EventLogger> loggerProvider) {
        this.module = module;
        this.configurationManagerProvider = configurationManagerProvider;
        this.loggerProvider = loggerProvider;
    }
}
