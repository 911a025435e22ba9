package app.host.activity;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a request code with result handling and a priority computed per host.
 */
public interface ActivityCallback {

    void handleResult(@NotNull ActivityResultListener listener);

    int computePriority(@NotNull ActivityHost host);

    int getRequestCode();
}
