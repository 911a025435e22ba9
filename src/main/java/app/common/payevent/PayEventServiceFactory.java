/*
 * Dagger factory that builds PayEventServiceImpl from four providers: service url, timeout,
 * logging flag and event logger. get and provideInstance read every provider on each call and
 * construct a new instance, so nothing is cached here. newInstance takes plain values instead of
 * providers.
 */
package app.common.payevent;

import app.terminal.api.EventLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayEventServiceFactory implements Factory<PayEventServiceImpl> {
  public final Provider<String> urlProvider;

  public final Provider<Integer> timeoutProvider;

  public final Provider<Boolean> loggingProvider;

  public final Provider<EventLogger> loggerProvider;

  public PayEventServiceFactory(Provider<String> urlProvider,
      Provider<Integer> timeoutProvider, Provider<Boolean> loggingProvider,
      Provider<EventLogger> loggerProvider) {
    this.urlProvider = urlProvider;
    this.timeoutProvider = timeoutProvider;
    this.loggingProvider = loggingProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PayEventServiceImpl get() {
    return provideInstance(urlProvider, timeoutProvider, loggingProvider, loggerProvider);
  }

  public static PayEventServiceImpl provideInstance(Provider<String> urlProvider,
      Provider<Integer> timeoutProvider, Provider<Boolean> loggingProvider,
      Provider<EventLogger> loggerProvider) {
    // Unboxing the timeout or logging value throws NullPointerException if that provider returns
    // null.
    return new PayEventServiceImpl(urlProvider.get(), timeoutProvider.get().intValue(),
        loggingProvider.get().booleanValue(), loggerProvider.get());
  }

  /**
   * create only stores the providers; none of them is read until get is called.
   */
  public static PayEventServiceFactory create(Provider<String> urlProvider,
      Provider<Integer> timeoutProvider, Provider<Boolean> loggingProvider,
      Provider<EventLogger> loggerProvider) {
    return new PayEventServiceFactory(urlProvider, timeoutProvider, loggingProvider, loggerProvider);
  }

  public static PayEventServiceImpl newInstance(String url, int timeout, boolean loggingEnabled,
      EventLogger logger) {
    return new PayEventServiceImpl(url, timeout, loggingEnabled, logger);
  }
}
