/*
 * Seven revenue centers whose value equals their ordinal, from Restaurant at 0 to None at 6, with
 * no @FieldName.
 */
package app.fenterio.response.types;

public enum RevenueCenter {
    Restaurant(0),
    GiftShop(1),
    Telephone(2),
    MiniBar(3),
    Laundry(4),
    Other(5),
    None(6);

    public final int value;

    RevenueCenter(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
