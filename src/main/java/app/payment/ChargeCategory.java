/*
 * Lists charge categories with int codes 0 to 6, each matching the constant's ordinal position.
 */
package app.payment;

public enum ChargeCategory {
    Restaurant(0),
    GiftShop(1),
    Telephone(2),
    MiniBar(3),
    Laundry(4),
    Other(5),
    None(6);

    ChargeCategory(int value) {
        this.value = value;
    }

    public final int value;

    public final int getValue() {
        return this.value;
    }
}
