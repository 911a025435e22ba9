/*
 * Implements SettingsStore over an ini4j Ini that is obtained once from an IniProvider at
 * construction. Reads and writes work on that in-memory Ini, and only flush writes it back to its
 * file. Sections in the store map to ini sections, and getKeys lists their names. getName and
 * setKey read and write a value held in SharedValue rather than in the Ini.
 */
package app.config.ini;

import app.config.api.IniProvider;
import app.terminal.api.SettingsStore;
import app.config2.SharedValue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.ini4j.Ini;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IniConfigStore implements SettingsStore {

    // Falls back to defaultValue when the key is missing and never returns less than minValue
    @Override
    public int getInt(@NotNull String section, @NotNull String key, int defaultValue, @Nullable Integer minValue) {
        // For example, a stored "5" with minValue 10 gives 10, while a missing key with default 3
        // and no minimum gives 3; a non-numeric stored value throws NumberFormatException.
        String value = this.getString(section, key);
        if (value != null) {
            defaultValue = Integer.parseInt(value);
        }
        return minValue != null && defaultValue < minValue.intValue() ? minValue.intValue() : defaultValue;
    }

    @Override
    @Nullable
    public String getName() {
        return SharedValue.getValue();
    }

    @Override
    public void putString(@NotNull String section, @NotNull String key, @NotNull String value) {
        this.ini.put(section, key, value);
    }

    @Override
    public double getDouble(@NotNull String section, @NotNull String key, double defaultValue) {
        String value = this.getString(section, key);
        // A missing key gives the default, but a stored value that does not parse throws
        // NumberFormatException.
        return value != null ? Double.parseDouble(value) : defaultValue;
    }

    @Override
    public boolean getBoolean(@NotNull String section, @NotNull String key, boolean defaultValue) {
        String value = this.getString(section, key);
        // Boolean.parseBoolean never throws: any text other than a case-insensitive "true" gives
        // false, not the default.
        return value != null ? Boolean.parseBoolean(value) : defaultValue;
    }

    @Override
    @Nullable
    public String getString(@NotNull String section, @NotNull String key) {
        // A null result covers both a missing section and a missing key in that section.
        return this.ini.get(section, key) != null ? this.ini.get(section, key).toString() : null;
    }

    @Override
    public void setKey(@Nullable String key) {
        SharedValue.setValue(key);
    }

    @Override
    @NotNull
    public List<String> getKeys() {
        List<String> list = new ArrayList<>();
        for (String sectionName : this.ini.keySet()) {
            list.add(sectionName);
        }
        return list;
    }

    @Override
    @NotNull
    @SuppressWarnings("unchecked")
    public Map<String, String> getAll(@NotNull String sectionName) {
        // A missing section throws instead of returning null; a present section is an ini4j
        // section, which is a string-to-string map, so the cast holds.
        Object section = this.ini.get(sectionName);
        if (section == null && !this.ini.containsKey(sectionName)) {
            throw new NoSuchElementException("Key " + sectionName + " is missing in the map.");
        }
        return (Map<String, String>) section;
    }

    @Override
    public void flush() throws IOException {
        // Ini.store writes to the file the Ini was built from, so all puts since loading are lost
        // without this call.
        this.ini.store();
    }

    @NotNull
    public final IniProvider getIniProvider() {
        return this.iniProvider;
    }

    @NotNull
    public final Ini getIni() {
        return this.ini;
    }

    public IniConfigStore(@NotNull IniProvider iniProvider) {
        this.iniProvider = iniProvider;
        // The Ini is fetched only once, so file changes made after construction are not seen by
        // this store.
        this.ini = this.iniProvider.getIni();
    }

    @NotNull
    public final IniProvider iniProvider;
    @NotNull
    public final Ini ini;
}
