/*
 * Declares three singleton bindings: a gateway SettingsStore made by a function supplied at
 * construction, an app SettingsStore read from an INI file, and the configuration holder. The two
 * stores share a type and are told apart by the "gateway source" and "app source" names. The
 * function is fixed when the module is built, so changing the gateway source means passing a
 * different function rather than editing this class.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.SettingsStore;
import app.config.ini.AppConfigRepository;
import app.config.ini.IniConfigStore;
import app.config.ini.IniFileProvider;
import app.config2.AppConfig;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class GatewayModule {
    @NotNull
    public final Function1<Context, SettingsStore> gatewaySourceProvider;

    @NotNull
    public final Function1<Context, SettingsStore> getGatewaySourceProvider() {
        return this.gatewaySourceProvider;
    }

    @Provides
    @Singleton
    @Named("gateway source")
    @NotNull
    public final SettingsStore provideGatewaySource(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The store is whatever the supplied function returns for this context; a null result is
        // rejected by GatewaySourceFactory, not here.
        return this.gatewaySourceProvider.invoke(context);
    }

    @Provides
    @Singleton
    @Named("app source")
    @NotNull
    public final SettingsStore provideAppGatewaySource(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The file name is read from AppConfig.Instance at call time.
        IniFileProvider fileProvider = new IniFileProvider(context, AppConfig.Instance.getAppConfigName());
        return new IniConfigStore(fileProvider);
    }

    @Provides
    @Singleton
    @NotNull
    public final AppConfigHolder provideConfigurationManager(@NotNull AppConfigRepository appConfigManager) {
        Intrinsics.checkParameterIsNotNull(appConfigManager, "appConfigManager");
        // Returns the repository itself, so holder and repository are one object.
        return appConfigManager;
    }

    @Inject
    public GatewayModule(@NotNull Function1<? super Context, ? extends SettingsStore> gatewaySourceProvicer) {
        Intrinsics.checkParameterIsNotNull(gatewaySourceProvicer, "gatewaySourceProvicer");
        this.gatewaySourceProvider = (Function1<Context, SettingsStore>) gatewaySourceProvicer;
    }
}
