/*
 * Classifies a card as credit, debit or unknown, each carrying a fixed string code.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum CardType {
    credit("0"),
    debit("1"),
    unknown("2");

    CardType(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
