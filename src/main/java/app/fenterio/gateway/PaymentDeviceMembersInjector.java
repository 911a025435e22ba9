/*
 * Fills PaymentDevice's logger field for Dagger. injectMembers asks the provider for a logger on
 * each call and passes it to static injectLogger. A device built with new gets a logger only when
 * this injector or setLogger is applied to it.
 */
package app.fenterio.gateway;

import javax.inject.Provider;

import app.terminal.api.EventLogger;

import dagger.MembersInjector;

public final class PaymentDeviceMembersInjector implements MembersInjector<PaymentDevice> {
    public final Provider<EventLogger> loggerProvider;

    public PaymentDeviceMembersInjector(Provider<EventLogger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(PaymentDevice instance) {
        injectLogger(instance, loggerProvider.get());
    }

    public static MembersInjector<PaymentDevice> create(Provider<EventLogger> loggerProvider) {
        return new PaymentDeviceMembersInjector(loggerProvider);
    }

    public static void injectLogger(PaymentDevice instance, EventLogger logger) {
        // Writes the public field directly, skipping setLogger's null check, so injecting null
        // leaves getLogger throwing later.
        instance.logger = logger;
    }
}
