/*
 * Single-method contract for anything that can hand back a View, which may be null.
 */
package c.b.cache;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewProvider {
    @Nullable
    View getView();
}
