package tip.prompt;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.view.ViewActions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Example host of TipPromptFragment, as another program would write it: it shows the fragment for the
 * TipPromptRequest JSON in its "TipPromptData" extra and takes the fragment's actions as its listener.
 */
public class TipPromptHostActivity extends FragmentActivity implements ViewActions {
    /** The actions the fragment reported, in order ("show", "setAmount 5.00", ...). */
    public final List<String> actions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, TipPromptFragment.newInstance(getIntent().getStringExtra("TipPromptData")))
                    .commitNow();
        }
    }

    @Override public void show(View view) { actions.add("show"); }
    @Override public void hide(View view) { actions.add("hide"); }
    @Override public void enable(View view) { actions.add("enable"); }
    @Override public void disable(View view) { actions.add("disable"); }
    @Override public void setAmount(View view, BigDecimal amount) { actions.add("setAmount " + amount); }
    @Override public void reset(View view) { actions.add("reset"); }
}
