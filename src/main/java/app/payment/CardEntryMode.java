/*
 * Lists how card data was entered, with each mode carrying a fixed numeric string code from "0"
 * upward.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum CardEntryMode {
    Unknown("0"),
    MagSwipe("1"),
    Manual("2"),
    NFCRFID("3");

    CardEntryMode(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
