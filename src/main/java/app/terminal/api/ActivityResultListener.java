/*
 * Callback taking an activity result's request code and Intent, with no result code.
 */
package app.terminal.api;

import android.content.Intent;

public interface ActivityResultListener {
    void onActivityResult(int requestCode, Intent data);
}
