/*
 * Logging sink with six record methods, each taking two non-null strings; PaymentModule binds it
 * to a LogcatLogger.
 */
package app.terminal.api;

import org.jetbrains.annotations.NotNull;

public interface EventLogger {
    void recordTrace(@NotNull String key, @NotNull String data);

    void recordMetric(@NotNull String key, @NotNull String data);

    void recordEvent(@NotNull String name, @NotNull String description);

    void recordError(@NotNull String code, @NotNull String description);

    void recordWarning(@NotNull String key, @NotNull String data);

    void recordDebug(@NotNull String name, @NotNull String description);
}
