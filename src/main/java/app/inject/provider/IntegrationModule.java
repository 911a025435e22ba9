/*
 * Holds a three-argument function that builds the PaymentTerminal and exposes its result as a
 * singleton binding. provideIntegration checks each argument for null, then calls the function
 * with context, configuration holder and logger in that order. The constructor's wildcard-typed
 * parameter is cast to the exact Function3 type; because the function only consumes those inputs
 * and produces a terminal subtype, the cast does not change what callers can pass or receive.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class IntegrationModule {
    @NotNull
    public final Function3<Context, AppConfigHolder, EventLogger, PaymentTerminal> integrationFactory;

    @NotNull
    public final Function3<Context, AppConfigHolder, EventLogger, PaymentTerminal> getIntegrationFactory() {
        return this.integrationFactory;
    }

    @Provides
    @Singleton
    @NotNull
    public final PaymentTerminal provideIntegration(@NotNull Context appContext, @NotNull AppConfigHolder configurationManager,
                                                    @NotNull EventLogger logger) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");
        Intrinsics.checkParameterIsNotNull(configurationManager, "configurationManager");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        // Each call runs the function anew; keeping one terminal depends on the scoping applied by
        // the caller.
        return this.integrationFactory.invoke(appContext, configurationManager, logger);
    }

    @Inject
    public IntegrationModule(@NotNull Function3<? super Context, ? super AppConfigHolder, ? super EventLogger, ? extends PaymentTerminal> integration) {
        Intrinsics.checkParameterIsNotNull(integration, "integration");
        this.integrationFactory = (Function3<Context, AppConfigHolder, EventLogger, PaymentTerminal>)integration;
    }
}
