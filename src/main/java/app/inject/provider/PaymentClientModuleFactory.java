/*
 * Builds PaymentClientModule instances from five providers. get() resolves the context, terminal,
 * configuration holder, logger and pay event service providers and passes the values to
 * newInstance; the static provideInstance does the same from provider arguments, and newInstance
 * takes the values directly. No module is cached, so every get() resolves all five providers again
 * and constructs a new module, whose constructor rejects any null value.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;
import app.common.payevent.PayEventService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentClientModuleFactory implements Factory<PaymentClientModule> {
    /**
     * Provider fields are final and set only by the constructor, one per PaymentClientModule
     * constructor argument.
     */
    public final Provider<Context> contextProvider;
    public final Provider<PaymentTerminal> androidPayIntegrationProvider;
    public final Provider<AppConfigHolder> configurationManagerProvider;
    public final Provider<EventLogger> loggerProvider;
    public final Provider<PayEventService> payEventServiceProvider;

    @Override
    public PaymentClientModule get() {
        // Java evaluates arguments left to right, so the context is resolved first and the pay
        // event service last; if any provider throws, the later ones are not called and no module
        // is built.
        return newInstance(contextProvider.get(), androidPayIntegrationProvider.get(), configurationManagerProvider.get(),
                loggerProvider.get(), payEventServiceProvider.get());
    }

    public static PaymentClientModuleFactory create(Provider<Context> contextProvider,
                                                    Provider<PaymentTerminal> androidPayIntegrationProvider,
                                                    Provider<AppConfigHolder> configurationManagerProvider,
                                                    Provider<EventLogger> loggerProvider,
                                                    Provider<PayEventService> payEventServiceProvider) {
        return new PaymentClientModuleFactory(contextProvider, androidPayIntegrationProvider, configurationManagerProvider,
                loggerProvider, payEventServiceProvider);
    }

    public static PaymentClientModule newInstance(Context context,
                                                  PaymentTerminal androidPayIntegration, AppConfigHolder configurationManager,
                                                  EventLogger logger, PayEventService payEventService) {
        // Performs no checks of its own; null values are rejected by the PaymentClientModule
        // constructor.
        return new PaymentClientModule(context, androidPayIntegration, configurationManager, logger, payEventService);
    }

    public static PaymentClientModule provideInstance(Provider<Context> contextProvider,
                                                      Provider<PaymentTerminal> androidPayIntegrationProvider,
                                                      Provider<AppConfigHolder> configurationManagerProvider,
                                                      Provider<EventLogger> loggerProvider,
                                                      Provider<PayEventService> payEventServiceProvider) {
        // Same result as get() but with providers passed in, so a module can be built without
        // creating a factory.
        return new PaymentClientModule(contextProvider.get(), androidPayIntegrationProvider.get(),
                configurationManagerProvider.get(), loggerProvider.get(), payEventServiceProvider.get());
    }

    public PaymentClientModuleFactory(Provider<Context> contextProvider,
                                      Provider<PaymentTerminal> androidPayIntegrationProvider,
                                      Provider<AppConfigHolder> configurationManagerProvider,
                                      Provider<EventLogger> loggerProvider,
                                      Provider<PayEventService> payEventServiceProvider) {
        this.contextProvider = contextProvider;
        this.androidPayIntegrationProvider = androidPayIntegrationProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.loggerProvider = loggerProvider;
        this.payEventServiceProvider = payEventServiceProvider;
    }
}
