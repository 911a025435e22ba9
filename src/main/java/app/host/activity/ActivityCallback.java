package app.host.activity;

import org.jetbrains.annotations.NotNull;

/**
 * Takes the result a host has filled in and closes the requesting screen.
 */
public interface ActivityCallback {

    void sendResult(@NotNull ActivityHost host);

    void finish();
}
