package gateway.fenterio.request;

import app.pay.terminal.sdk.core.types.AdjustmentType;

/**
 * Maps AdjustmentType ordinals to case numbers 1 to 3. An entry left at 0 matches no case. The
 * fixed indexes 0, 1 and 2 must follow the declaration order of none, amount and percent.
 */
public final class AdjustmentTypeSwitchMap {
    // Case indexes for switches over AdjustmentType
    public static final int[] $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType = new int[AdjustmentType.values().length];

    static {
        AdjustmentType none = AdjustmentType.none;
        $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType[0] = 1;
        AdjustmentType amount = AdjustmentType.amount;
        $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType[1] = 2;
        AdjustmentType percent = AdjustmentType.percent;
        $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType[2] = 3;
    }
}
