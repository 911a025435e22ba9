/*
 * Pairs a TerminalDevice with a PaymentService, and takes an ActivityResultListener for activity
 * results.
 */
package app.terminal.api;

import org.jetbrains.annotations.NotNull;

public interface PaymentTerminal {
    @NotNull
    TerminalDevice getDevice();

    void connect();

    @NotNull
    PaymentService getApi();

    void disconnect();

    void setListener(@NotNull ActivityResultListener listener);
}
