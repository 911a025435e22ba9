/*
 * Lists charge kinds (default, advance deposit, delayed) with fixed string codes "0" to "2".
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum ChargeType {
    Default("0"),
    AdvanceDeposit("1"),
    DelayedCharge("2");

    ChargeType(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
