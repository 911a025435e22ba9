package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command (README): launches TransactionActivity under Robolectric as a calling app would and prints
 * what comes back. Not part of the test run (no *Test name); run it with -Dtest=StartApp and
 * -Daction=GET_CONTENT|VIEW -Dpath=/route -Drequest=file.json [-Dtenant=... -Dtoken=...] (-Dpath and -Drequest
 * may be comma-separated lists, run in order against one app); without -Dpath it opens the home screen and prints
 * its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Launch.standIns();
        String path = System.getProperty("path", "");
        if (path.isEmpty()) {
            TransactionActivity home = Robolectric.buildActivity(TransactionActivity.class,
                    new Intent(Intent.ACTION_MAIN)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            print(home.findViewById(android.R.id.content));
            return;
        }
        // Several launches run in order against the same app: -Dpath and -Drequest as comma-separated lists.
        String[] paths = path.split(","), files = System.getProperty("request", "").split(",", -1);
        for (int i = 0; i < paths.length; i++) {
            String file = i < files.length ? files[i] : "";
            Intent intent = Launch.intent("android.intent.action." + System.getProperty("action", "GET_CONTENT"),
                    paths[i], file.isEmpty() ? null : new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
            if (System.getProperty("tenant") != null) intent.putExtra("X-TenantId", System.getProperty("tenant"));
            if (System.getProperty("token") != null) intent.putExtra("X-Token", System.getProperty("token"));
            ShadowActivity shadow = shadowOf(Launch.run(intent));
            System.out.println(paths[i]);
            System.out.println("result code: " + shadow.getResultCode());
            Bundle extras = shadow.getResultIntent() == null ? null : shadow.getResultIntent().getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) System.out.println(key + ": " + extras.get(key));
            }
        }
    }

    private static void print(View view) {
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
