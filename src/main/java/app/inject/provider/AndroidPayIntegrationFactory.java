/*
 * Supplies a PaymentTerminal by pulling a Context, an AppConfigHolder and an EventLogger from
 * their providers and passing them to IntegrationModule.provideIntegration. get() delegates to the
 * static provideInstance, which resolves the three providers in that order and hands the values to
 * provideIntegrationInstance, where a null result becomes an exception. Nothing is cached here, so
 * each get() resolves its providers and calls the module again; ComponentImpl wraps this factory
 * in DoubleCheck to keep one terminal per component.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class AndroidPayIntegrationFactory implements Factory<PaymentTerminal> {
    /**
     * The module whose function builds the terminal; the same module object is used by every call.
     */
    public final IntegrationModule module;
    public final Provider<Context> contextProvider;
    public final Provider<AppConfigHolder> configurationManagerProvider;
    public final Provider<EventLogger> loggerProvider;

    @Override
    public PaymentTerminal get() {
        return provideInstance(module, contextProvider, configurationManagerProvider, loggerProvider);
    }

    public static AndroidPayIntegrationFactory create(IntegrationModule module,
                                                      Provider<Context> contextProvider,
                                                      Provider<AppConfigHolder> configurationManagerProvider,
                                                      Provider<EventLogger> loggerProvider) {
        return new AndroidPayIntegrationFactory(module, contextProvider, configurationManagerProvider,
                loggerProvider);
    }

    public static PaymentTerminal provideInstance(IntegrationModule module,
                                                  Provider<Context> contextProvider,
                                                  Provider<AppConfigHolder> configurationManagerProvider,
                                                  Provider<EventLogger> loggerProvider) {
        // Each provider's get() runs on every call, so unscoped providers would hand fresh
        // context, configuration or logger objects to the module each time.
        return provideIntegrationInstance(module, contextProvider.get(), configurationManagerProvider.get(),
                loggerProvider.get());
    }

    public static PaymentTerminal provideIntegrationInstance(IntegrationModule module, Context appContext,
                                                             AppConfigHolder configurationManager, EventLogger logger) {
        // checkNotNull throws a NullPointerException carrying this message if the module's
        // function returns null, so callers never receive a null terminal.
        return checkNotNull(module.provideIntegration(appContext, configurationManager, logger),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public AndroidPayIntegrationFactory(IntegrationModule module,
                                        Provider<Context> contextProvider,
                                        Provider<AppConfigHolder> configurationManagerProvider,
                                        Provider<EventLogger> loggerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.loggerProvider = loggerProvider;
    }
}
