/*
 * Builds IntegrationModule instances from a provider of the terminal-building function. get()
 * resolves the provider and passes the function to newInstance, and the static provideInstance
 * does the same from a provider argument. Nothing is cached, so each get() asks the provider again
 * and creates a new module; a null function fails in the IntegrationModule constructor's check.
 */
package app.inject.provider;

import android.content.Context;

import app.terminal.api.AppConfigHolder;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentTerminal;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function3;

public final class IntegrationModuleFactory implements Factory<IntegrationModule> {
    /**
     * Wildcard bounds match the IntegrationModule constructor, so a function accepting supertypes
     * of the inputs or returning a subtype of PaymentTerminal can be supplied.
     */
    public final Provider<Function3<? super Context, ? super AppConfigHolder, ? super EventLogger, ? extends PaymentTerminal>>
            integrationProvider;

    @Override
    public IntegrationModule get() {
        return newInstance(integrationProvider.get());
    }

    public static IntegrationModuleFactory create(Provider<Function3<? super Context, ? super AppConfigHolder,
            ? super EventLogger, ? extends PaymentTerminal>> integrationProvider) {
        return new IntegrationModuleFactory(integrationProvider);
    }

    public static IntegrationModule newInstance(Function3<? super Context, ? super AppConfigHolder, ? super EventLogger,
            ? extends PaymentTerminal> integration) {
        return new IntegrationModule(integration);
    }

    public static IntegrationModule provideInstance(Provider<Function3<? super Context, ? super AppConfigHolder,
            ? super EventLogger, ? extends PaymentTerminal>> integrationProvider) {
        return new IntegrationModule(integrationProvider.get());
    }

    public IntegrationModuleFactory(Provider<Function3<? super Context, ? super AppConfigHolder, ? super EventLogger,
            ? extends PaymentTerminal>> integrationProvider) {
        this.integrationProvider = integrationProvider;
    }
}
