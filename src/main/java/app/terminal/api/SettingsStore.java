/*
 * Settings addressed by a section and a key, read through typed getters that each take a default,
 * written as strings through putString, and persisted by flush. getAll returns entries under a
 * prefix as a map, and setKey and getName take and report nullable identifiers.
 */
package app.terminal.api;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SettingsStore {
    @NotNull
    List<String> getKeys();

    void putString(@NotNull String section, @NotNull String key, @NotNull String value);

    boolean getBoolean(@NotNull String section, @NotNull String key, boolean defaultValue);

    @Nullable
    String getName();

    int getInt(@NotNull String section, @NotNull String key, int defaultValue, @Nullable Integer min);

    /**
     * Declared to throw IOException, so every caller must catch or declare it.
     */
    void flush() throws IOException;

    @NotNull
    Map<String, String> getAll(@NotNull String prefix);

    /**
     * Takes the section and the key, like the typed getters, and returns null when the key is
     * missing.
     */
    @Nullable
    String getString(@NotNull String section, @NotNull String key);

    double getDouble(@NotNull String section, @NotNull String key, double defaultValue);

    void setKey(@Nullable String identifier);
}
