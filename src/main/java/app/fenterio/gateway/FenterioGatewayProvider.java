/*
 * Holds process-wide references to the application context and the current Activity alongside the
 * cached component. Before rebuilding, initialize disconnects the previous component's terminal.
 * It then wires two bound function references into the modules: one makes a settings store from a
 * context, and one makes a FenterioGateway. The static holders are shared by every provider
 * instance, and PaymentDevice reads them during its status check. A status check can therefore
 * only report Available after create and setCurrentActivity have both run.
 */
package app.fenterio.gateway;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config.ini.IniConfigStore;
import app.config.ini.IniFileProvider;
import app.inject.provider.AppContextModule;
import app.inject.provider.GatewayModule;
import app.inject.provider.IntegrationModule;
import app.injection.ComponentFactory;
import app.injection.component.ComponentImpl;
import app.injection.component.PaymentComponent;
import app.request.RequestHandler;
import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;
import app.terminal.api.SettingsStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Builds one PaymentComponent and caches it in ComponentHolder.component. create reuses the cached
 * component; initialize rebuilds it.
 */
public final class FenterioGatewayProvider implements ComponentFactory {

    /**
     * Static slot for the application context, overwritten on every create call;
     * PaymentDevice.getStatus reads it and reports NotAvailable when it is null.
     */
    public static final class ApplicationContextHolder {

        @Nullable
        public static Context appContext;
        public static final ApplicationContextHolder INSTANCE = new ApplicationContextHolder();

        @Nullable
        public final Context getAppContext() {
            return appContext;
        }

        public final void setAppContext(@Nullable Context context) {
            appContext = context;
        }
    }

    /**
     * Static slot for the current Activity, replaced only through setActivity, so it keeps the
     * last Activity given until then.
     */
    public static final class ActivityHolder {

        @Nullable
        public static Activity activity;
        public static final ActivityHolder INSTANCE = new ActivityHolder();

        @Nullable
        public final Activity getActivity() {
            return activity;
        }

        public final void setActivity(@Nullable Activity activity) {
            ActivityHolder.activity = activity;
        }
    }

    /**
     * Target of the three-argument function reference. A null provider raises NullPointerException
     * through throw null; otherwise a new gateway is built from the three values.
     */
    public static final PaymentTerminal createPayGatewayIntegration(FenterioGatewayProvider provider, Context context,
            AppConfigHolder configurationManager, EventLogger logger) {
        if (provider == null) {
            throw null;
        }
        return new FenterioGateway(context, configurationManager, logger);
    }

    @Override
    @NotNull
    public PaymentComponent create(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The context is stored even when the cached component is reused, so the holder always
        // follows the latest caller.
        ApplicationContextHolder.INSTANCE.setAppContext(context);
        // A build happens only while the cached component is null.
        if (ComponentHolder.component == null) {
            this.initialize(context);
        }

        PaymentComponent component = ComponentHolder.component;
        if (component == null) {
            Intrinsics.throwNpe();
        }
        return component;
    }

    public final void initialize(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        PaymentComponent component = ComponentHolder.component;

        // Release the terminal of a previously built component before rebuilding it
        if (component != null) {
            // A terminal is disconnected only when the old request handler and its terminal are
            // both non-null; either being null skips the disconnect.
            RequestHandler requestHandler = component.paymentClient();

            if (requestHandler != null) {
                PaymentTerminal terminal = requestHandler.getPaymentTerminal();
                if (terminal != null) {
                    terminal.disconnect();
                }
            }
        }

        // Kotlin function reference of arity 3 bound to this provider. invoke casts its untyped
        // arguments, so wrong types fail with ClassCastException, and null arguments are rejected
        // by the parameter checks.
        final class PayGatewayIntegrationFunction extends FunctionReference implements Function3 {

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                Context appContext = (Context) p1;
                AppConfigHolder configurationManager = (AppConfigHolder) p2;
                EventLogger logger = (EventLogger) p3;

                Intrinsics.checkParameterIsNotNull(appContext, "p1");
                Intrinsics.checkParameterIsNotNull(configurationManager, "p2");
                Intrinsics.checkParameterIsNotNull(logger, "p3");

                return FenterioGatewayProvider.createPayGatewayIntegration((FenterioGatewayProvider) receiver,
                        appContext, configurationManager, logger);
            }

            PayGatewayIntegrationFunction(FenterioGatewayProvider receiver) {
                super(3, receiver);
            }

            /**
             * getName, getOwner and getSignature supply the metadata Kotlin reflection reads for
             * this reference; they do not affect what invoke returns.
             */
            @Override
            public final String getName() {
                return "providesPayGatewayIntegration";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FenterioGatewayProvider.class);
            }

            @Override
            public final String getSignature() {
                return "providesPayGatewayIntegration(Landroid/content/Context;Lcom/brivilix/rguestpay/android/integration/common/interfce/RGuestPayConfigurationManagerInterface;Lcom/brivilix/rguestpay/android/integration/common/interfce/LoggingInterface;)Lcom/brivilix/rguestpay/android/integration/common/interfce/AndroidPayIntegrationInterface;";
            }
        }

        // One-argument reference that turns a context into a SettingsStore by calling
        // createConfigStore on the bound provider.
        final class GatewayConfigStoreFunction extends FunctionReference
                implements Function1 {

            @Override
            public Object invoke(Object p1) {
                // The bridge overload casts to Context and forwards to the typed overload, where
                // the null check happens.
                return this.invoke((Context) p1);
            }

            public final SettingsStore invoke(@NotNull Context p1) {
                Intrinsics.checkParameterIsNotNull(p1, "p1");
                return ((FenterioGatewayProvider) receiver).createConfigStore(p1);
            }

            GatewayConfigStoreFunction(FenterioGatewayProvider receiver) {
                super(1, receiver);
            }

            @Override
            public final String getName() {
                return "providesgatewayConfigStoreProvider";
            }

            @Override
            public final KDeclarationContainer getOwner() {
                return Reflection.getOrCreateKotlinClass(FenterioGatewayProvider.class);
            }

            @Override
            public final String getSignature() {
                return "providesgatewayConfigStoreProvider(Landroid/content/Context;)Lcom/brivilix/rguestpay/android/integration/common/interfce/RGuestConfigurationStoreInterface;";
            }
        }

        // The cache is assigned only after build returns. If build throws, the previous component
        // stays cached even though its terminal was already disconnected above.
        ComponentHolder.component = ComponentImpl.builder().appContextModule(new AppContextModule(context))
                .gatewayModule(
                        new GatewayModule(
                                new GatewayConfigStoreFunction(this)
                        )
                )
                .integrationModule(new IntegrationModule(
                        new PayGatewayIntegrationFunction(this)
                        )
                )
                .build();
    }

    @NotNull
    public final SettingsStore createConfigStore(final @NotNull Context appContext) {
        Intrinsics.checkParameterIsNotNull(appContext, "appContext");

        // Each call returns a new store backed by the "elavonconfig" ini file and keyed "Fenterio".
        IniConfigStore configStore = new IniConfigStore(new IniFileProvider(appContext, "elavonconfig"));
        configStore.setKey("Fenterio");

        return configStore;
    }

    public final void setCurrentActivity(@NotNull Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Shared with PaymentDevice.getStatus, which needs a non-null Activity to get past its
        // logging step.
        ActivityHolder.INSTANCE.setActivity(activity);
    }

    /**
     * Static cache shared by all provider instances; it is public, so other code can read or
     * replace it directly.
     */
    public static final class ComponentHolder {

        @Nullable
        public static PaymentComponent component;
    }
}
