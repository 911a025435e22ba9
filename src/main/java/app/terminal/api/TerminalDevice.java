/*
 * Handle for terminal hardware; setSerialNumber accepts null while getSerialNumber is declared
 * non-null, so implementations must substitute a value.
 */
package app.terminal.api;

import com.brivilix.rguestpay.android.common.model.response.items.DeviceStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TerminalDevice {
    void reset();

    @NotNull
    DeviceStatus getStatus();

    @NotNull
    String getSerialNumber();

    void setSerialNumber(@Nullable String serialNumber);

    void close();
}
