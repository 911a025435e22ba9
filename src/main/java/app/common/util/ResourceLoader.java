/*
 * Opens a raw resource as a stream, looked up by its resource name given without an extension.
 */
package app.common.util;

import android.content.Context;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

public final class ResourceLoader {
    public static final ResourceLoader INSTANCE = new ResourceLoader();

    @NotNull
    public final InputStream openRawResource(@NotNull Context context, @NotNull String fileName) {
        // An unknown name yields id 0, and opening id 0 throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier(fileName, "raw",
            context.getPackageName());
        return context.getResources().openRawResource(resourceId);
    }
}
