package app.fenterio.switchmap;

import app.payment.DiscountType;
import app.fenterio.response.types.SignatureResult;

// Maps enum ordinals to the case numbers of switches over DiscountType and SignatureResult.
public final class SwitchMaps {
    public static final int[] $SwitchMap$app$common$model$AmountType = new int[DiscountType.values().length];
    /**
     * This is a separate table from ResultCodeSwitchMap, with its own numbering. Here None is case
     * 2, not 1, and only two codes are mapped.
     */
    public static final int[] $SwitchMap$app$fenterio$results$ResultCode;

    static {
        // Any other DiscountType keeps 0 and reaches the default branch.
        $SwitchMap$app$common$model$AmountType[DiscountType.percent.ordinal()] = 1;
        $SwitchMap$app$common$model$AmountType[DiscountType.amount.ordinal()] = 2;
        // Created in the static block before its entries are filled, so the array is complete once
        // the class is initialized.
        $SwitchMap$app$fenterio$results$ResultCode = new int[SignatureResult.values().length];
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.TransactionNotAllowed.ordinal()] = 1;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.None.ordinal()] = 2;
    }
}
