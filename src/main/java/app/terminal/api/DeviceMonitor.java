/*
 * Controls a device and reports its state; beyond what TerminalDevice offers, it adds busy and
 * ready checks, power-off, disconnect and a millisecond timeout.
 */
package app.terminal.api;

import com.brivilix.rguestpay.android.common.model.response.items.DeviceStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceMonitor {
    void powerOff();

    void disconnect();

    boolean isBusy();

    void setSerialNumber(@Nullable String serialNumber);

    @NotNull
    DeviceStatus getStatus();

    boolean isReady();

    void reset();

    void setTimeout(int milliseconds);
}
