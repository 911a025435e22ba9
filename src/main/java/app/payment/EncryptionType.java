/*
 * Names the encryption mode with the lowercase word codes "none" and "p2pe" rather than digits.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum EncryptionType {
    None("none"),
    P2PE("p2pe");

    EncryptionType(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
