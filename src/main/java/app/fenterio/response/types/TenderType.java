/*
 * Tender kinds, each with an int value and a @FieldName code that is the value zero-padded to
 * three digits, so Credit 10 becomes "010". None is the only exception: its code is the single
 * digit "0".
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum TenderType {
    @FieldName ("0") None(0),
    @FieldName ("010") Credit(10) ,
    @FieldName ("020") CheckAuth(20),
    @FieldName ("025") PrivateLbl(25),
    @FieldName ("030") Debit(30),
    @FieldName ("040") Ebt(40),
    @FieldName ("050") StoredValue(50),
    @FieldName ("051") Loyalty(51),
    @FieldName ("060") MvrDisableUser(60),
    @FieldName ("070") MvrUpdatePassword(70),
    @FieldName ("080") Ach(80),
    @FieldName ("090") Hippa(90);

    public final int value;

    TenderType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
