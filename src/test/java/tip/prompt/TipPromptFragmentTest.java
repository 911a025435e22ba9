/*
 * Runs TipPromptFragment inside TipPromptHostActivity under Robolectric. A TipPromptRequest is
 * passed as JSON in the intent extra, and the tests read back the rendered views and the
 * ViewActions calls the host records.
 */
package tip.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import sdk.pay.android.core.client.app.R;

@RunWith(RobolectricTestRunner.class)
public class TipPromptFragmentTest {

    @Test
    public void showsThePercentPresetsAndATapReachesTheHost() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipPromptHostActivity.class).putExtra("TipPromptData",
                "{\"amount\":20.00,\"tipPromptData\":{\"tipPresetValueType\":\"percent\","
                        + "\"tipPreset1\":15,\"tipPreset2\":18,\"tipPreset3\":20}}");
        // setup() takes the activity through creation and resume, so the fragment is committed
        // before any view is looked up.
        TipPromptHostActivity host = Robolectric.buildActivity(TipPromptHostActivity.class, intent).setup().get();

        assertEquals("Transaction Amount $20.00", ((TextView) host.findViewById(R.id.textAmount)).getText().toString());
        assertEquals("Select a tip percentage", ((TextView) host.findViewById(R.id.textTipPrompt)).getText().toString());
        assertEquals("15%", ((Button) host.findViewById(R.id.tip1)).getText().toString());
        assertEquals("20%", ((Button) host.findViewById(R.id.tip3)).getText().toString());
        // Only three presets are given, and the fourth tip button is expected to be disabled.
        assertFalse(host.findViewById(R.id.tip4).isEnabled());

        // Together, the two clicks and the typed 3.50 must leave exactly "show" and then
        // "setAmount 3.50"; the test does not check which click produced which.
        host.findViewById(R.id.tip1).performClick();
        ((TextView) host.findViewById(R.id.tipInput)).setText("3.50");
        host.findViewById(R.id.tipOther).performClick();
        assertEquals(Arrays.asList("show", "setAmount 3.50"), host.actions);
    }

    @Test
    public void aSeedOfAThousandOrMoreIsPrefilledSoTheConfirmTakesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipPromptHostActivity.class).putExtra("TipPromptData",
                "{\"amount\":9000.00,\"tipPromptData\":{\"tipPresetValueType\":\"none\",\"tipSeedAmount\":1234.5}}");
        TipPromptHostActivity host = Robolectric.buildActivity(TipPromptHostActivity.class, intent).setup().get();

        // No input is typed, so tapping Other alone must report the seed 1234.5, which reaches the
        // listener as 1234.50.
        host.findViewById(R.id.tipOther).performClick();
        assertEquals(Arrays.asList("setAmount 1234.50"), host.actions);
    }
}
