/*
 * Exposes the two entry points of the payment graph built from the five listed modules: a request
 * handler and the event logger. As a Singleton component, scoped bindings in those modules are
 * shared within one component instance.
 */
package app.injection.component;

import app.terminal.api.EventLogger;
import app.request.RequestHandler;
import app.inject.provider.PayEventModule;
import app.inject.provider.IntegrationModule;
import app.inject.provider.AppContextModule;
import app.inject.provider.GatewayModule;
import app.inject.provider.PaymentModule;

import dagger.Component;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
@Component(
        modules = {
                AppContextModule.class,
                GatewayModule.class,
                IntegrationModule.class,
                PaymentModule.class,
                PayEventModule.class
        }
)
public interface PaymentComponent {
    @NotNull
    RequestHandler paymentClient();

    @NotNull
    EventLogger getLogger();
}
