/*
 * No is declared first, so its ordinal 0 matches its code "0", and Yes matches "1".
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum YesNo {
    @FieldName ("0") No, @FieldName ("1")  Yes
}
