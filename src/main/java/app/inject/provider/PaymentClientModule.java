/*
 * Holds the five collaborators a payment client needs (context, payment terminal, configuration
 * holder, logger and pay event service) and builds an ActivityHost from them as a RequestHandler.
 * The constructor checks each argument for null before storing it, so every field and getter is
 * non-null for the module's life. providePaymentClient creates a new RequestHandler on each call
 * from the same stored objects; the module keeps no handler itself.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;
import app.host.activity.ActivityHost;
import app.request.RequestHandler;
import app.common.payevent.PayEventService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class PaymentClientModule {
    @NotNull
    public final PaymentTerminal androidPayIntegration;
    @NotNull
    public final AppConfigHolder configurationManager;
    @NotNull
    public final Context context;
    @NotNull
    public final EventLogger logger;
    @NotNull
    public final PayEventService payEventService;

    @NotNull
    public final PaymentTerminal getIntegration() {
        return this.androidPayIntegration;
    }

    @NotNull
    public final AppConfigHolder getConfigurationManager() {
        return this.configurationManager;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final EventLogger getLogger() {
        return this.logger;
    }

    @NotNull
    public final PayEventService getPayEventService() {
        return this.payEventService;
    }

    @Provides
    @Singleton
    @NotNull
    public final ActivityHost providePaymentClient() {
        // Argument order follows RequestHandler's constructor: context, terminal, configuration
        // holder, logger, pay event service; ComponentImpl.paymentClient builds its handler in the
        // same order.
        return new RequestHandler(this.context, this.androidPayIntegration, this.configurationManager, this.logger, this.payEventService);
    }

    @Inject
    public PaymentClientModule(@NotNull Context context, @NotNull PaymentTerminal androidPayIntegration,
                               @NotNull AppConfigHolder configurationManager, @NotNull EventLogger logger,
                               @NotNull PayEventService payEventService) {
        // All checks run before any assignment, so a null argument leaves no partly built module.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(androidPayIntegration, "androidPayIntegration");
        Intrinsics.checkParameterIsNotNull(configurationManager, "configurationManager");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        Intrinsics.checkParameterIsNotNull(payEventService, "payEventService");
        this.context = context;
        this.androidPayIntegration = androidPayIntegration;
        this.configurationManager = configurationManager;
        this.logger = logger;
        this.payEventService = payEventService;
    }
}
