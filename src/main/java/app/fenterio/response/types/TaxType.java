/*
 * Three tax treatments whose int value, ordinal and @FieldName digit all agree: NonTaxable is 0,
 * TaxIncluded 1 and Exempt 2.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum TaxType {
    @FieldName ("0") NonTaxable(0),
    @FieldName ("1") TaxIncluded(1) ,
    @FieldName ("2") Exempt(2);

    public final int value;

    TaxType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
