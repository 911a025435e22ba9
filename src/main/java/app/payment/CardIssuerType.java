/*
 * Distinguishes card from issuer as a two-value choice, each carrying the string code "0" or "1".
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum CardIssuerType {
    card("0"),
    issuer("1");

    CardIssuerType(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
