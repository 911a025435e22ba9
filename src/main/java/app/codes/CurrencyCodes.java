package app.codes;

import app.payment.CurrencyCode;

/**
 * Converts a raw numeric currency code into its alphabetic code text (CurrencyCode).
 * Codes without a match are returned unchanged.
 */
public class CurrencyCodes {

    /**
     * A null code throws inside the try and is returned as null.
     */
    public static String decodeCode(String code) {
        try {
            // Looks up a CurrencyCode constant by the trimmed code, e.g. " 5 " tries Code_5.
            code = CurrencyCode.valueOf("Code_" + code.trim()).getValue();
        } catch (Exception e) {
            // unknown codes keep their raw value
        }
        return code;
    }
}
