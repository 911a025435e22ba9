/*
 * Holds one int table, filled once at class load, that turns TransactionType ordinals into switch
 * case numbers 1 to 8.
 */
package app.fenterio.response;

import app.fenterio.response.types.TransactionType;

// Lookup table for switches over TransactionType, indexed by fixed ordinals.
public final class TransactionTypeSwitchMap {
    /**
     * Sized by the number of TransactionType constants; the highest index written is 14, so the
     * enum needs at least 15 constants or class initialization fails.
     */
    public static final int[] $SwitchMap$app$fenterio$types$TransactionType = new int[TransactionType.values().length];

    static {
        TransactionType auth = TransactionType.Auth;
        $SwitchMap$app$fenterio$types$TransactionType[1] = 1;
        TransactionType sale = TransactionType.Sale;
        $SwitchMap$app$fenterio$types$TransactionType[2] = 2;
        TransactionType capture = TransactionType.Capture;
        $SwitchMap$app$fenterio$types$TransactionType[3] = 3;
        TransactionType credit = TransactionType.Credit;
        $SwitchMap$app$fenterio$types$TransactionType[4] = 4;
        TransactionType inquiry = TransactionType.Inquiry;
        // Slots are not contiguous: index 6 gets case 5, while indices 0, 5, 7 to 10 and 12 stay 0
        // and fall to the default branch.
        $SwitchMap$app$fenterio$types$TransactionType[6] = 5;
        TransactionType authReversal = TransactionType.AuthReversal;
        $SwitchMap$app$fenterio$types$TransactionType[11] = 6;
        TransactionType authIncrease = TransactionType.AuthIncrease;
        $SwitchMap$app$fenterio$types$TransactionType[13] = 7;
        TransactionType authDecrease = TransactionType.AuthDecrease;
        $SwitchMap$app$fenterio$types$TransactionType[14] = 8;
    }
}
