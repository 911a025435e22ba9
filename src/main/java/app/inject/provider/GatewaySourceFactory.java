/*
 * Supplies the "gateway source" SettingsStore by resolving a Context and calling
 * GatewayModule.provideGatewaySource, which runs the function given to that module. get() goes
 * through provideInstance and provideGatewaySourceInstance, the last of which throws a
 * NullPointerException if the function returned null. ComponentImpl wraps this factory in
 * DoubleCheck, so the function's result is kept after the first successful call.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class GatewaySourceFactory implements Factory<SettingsStore> {
    public final GatewayModule module;
    public final Provider<Context> contextProvider;

    @Override
    public SettingsStore get() {
        return provideInstance(module, contextProvider);
    }

    public static GatewaySourceFactory create(GatewayModule module, Provider<Context> contextProvider) {
        return new GatewaySourceFactory(module, contextProvider);
    }

    public static SettingsStore provideInstance(GatewayModule module, Provider<Context> contextProvider) {
        return provideGatewaySourceInstance(module, contextProvider.get());
    }

    public static SettingsStore provideGatewaySourceInstance(GatewayModule module, Context context) {
        return checkNotNull(module.provideGatewaySource(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public GatewaySourceFactory(GatewayModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
}
