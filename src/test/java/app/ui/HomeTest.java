/*
 * Checks the launcher screen. With no route, TransactionActivity shows FirstFragment, whose help
 * button swaps in HelpFragment. Its logs button starts LogActivity on the app's log directory with
 * the .txt filter.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brivilix.rguestpay.android.fenterio.app.R;
import com.brivilix.rguestpay.android.integration.common.ui.log.LogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherShowsFirstFragmentWhichOpensHelpAndLogs() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        TransactionActivity home = Robolectric.buildActivity(TransactionActivity.class, launcher).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof FirstFragment);

        home.findViewById(R.id.help_button).performClick();
        // The fragment transaction runs on the main looper, so the looper is idled before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof HelpFragment);

        // Pops back to FirstFragment, whose logs_button is clicked next.
        home.getSupportFragmentManager().popBackStackImmediate();
        home.findViewById(R.id.logs_button).performClick();
        Intent logs = shadowOf(home).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), logs.getComponent().getClassName());
        // The directory is passed with a trailing slash.
        assertEquals(home.getFilesDir() + "/logs/", logs.getStringExtra("RootDataDirectory"));
        assertEquals(".txt", logs.getStringExtra("FileExtension"));
    }
}
