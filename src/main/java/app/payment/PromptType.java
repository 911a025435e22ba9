/*
 * Lists prompt layouts (button sets with or without a text area, and yes/no) with string codes "0"
 * to "2".
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum PromptType {
    multiButtonTextArea("0"),
    multiButton("1"),
    yesNoTextArea("2");

    PromptType(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
