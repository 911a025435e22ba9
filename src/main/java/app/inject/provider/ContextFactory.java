/*
 * Supplies an Android Context to Dagger: get passes the held AppContextModule through the proxy
 * method to provideContext, which returns the module's getContext result.
 */
package app.inject.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final AppContextModule holder;

  public ContextFactory(AppContextModule holder) {
    this.holder = holder;
  }

  public static ContextFactory create(AppContextModule holder) {
    return new ContextFactory(holder);
  }

  public static Context proxyProvideContext(AppContextModule instance) {
    return provideContext(instance);
  }

  public static Context provideContext(AppContextModule instance) {
    // A null from getContext makes checkNotNull throw NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return proxyProvideContext(holder);
  }
}
