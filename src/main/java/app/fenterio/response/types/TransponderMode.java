/*
 * Card entry modes whose int value, ordinal and single-digit @FieldName all match, from
 * NoTransponder at 0 to KeyedOrSwiped at 5.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum TransponderMode {
    @FieldName("0") NoTransponder(0),
    @FieldName("1") TransponderInitiatedTransaction(1),
    @FieldName("2") ProximityVsdcRules(2) ,
    @FieldName("3") Contactless(3),
    @FieldName("4") Chip(4) ,
    @FieldName("5") KeyedOrSwiped(5);

    public final int value;

    TransponderMode(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
