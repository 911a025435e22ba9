/*
 * Lists card brands, each with a fixed string code readable through the value field or through
 * getValue.
 */
package app.payment;

import org.jetbrains.annotations.NotNull;

public enum CardBrand {
    americanExpress("0"),
    chinaUnionPay("1"),
    dankort("2"),
    dinersClub("3"),
    discover("4"),
    /**
     * Its code is "53", so codes cannot be derived from ordinal().
     */
    hipercard("53"),
    jcb("6"),
    maestro("7"),
    masterCard("8"),
    ruPay("9"),
    visa("10"),
    interac("11"),
    wechat("12"),
    alipay("13"),
    unknown("14");

    CardBrand(String value) {
        this.value = value;
    }

    @NotNull
    public final String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
