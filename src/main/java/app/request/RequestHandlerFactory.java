/*
 * Builds RequestHandler objects for Dagger. The factory keeps five providers and, on each get,
 * asks every provider for a value and passes the values to the handler constructor. The static
 * methods offer the same construction from providers or from ready values without first building a
 * factory. Each get yields a new handler; whether the injected pieces are shared between handlers
 * depends only on what the providers return.
 */
package app.request;

import android.content.Context;

import app.common.payevent.PayEventService;
import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class RequestHandlerFactory implements Factory<RequestHandler> {
    public final Provider<PaymentTerminal> IntegrationProvider;
    public final Provider<AppConfigHolder> ConfigManagerProvider;
    public final Provider<EventLogger> LoggerProvider;
    public final Provider<PayEventService> PayEventServiceProvider;
    public final Provider<Context> ContextProvider;

    @Override
    @NotNull
    public RequestHandler get() {
        // The provider order here differs from the field declaration order: context comes first,
        // to match the RequestHandler constructor parameters.
        return newHandlerFromProviders(ContextProvider, IntegrationProvider, ConfigManagerProvider, LoggerProvider, PayEventServiceProvider);
    }

    public RequestHandlerFactory(@NotNull Provider<Context> contextProvider, @NotNull Provider<PaymentTerminal> integrationProvider, @NotNull Provider<AppConfigHolder> configManagerProvider, @NotNull Provider<EventLogger> loggerProvider, @NotNull Provider<PayEventService> payEventServiceProvider) {
        super();
        this.ContextProvider = contextProvider;
        this.IntegrationProvider = integrationProvider;
        this.ConfigManagerProvider = configManagerProvider;
        this.LoggerProvider = loggerProvider;
        this.PayEventServiceProvider = payEventServiceProvider;
    }

    @NotNull
    public static RequestHandlerFactory create(@NotNull Provider<Context> contextProvider, @NotNull Provider<PaymentTerminal> integrationProvider, @NotNull Provider<AppConfigHolder> configManagerProvider, @NotNull Provider<EventLogger> loggerProvider, @NotNull Provider<PayEventService> payEventServiceProvider) {
        // Only stores the providers; nothing is resolved until get is called.
        return new RequestHandlerFactory(contextProvider, integrationProvider, configManagerProvider, loggerProvider, payEventServiceProvider);
    }

    @NotNull
    public static RequestHandler newHandler(@NotNull Context context, @NotNull PaymentTerminal androidPayIntegration, @NotNull AppConfigHolder configurationManager, @NotNull EventLogger logger, @NotNull PayEventService payEventService) {
        // Uses values already resolved and calls no provider.
        return new RequestHandler(context, androidPayIntegration, configurationManager, logger, payEventService);
    }

    @NotNull
    public static RequestHandler newHandlerFromProviders(@NotNull Provider<Context> contextProvider, @NotNull Provider<PaymentTerminal> integrationProvider, @NotNull Provider<AppConfigHolder> configManagerProvider, @NotNull Provider<EventLogger> loggerProvider, @NotNull Provider<PayEventService> payEventServiceProvider) {
        // Each provider's get runs once per call, left to right in constructor parameter order; if
        // any provider throws, the providers after it are not asked and no handler is built.
        return new RequestHandler(contextProvider.get(),
                integrationProvider.get(),
                configManagerProvider.get(),
                loggerProvider.get(),
                payEventServiceProvider.get());
    }
}
