package app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.fenterio.gateway.FenterioGatewayProvider;
import java.io.File;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts TransactionActivity as a calling app does, with the stand-ins of stubs/ running. */
public final class Launch {
    private static boolean started;
    private static Object application;

    /** Runs stubs/start.sh once per JVM (a no-op for stand-ins already running; the build starts them too). */
    public static synchronized void standIns() throws Exception {
        if (!started) {
            Process p = new ProcessBuilder("bash", "stubs/start.sh").inheritIO().start();
            if (p.waitFor() != 0) throw new IllegalStateException("stubs/start.sh failed");
            started = true;
        }
    }

    /** Stops (or starts again) one stand-in by name: terminal, host or receiver. */
    public static void standIn(String command, String name) throws Exception {
        new ProcessBuilder("bash", "stubs/start.sh", command, name).inheritIO().start().waitFor();
    }

    public static Intent intent(String action, String path, String requestJson) {
        Intent intent = new Intent(action, path == null ? null : Uri.parse("fenterio://integration" + path));
        if (requestJson != null) intent.putExtra("RequestData", requestJson);
        return intent;
    }

    /** Launches with the intent and waits (at most two minutes) until the activity finishes. */
    public static TransactionActivity run(Intent intent) throws InterruptedException {
        // Each test has a new application: drop the component cached for the previous one.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            FenterioGatewayProvider.ComponentHolder.component = null;
        }
        TransactionActivity activity = Robolectric.buildActivity(TransactionActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 120_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    /** The directory the app writes its logs to. */
    public static File logDir(TransactionActivity activity) {
        return new File(activity.getFilesDir(), "logs");
    }
}
