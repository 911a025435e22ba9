/*
 * Lists discount kinds (none, fixed amount or percent), each with a fixed string code.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum DiscountType {
    none("0"),
    amount("1"),
    percent("2");

    DiscountType(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
