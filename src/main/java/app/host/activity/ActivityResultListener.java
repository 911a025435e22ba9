/*
 * Declares a callback for activity results and getters for a result code and an Intent.
 */
package app.host.activity;

import android.content.Intent;

public interface ActivityResultListener {

    void onActivityResult(int requestCode, int resultCode, Intent data);

    int getResultCode();

    Intent getIntent();
}
