package app.config.api;

import android.content.Context;

import org.ini4j.Ini;
import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ini file a settings store reads and writes.
 */
public interface IniProvider {
    @NotNull
    Ini getIni();

    @NotNull
    Context getContext();

    @NotNull
    String getFileName();
}
