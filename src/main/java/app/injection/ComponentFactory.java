/*
 * Declares a single method that creates a PaymentComponent for a given non-null Context.
 */
package app.injection;

import android.content.Context;

import app.injection.component.PaymentComponent;

import org.jetbrains.annotations.NotNull;

public interface ComponentFactory {
    @NotNull
    PaymentComponent create(@NotNull Context context);
}
