/*
 * Builds GatewayModule instances from a provider of the gateway-source function. get() and
 * provideInstance both resolve the provider and call the GatewayModule constructor, while
 * newInstance takes the function directly. No module is cached: each get() resolves the provider
 * again and returns a new GatewayModule, and a null function is rejected by the constructor's
 * parameter check.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.SettingsStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class GatewayModuleFactory implements Factory<GatewayModule> {
    public final Provider<Function1<? super Context, ? extends SettingsStore>> gatewaySourceProvicerProvider;

    @Override
    public GatewayModule get() {
        return newInstance(gatewaySourceProvicerProvider.get());
    }

    public static GatewayModuleFactory create(Provider<Function1<? super Context, ? extends SettingsStore>>
                                                      gatewaySourceProvicerProvider) {
        return new GatewayModuleFactory(gatewaySourceProvicerProvider);
    }

    public static GatewayModule newInstance(Function1<? super Context, ? extends SettingsStore> gatewaySourceProvicer) {
        // Direct route used by get(); no provider is involved at this step.
        return new GatewayModule(gatewaySourceProvicer);
    }

    public static GatewayModule provideInstance(Provider<Function1<? super Context, ? extends SettingsStore>>
                                                        gatewaySourceProvicerProvider) {
        return new GatewayModule(gatewaySourceProvicerProvider.get());
    }

    public GatewayModuleFactory(Provider<Function1<? super Context, ? extends SettingsStore>> gatewaySourceProvicerProvider) {
        this.gatewaySourceProvicerProvider = gatewaySourceProvicerProvider;
    }
}
