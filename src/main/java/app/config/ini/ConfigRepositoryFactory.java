/*
 * Builds AppConfigRepository instances for the injection framework from two providers of settings
 * stores, one for the app store and one for the gateway store. get builds a new repository on each
 * call, while the static helpers let generated code build one either from providers or from stores
 * it already holds.
 */
package app.config.ini;

import app.terminal.api.SettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigRepositoryFactory implements Factory<AppConfigRepository> {
    public final Provider<SettingsStore> appStoreProvider;

    public final Provider<SettingsStore> gatewayStoreProvider;

    public ConfigRepositoryFactory(Provider<SettingsStore> appStoreProvider, Provider<SettingsStore> gatewayStoreProvider) {
        this.appStoreProvider = appStoreProvider;
        this.gatewayStoreProvider = gatewayStoreProvider;
    }

    public static ConfigRepositoryFactory create(Provider<SettingsStore> appStoreProvider, Provider<SettingsStore> gatewayStoreProvider) {
        return new ConfigRepositoryFactory(appStoreProvider, gatewayStoreProvider);
    }

    public static AppConfigRepository newInstance(SettingsStore appStore, SettingsStore gatewayStore) {
        return new AppConfigRepository(appStore, gatewayStore);
    }

    /**
     * Each provider is asked for a store on every call, app store first, and no repository is
     * cached, so callers get a separate instance each time.
     */
    public static AppConfigRepository provideInstance(Provider<SettingsStore> appStoreProvider, Provider<SettingsStore> gatewayStoreProvider) {
        return new AppConfigRepository(appStoreProvider.get(), gatewayStoreProvider.get());
    }

    @Override
    public AppConfigRepository get() {
        return provideInstance(this.appStoreProvider, this.gatewayStoreProvider);
    }
}
