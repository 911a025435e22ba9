/*
 * Sends each kind of event to Android logcat under the caller's tag, picking a log priority per
 * method. Events and warnings both go out at warning level, errors at error level, debug messages
 * at verbose and traces at debug.
 */
package app.util.logging;

import android.util.Log;

import app.terminal.api.EventLogger;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class LogcatLogger implements EventLogger {
  @Override
  public void recordEvent(@NotNull String tag, @NotNull String message) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Events share the warning priority with recordWarning, so logcat cannot tell the two apart.
      Log.w(tag, message);
  }

  @Override
  public void recordError(@NotNull String tag, @NotNull String message) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(message, "message");
      Log.e(tag, message);
  }

  @Override
  public void recordWarning(@NotNull String tag, @NotNull String message) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(message, "message");
      Log.w(tag, message);
  }

  @Override
  public void recordDebug(@NotNull String tag, @NotNull String message) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Debug messages use verbose priority, the lowest level, while traces below use debug.
      Log.v(tag, message);
  }

  @Override
  public void recordMetric(@NotNull String tag, @NotNull String message) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Metrics go to Log.wtf, the failure-level log, rather than an informational level.
      Log.wtf(tag, message);
  }

  @Override
  public void recordTrace(@NotNull String tag, @NotNull String message) {
      Intrinsics.checkParameterIsNotNull(tag, "tag");
      Intrinsics.checkParameterIsNotNull(message, "message");
      Log.d(tag, message);
  }
}
