package com.brivilix.rguestpay.android.common.exception.reasons;

/**
 * The class maintains all existing and new error messages (string).
 */
public class ErrorMessages {
    /**
     * The message gives 0.01 as the minimum, so zero fails too.
     */
    public static final String AmountLessThanZero =
            "transactionAmount value is invalid. The minimum transaction amount is 0.01.";
}
