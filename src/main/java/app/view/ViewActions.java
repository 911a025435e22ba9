/*
 * Operations on an Android View: visibility, enabled state, showing an amount and resetting.
 */
package app.view;

import android.view.View;

import java.math.BigDecimal;

public interface ViewActions {
    void show(View view);
    void hide(View view);
    void enable(View view);
    void disable(View view);
    void setAmount(View view, BigDecimal amount);
    void reset(View view);
}
