/*
 * Exercises the log screens under Robolectric. A real sale through TransactionActivity must leave
 * a day-named log with card data masked. LogActivity must list only files with the configured
 * extension, or show its empty view when there are none. A tap must open LogPreviewActivity, whose
 * share button zips the log, and Logger must expire logs by the date in their name. The first test
 * needs the stub processes, while the others work on files the test writes into the app's files
 * directory.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import app.common.R;
import app.ui.Launch;
import app.ui.TransactionActivity;
import app.util.logging.Logger;

import com.brivilix.rguestpay.android.integration.common.ui.log.LogActivity;
import com.brivilix.rguestpay.android.integration.common.ui.log.LogPreviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent LogActivity reads: the directory to scan, the extension it keeps, the file
     * provider authority used when sharing, and an orientation flag passed as "n".
     */
    private Intent logsIntent(File dir) {
        return new Intent(context, LogActivity.class)
                .putExtra("RootDataDirectory", dir.getPath())
                .putExtra("FileExtension", ".txt")
                .putExtra("ProviderPath", "com.brivilix.rguestpay.android.fenterio.app.fileprovider")
                .putExtra("DeviceOrientation", "n");
    }

    @Test
    public void aSaleFromTheStartIsLoggedToTheDaysFileWithCardDataMasked() throws Exception {
        // The sale goes through the terminal and host stubs, so they must be running first.
        Launch.standIns();
        String sale = new String(Files.readAllBytes(Paths.get("samples/transaction-sale.json")), StandardCharsets.UTF_8);
        TransactionActivity activity = Launch.run(Launch.intent(Intent.ACTION_GET_CONTENT, "/transaction/sale", sale));
        assertEquals("Success", shadowOf(activity).getResultIntent().getStringExtra("ResponseCode"));

        // The file name comes from today's ISO date, so this finds only the log written on the day
        // the test runs.
        File today = new File(Launch.logDir(activity), "UserLogs_" + LocalDate.now() + ".txt");
        String log = new String(Files.readAllBytes(today.toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("---Tran Start----Generic Sale Request--"));
        assertTrue(log, log.contains("--Sale response--"));
        // Field 0004 must appear with its value replaced by asterisks, and the card's expiry
        // digits, 1229 in the stub's replies, must appear nowhere in the log.
        assertTrue(log, log.contains("\"0004,\t****\""));
        assertFalse(log, log.contains("1229"));
    }

    @Test
    public void listsTheMatchingFilesOrShowsNoData() throws Exception {
        File dir = new File(context.getFilesDir(), "logs");
        // The directory does not exist yet, so the activity has nothing to list and shows its
        // no-data view.
        LogActivity empty = Robolectric.buildActivity(LogActivity.class, logsIntent(dir)).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());

        dir.mkdirs();
        // One .txt log and one .zip are written, and only the .txt may be listed, so the count of
        // 1 proves the FileExtension filter.
        Files.write(new File(dir, "UserLogs_2026-12-17.txt").toPath(), "a log".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "log.zip").toPath(), new byte[1]);
        LogActivity list = Robolectric.buildActivity(LogActivity.class, logsIntent(dir)).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.no_data).getVisibility());
        ListView files = list.findViewById(R.id.list);
        assertEquals(1, files.getAdapter().getCount());
        assertEquals("UserLogs_2026-12-17.txt", files.getAdapter().getItem(0));
    }

    @Test
    public void aTapShowsTheLogAndShareHandsOnItsZip() throws Exception {
        File dir = new File(context.getFilesDir(), "logs");
        dir.mkdirs();
        Files.write(new File(dir, "UserLogs_2026-12-17.txt").toPath(), "line one".getBytes(StandardCharsets.UTF_8));
        LogActivity list = Robolectric.buildActivity(LogActivity.class, logsIntent(dir)).setup().get();

        // Clicking row 0 must start LogPreviewActivity for that file rather than showing it in the
        // list screen.
        shadowOf((ListView) list.findViewById(R.id.list)).performItemClick(0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LogPreviewActivity.class.getName(), open.getComponent().getClassName());
        LogPreviewActivity preview = Robolectric.buildActivity(LogPreviewActivity.class, open).setup().get();
        WebView web = preview.findViewById(R.id.view_log);
        // The preview rebuilds the text line by line with a newline after each, so "line one"
        // comes back as "line one\n".
        assertEquals("line one\n", shadowOf(web).getLastLoadDataWithBaseURL().data);

        // Sharing puts the log into log.zip at the root of the files directory and offers it
        // through a chooser wrapping ACTION_SEND, with a content URI under the authority given in
        // logsIntent.
        preview.findViewById(R.id.log_share).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.brivilix.rguestpay.android.fenterio.app.fileprovider/files/log.zip"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(new File(context.getFilesDir(), "log.zip")))) {
            assertEquals("UserLogs_2026-12-17.txt", zip.getNextEntry().getName());
        }
    }

    @Test
    public void logsOlderThanTwoDaysExpire() {
        // A log three days old counts as expired while one two days old does not, so the cutoff
        // lies strictly beyond two days.
        assertTrue(Logger.INSTANCE.isLogExpired(new File("UserLogs_" + LocalDate.now().minusDays(3) + ".txt")));
        assertFalse(Logger.INSTANCE.isLogExpired(new File("UserLogs_" + LocalDate.now().minusDays(2) + ".txt")));
    }
}
