/*
 * Binds EventLogger for injection to a new LogcatLogger, and the Singleton scope lets the
 * component reuse one instance.
 */
package app.inject.provider;

import app.terminal.api.EventLogger;
import app.util.logging.LogcatLogger;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;
import org.jetbrains.annotations.NotNull;

@Module
public final class PaymentModule {
    @Provides
    @Singleton
    @NotNull
    public final EventLogger provideEventLogger() {
        return new LogcatLogger();
    }
}
