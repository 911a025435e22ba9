/*
 * Three-way answer with code "0" for Y, "1" for N and "2" for D.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum YesNoDeferred {
    Y("0"),
    N("1"),
    D("2");

    YesNoDeferred(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
