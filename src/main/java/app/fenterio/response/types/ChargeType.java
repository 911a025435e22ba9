/*
 * Maps three charge kinds to the string codes "0", "1" and "2", kept in value and returned by
 * getValue.
 */
package app.fenterio.response.types;

import org.jetbrains.annotations.NotNull;

public enum ChargeType {
    Default("0"),
    AdvanceDeposit("1"),
    DelayedCharge("2");

    @NotNull
    public final String value;

    ChargeType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
