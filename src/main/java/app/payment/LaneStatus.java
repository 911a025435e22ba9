/*
 * Marks a lane as open or closed, with the string codes "0" and "1".
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum LaneStatus {
    openLane("0"),
    closeLane("1");

    LaneStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
