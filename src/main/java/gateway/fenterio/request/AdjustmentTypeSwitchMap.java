package gateway.fenterio.request;

import app.payment.DiscountType;

/**
 * Maps DiscountType ordinals to case numbers 1 to 3. An entry left at 0 matches no case. The
 * fixed indexes 0, 1 and 2 must follow the declaration order of none, amount and percent.
 */
public final class AdjustmentTypeSwitchMap {
    // Case indexes for switches over DiscountType
    public static final int[] $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType = new int[DiscountType.values().length];

    static {
        DiscountType none = DiscountType.none;
        $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType[0] = 1;
        DiscountType amount = DiscountType.amount;
        $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType[1] = 2;
        DiscountType percent = DiscountType.percent;
        $SwitchMap$app$pay$terminal$sdk$core$types$AdjustmentType[2] = 3;
    }
}
