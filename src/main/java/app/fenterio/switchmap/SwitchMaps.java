package app.fenterio.switchmap;

import app.common.model.AmountType;
import app.fenterio.results.ResultCode;

// Maps enum ordinals to the case numbers of switches over AmountType and ResultCode.
public final class SwitchMaps {
    public static final int[] $SwitchMap$app$common$model$AmountType = new int[AmountType.values().length];
    /**
     * This is a separate table from ResultCodeSwitchMap, with its own numbering. Here None is case
     * 2, not 1, and only two codes are mapped.
     */
    public static final int[] $SwitchMap$app$fenterio$results$ResultCode;

    static {
        // Any other AmountType keeps 0 and reaches the default branch.
        $SwitchMap$app$common$model$AmountType[AmountType.percent.ordinal()] = 1;
        $SwitchMap$app$common$model$AmountType[AmountType.amount.ordinal()] = 2;
        // Created in the static block before its entries are filled, so the array is complete once
        // the class is initialized.
        $SwitchMap$app$fenterio$results$ResultCode = new int[ResultCode.values().length];
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.TransactionNotAllowed.ordinal()] = 1;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.None.ordinal()] = 2;
    }
}
