/*
 * Exposes PaymentModule's EventLogger binding as a Dagger Factory: get hands the held module
 * through the proxy to provideEventLogger, which calls the module's method.
 */
package app.inject.provider;

import app.terminal.api.EventLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModuleFactory implements Factory<EventLogger> {
  public final PaymentModule module;

  public PaymentModuleFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentModuleFactory create(PaymentModule module) {
    return new PaymentModuleFactory(module);
  }

  public static EventLogger proxyProvideEventLogger(PaymentModule instance) {
    return provideEventLogger(instance);
  }

  public static EventLogger provideEventLogger(PaymentModule instance) {
    // This factory caches nothing, so each get calls the module again and, with the shown module,
    // builds a new LogcatLogger; a null return throws.
    return Preconditions.checkNotNull(instance.provideEventLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventLogger get() {
    return proxyProvideEventLogger(module);
  }
}
