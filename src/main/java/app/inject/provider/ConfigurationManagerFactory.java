/*
 * Supplies the AppConfigHolder by taking an AppConfigRepository from its provider and passing it
 * through GatewayModule.provideConfigurationManager, which returns that same repository object
 * typed as the holder interface. get() calls provideInstance, which resolves the provider and then
 * calls provideConfigInstance, where a null result is rejected. ComponentImpl wraps this factory
 * in DoubleCheck, so the repository provider is resolved only once per component after the first
 * successful call.
 */
package app.inject.provider;

import app.terminal.api.AppConfigHolder;
import app.config.ini.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class ConfigurationManagerFactory implements Factory<AppConfigHolder> {
    public final GatewayModule module;
    public final Provider<AppConfigRepository> appConfigProvider;

    @Override
    public AppConfigHolder get() {
        return provideInstance(module, appConfigProvider);
    }

    public static ConfigurationManagerFactory create(GatewayModule module,
                                                     Provider<AppConfigRepository> appConfigProvider) {
        return new ConfigurationManagerFactory(module, appConfigProvider);
    }

    public static AppConfigHolder provideInstance(GatewayModule module,
                                                  Provider<AppConfigRepository> appConfigProvider) {
        return provideConfigInstance(module, appConfigProvider.get());
    }

    public static AppConfigHolder provideConfigInstance(GatewayModule module, AppConfigRepository appConfigManager) {
        return checkNotNull(module.provideConfigurationManager(appConfigManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public ConfigurationManagerFactory(GatewayModule module, Provider<AppConfigRepository> appConfigProvider) {
        this.module = module;
        this.appConfigProvider = appConfigProvider;
    }
}
