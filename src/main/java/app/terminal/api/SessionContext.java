package app.terminal.api;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import org.terminal.TerminalClient;

/**
 * Gives a session ID, a TerminalClient and an Android Context, all non-null.
 */
public interface SessionContext {
    @NotNull
    String getSessionId();

    @NotNull
    TerminalClient getTerminalClient();

    @NotNull
    Context getContext();
}
