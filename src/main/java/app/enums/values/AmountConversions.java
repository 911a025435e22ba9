/*
 * Converts BigDecimal amounts between dollars and cents through one shared instance. Both
 * directions scale by exactly 100, so no rounding occurs.
 */
package app.enums.values;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AmountConversions {

    public static final class AmountConverter {

        public static final AmountConverter instance = new AmountConverter();

        @Nullable
        public final BigDecimal dollarsToCents(@NotNull BigDecimal value){
            Intrinsics.checkParameterIsNotNull(value, "value");
            // multiply adds the operands' scales, so 1.25 becomes 125.00 rather than 125.
            return value.multiply(BigDecimal.valueOf(100));
        }

        @Nullable
        public final BigDecimal centsToDollars(@NotNull BigDecimal value){
            Intrinsics.checkParameterIsNotNull(value, "value");
            // Dividing by 100 always gives a finite decimal, so this unrounded divide cannot
            // throw. 125.00 gives 1.25, and 250 gives 2.5.
            return value.divide(BigDecimal.valueOf(100));
        }

    }

}
