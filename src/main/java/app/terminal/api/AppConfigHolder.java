/*
 * Holds the current AppConfiguration, replaced via setConfiguration, and exposes two SettingsStore
 * instances, a plain one and a secure one.
 */
package app.terminal.api;

import com.brivilix.rguestpay.android.common.model.configuration.AppConfiguration;

import org.jetbrains.annotations.NotNull;

public interface AppConfigHolder {
    void setConfiguration(@NotNull AppConfiguration configuration);

    @NotNull
    AppConfiguration getConfiguration();

    @NotNull
    SettingsStore getSettings();

    @NotNull
    SettingsStore getSecureSettings();
}
