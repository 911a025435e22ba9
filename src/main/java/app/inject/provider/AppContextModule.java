/*
 * Holds the application Context given at construction and exposes it as a singleton binding; the
 * constructor rejects a null argument, so getContext never returns null.
 */
package app.inject.provider;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Module
public final class AppContextModule {
    public final Context context;

    @Provides
    @Singleton
    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public AppContextModule(@NotNull Context app) {
        Intrinsics.checkParameterIsNotNull(app, "app");
        this.context = app;
    }
}
