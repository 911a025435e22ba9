/*
 * Reports whether processing is active, idle or not set, with each state carrying a string code.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum ProcessingStatus {
    processing("0"),
    idle("1"),
    none("2");

    ProcessingStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
