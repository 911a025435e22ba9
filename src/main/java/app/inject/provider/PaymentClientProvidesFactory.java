/*
 * Supplies an ActivityHost by calling PaymentClientModule.providePaymentClient on the held module.
 * get() goes through providePaymentClient and then provideInstance, where a null handler is
 * rejected with a NullPointerException. Nothing is cached, so each get() returns a new
 * RequestHandler.
 */
package app.inject.provider;

import app.host.activity.ActivityHost;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class PaymentClientProvidesFactory implements Factory<ActivityHost> {
    public final PaymentClientModule module;

    @Override
    public ActivityHost get() {
        return providePaymentClient(module);
    }

    public static PaymentClientProvidesFactory create(PaymentClientModule module) {
        return new PaymentClientProvidesFactory(module);
    }

    public static ActivityHost providePaymentClient(PaymentClientModule module) {
        return provideInstance(module);
    }

    public static ActivityHost provideInstance(PaymentClientModule module) {
        return checkNotNull(module.providePaymentClient(), 
            "Cannot return null from a non-@Nullable @Provides method");
    }

    public PaymentClientProvidesFactory(PaymentClientModule module) {
        this.module = module;
    }
}
