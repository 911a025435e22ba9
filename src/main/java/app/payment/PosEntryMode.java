/*
 * Lists how a card was presented at the point of sale, with each constant carrying a string code
 * from "0" through "7" in declaration order.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum PosEntryMode {
    unknown("0"),
    keyed("1"),
    swiped("2"),
    contactless("3"),
    chip("4"),
    contactlessChip("5"),
    qrCode("6"),
    fswip("7");

    PosEntryMode(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
