/*
 * Wires FenterioGateway construction for Dagger. Static create wraps three providers in a factory
 * whose get delegates to provideInstance. newInstance skips providers and takes ready values
 * instead. The factory stores no gateway itself.
 */
package app.fenterio.gateway;

import android.content.Context;

import javax.inject.Provider;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;

import dagger.internal.Factory;

/**
 * Dagger factory. Each get builds a new FenterioGateway from the values the three providers return
 * at that moment.
 */
public final class FenterioGatewayFactory implements Factory<FenterioGateway> {
    /**
     * These providers are read on every get rather than at construction, so later changes in what
     * they return reach the next gateway.
     */
    public final Provider<Context> contextProvider;

    public final Provider<AppConfigHolder> configProvider;

    public final Provider<EventLogger> loggerProvider;

    public FenterioGatewayFactory(Provider<Context> contextProvider, Provider<AppConfigHolder> configProvider,
            Provider<EventLogger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public FenterioGateway get() {
        return provideInstance(contextProvider, configProvider, loggerProvider);
    }

    public static FenterioGatewayFactory create(Provider<Context> contextProvider, Provider<AppConfigHolder> configProvider,
            Provider<EventLogger> loggerProvider) {
        return new FenterioGatewayFactory(contextProvider, configProvider, loggerProvider);
    }

    /**
     * Bypasses providers entirely; the gateway constructor checks each argument and throws
     * IllegalArgumentException if any is null.
     */
    public static FenterioGateway newInstance(Context appContext, AppConfigHolder configurationManager, EventLogger log) {
        return new FenterioGateway(appContext, configurationManager, log);
    }

    public static FenterioGateway provideInstance(Provider<Context> contextProvider, Provider<AppConfigHolder> configProvider,
            Provider<EventLogger> loggerProvider) {
        // Providers are read in argument order: context, then configuration holder, then logger.
        return new FenterioGateway(contextProvider.get(), configProvider.get(), loggerProvider.get());
    }
}
