/*
 * Three item categories whose int value matches the digit in their @FieldName, so Food is 1 and
 * Beverage is 3.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum ItemCategory
{
    @FieldName ("1") Food(1),
    @FieldName ("2") FoodAndBeverage(2) ,
    @FieldName ("3") Beverage(3);

    public final int value;

    ItemCategory(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
