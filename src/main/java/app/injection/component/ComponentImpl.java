/*
 * Wires the payment object graph and hands out request handlers and the logger. The Builder
 * collects modules, fills in defaults for the payment and pay-event modules and requires the
 * context, integration and gateway modules; the constructor then chains factories so the context
 * feeds the two settings stores, those feed the configuration repository and holder, and the
 * holder and logger feed the payment terminal and pay event service. Providers wrapped in
 * DoubleCheck create their value on the first get() and reuse it afterwards, so those objects are
 * shared across calls.
 */
package app.injection.component;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;
import app.terminal.api.SettingsStore;
import app.config.ini.ConfigRepositoryFactory;
import app.request.RequestHandler;
import app.inject.provider.AndroidPayIntegrationFactory;
import app.inject.provider.AppContextModule;
import app.inject.provider.AppGatewaySourceFactory;
import app.inject.provider.ConfigurationManagerFactory;
import app.inject.provider.ContextFactory;
import app.inject.provider.GatewayModule;
import app.inject.provider.GatewaySourceFactory;
import app.inject.provider.IntegrationModule;
import app.inject.provider.PayEventModule;
import app.inject.provider.PayEventServiceFactory;
import app.inject.provider.PaymentModule;
import app.inject.provider.PaymentModuleFactory;
import app.common.payevent.PayEventService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ComponentImpl implements PaymentComponent {
    public Provider<Context> contextProvider;
    public ConfigRepositoryFactory configLoader;
    public Provider<PaymentTerminal> integrationProvider;
    public Provider<AppConfigHolder> configurationManagerProvider;
    public Provider<PayEventService> payEventServiceProvider;
    public Provider<EventLogger> loggerProvider;
    public Provider<SettingsStore> gatewaySourceFactoryProvider;
    public Provider<SettingsStore> appSourceProvider;

    public static Builder builder() {
        return new Builder();
    }

    public ComponentImpl(Builder builder) {
        // Every binding except the config repository is scoped to this component
        this.loggerProvider = DoubleCheck.provider(PaymentModuleFactory.create(builder.module));
        Provider<Context> provider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
        this.contextProvider = provider;

        // Both stores use the same GatewayModule instance, and the local provider and
        // this.contextProvider are the same scoped context provider.
        this.appSourceProvider = DoubleCheck.provider(AppGatewaySourceFactory.create(builder.gatewayModule, provider));
        this.gatewaySourceFactoryProvider = DoubleCheck.provider(GatewaySourceFactory.create(builder.gatewayModule, this.contextProvider));

        // This factory is read here only through the scoped configurationManagerProvider, which
        // calls it once and keeps the result after the first successful call.
        this.configLoader = ConfigRepositoryFactory.create(this.appSourceProvider, this.gatewaySourceFactoryProvider);
        this.configurationManagerProvider = DoubleCheck.provider(ConfigurationManagerFactory.create(builder.gatewayModule, configLoader));

        Provider<PaymentTerminal> integrationImplProvider = AndroidPayIntegrationFactory.create(
                builder.integrationModule, this.contextProvider, this.configurationManagerProvider, loggerProvider);
        // Wrapping keeps one terminal per component, so the integration function in
        // IntegrationModule runs once even though paymentClient requests the terminal on every
        // call.
        this.integrationProvider = DoubleCheck.provider(integrationImplProvider);

        this.payEventServiceProvider = DoubleCheck.provider(PayEventServiceFactory.create(
                builder.payEventModule, this.configurationManagerProvider, this.loggerProvider));
    }

    public static final class Builder {
        public PaymentModule module;
        public AppContextModule appModule;
        public IntegrationModule integrationModule;
        public GatewayModule gatewayModule;
        public PayEventModule payEventModule;

        /**
         * Called after the setters; the fixed order of checks means a missing context module is
         * reported before a missing integration or gateway module.
         */
        public PaymentComponent build() {
            if (this.module == null) {
                this.module = new PaymentModule();
            }

            if (this.appModule == null) {
                throw new IllegalStateException(AppContextModule.class.getCanonicalName() + " must be set");
            }

            if (this.integrationModule == null) {
                throw new IllegalStateException(IntegrationModule.class.getCanonicalName() + " must be set");
            }

            if (this.gatewayModule == null) {
                throw new IllegalStateException(GatewayModule.class.getCanonicalName() + " must be set");
            }

            if (this.payEventModule == null) {
                this.payEventModule = new PayEventModule();
            }

            return new ComponentImpl(this);
        }

        public Builder module(PaymentModule module) {
            // Setters reject null at once through checkNotNull instead of deferring the error to
            // build().
            this.module = checkNotNull(module);
            return this;
        }

        public Builder appContextModule(AppContextModule appModule) {
            this.appModule = checkNotNull(appModule);
            return this;
        }

        public Builder integrationModule(IntegrationModule integrationModule) {
            this.integrationModule = checkNotNull(integrationModule);
            return this;
        }

        public Builder gatewayModule(GatewayModule gatewayModule) {
            this.gatewayModule = checkNotNull(gatewayModule);
            return this;
        }

        public Builder payEventModule(PayEventModule payEventModule) {
            this.payEventModule = checkNotNull(payEventModule);
            return this;
        }

        public Builder() {
        }
    }

    @Override
    public EventLogger getLogger() {
        return loggerProvider.get();
    }

    @Override
    public RequestHandler paymentClient() {
        // A new RequestHandler per call, built from the shared scoped context, terminal,
        // configuration holder, logger and pay event service; the first call creates any of these
        // not yet built.
        return new RequestHandler(contextProvider.get(), integrationProvider.get(), configurationManagerProvider.get(),
                loggerProvider.get(), payEventServiceProvider.get());
    }
}
