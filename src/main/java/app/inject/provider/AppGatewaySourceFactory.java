/*
 * Supplies the "app source" SettingsStore built by GatewayModule.provideAppGatewaySource, which
 * reads the INI file named by the app configuration. get() resolves the Context provider and calls
 * the module through provideAppGatewaySourceInstance, which throws if the module returns null.
 * Nothing is cached here; ComponentImpl wraps this factory in DoubleCheck so one store is shared
 * per component.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class AppGatewaySourceFactory implements Factory<SettingsStore> {
    public final GatewayModule module;
    public final Provider<Context> contextProvider;

    @Override
    public SettingsStore get() {
        return provideInstance(module, contextProvider);
    }

    public static AppGatewaySourceFactory create(GatewayModule module, Provider<Context> contextProvider) {
        return new AppGatewaySourceFactory(module, contextProvider);
    }

    public static SettingsStore provideInstance(GatewayModule module, Provider<Context> contextProvider) {
        return provideAppGatewaySourceInstance(module, contextProvider.get());
    }

    public static SettingsStore provideAppGatewaySourceInstance(GatewayModule module, Context context) {
        // A null store from the module becomes a NullPointerException with this message.
        return checkNotNull(module.provideAppGatewaySource(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public AppGatewaySourceFactory(GatewayModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
