/*
 * Converts between cents and dollars by moving the decimal point two places.
 */
package app.common.util.math;

import java.math.BigDecimal;

public final class MoneyUtils {
        public static BigDecimal toDollars(BigDecimal valueInCents) {
            // Division by 100 is always exact: 1234 cents gives 12.34.
            return valueInCents.divide(BigDecimal.valueOf(100L));
        }

        public static BigDecimal toCents(BigDecimal valueInDollars) {
            return valueInDollars.multiply(BigDecimal.valueOf(100L));
        }
}
