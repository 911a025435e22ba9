/*
 * Describes whether a signature is present or required, and why it was or was not required, each
 * with a string code from "0" through "10".
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum SignatureStatus {
    unknown("0"),
    signaturePresent("1"),
    signatureNotPresent("2"),
    signatureRequired("3"),
    signatureRequiredCancelledByCardholder("4"),
    signatureRequiredNotSupportedByDevice("5"),
    singatureRequiredPinDeviceError("6"),
    signatureNotRequired("7"),
    signatureNotRequiredByThresholdAmount("8"),
    signatureNotRequiredByPaymentType("9"),
    /**
     * The code "10" is two characters long, so compare whole strings, not just the first
     * character.
     */
    signatureNotRequiredByTransactionType("10");

    SignatureStatus(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
