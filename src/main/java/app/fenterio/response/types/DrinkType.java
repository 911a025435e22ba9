/*
 * Two drink kinds, each tagged with a @FieldName that is its name in upper case.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum DrinkType {
    @FieldName ("BEVERAGE") Beverage,
    @FieldName ("DRINK")Drink
}
