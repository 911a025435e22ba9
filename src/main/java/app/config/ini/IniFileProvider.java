/*
 * Supplies an ini4j Ini backed by "<fileName>.ini" in the app's files directory. The first time
 * that file is missing, it seeds it by copying a bundled raw resource of the same name. Each
 * getIni call parses the file again into a new Ini, which remembers the file so a later store
 * writes back to it. Failures are passed on unchecked.
 */
package app.config.ini;

import android.content.Context;

import app.config.api.IniProvider;
import app.common.util.ResourceLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.ini4j.Ini;
import org.jetbrains.annotations.NotNull;

public final class IniFileProvider implements IniProvider {

    // Copies the bundled default file into the files directory on first use
    @Override
    @NotNull
    public Ini getIni() {
        try {
            // With fileName "gateway" this is "gateway.ini" in the files directory, while the
            // resource is opened by the bare name.
            File file = new File(this.context.getFilesDir(), this.fileName + ".ini");
            if (!file.exists()) {
                InputStream inputStream = ResourceLoader.INSTANCE.openRawResource(this.context, this.fileName);
                FileOutputStream output = null;
                try {
                    file.createNewFile();
                    output = new FileOutputStream(file);
                    byte[] buffer = new byte[1024];
                    // The copy goes in chunks of up to 1024 bytes until read returns -1 at the end
                    // of the resource.
                    int bytesCounter = inputStream.read(buffer);

                    while (bytesCounter != -1) {
                        output.write(buffer, 0, bytesCounter);
                        bytesCounter = inputStream.read(buffer);
                        System.out.println("Readoutput------------>" + buffer);
                    }
                } catch (Throwable thrown) {
                    // A partial copy is removed, so the next call copies the default file again.
                    file.delete();
                    // After the delete the same Throwable is passed on, and the finally block
                    // still closes both streams.
                    throw thrown;
                } finally {
                    inputStream.close();
                    if (output != null) {
                        output.close();
                    }
                }
            }

            // A file that already exists is never replaced by the resource, so saved edits survive
            // later calls.
            return new Ini(file);
        } catch (Throwable thrown) {
            // IOException and other checked failures leave this method unchecked.
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public Context getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public String getFileName() {
        return this.fileName;
    }

    public IniFileProvider(@NotNull Context context, @NotNull String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final Context context;
    public final String fileName;
}
