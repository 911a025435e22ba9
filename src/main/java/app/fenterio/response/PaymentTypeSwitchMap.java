package app.fenterio.response;

import app.fenterio.types.PaymentType;
import app.fenterio.response.types.TransactionType;

// Lookup tables for switches over the enum types, indexed by fixed ordinals.
public final class PaymentTypeSwitchMap {
    /**
     * Sized by the number of PaymentType constants; indices up to 11 are written below, so the
     * enum needs at least 12 constants or class loading fails.
     */
    public static final int[] $SwitchMap$app$fenterio$types$PaymentType = new int[PaymentType.values().length];
    public static final int[] $SwitchMap$app$fenterio$types$TransactionType;

    static {
        PaymentType credit = PaymentType.Credit;
        // Indices are hard-coded ordinals, not read from the constants, so reordering PaymentType
        // shifts which constant reaches each case. Unset slots, including 0, stay 0 and fall to
        // the default branch.
        $SwitchMap$app$fenterio$types$PaymentType[1] = 1;
        PaymentType debit = PaymentType.Debit;
        $SwitchMap$app$fenterio$types$PaymentType[4] = 2;
        PaymentType checkAuth = PaymentType.CheckAuth;
        $SwitchMap$app$fenterio$types$PaymentType[2] = 3;
        PaymentType privateLbl = PaymentType.PrivateLbl;
        $SwitchMap$app$fenterio$types$PaymentType[3] = 4;
        PaymentType ebt = PaymentType.Ebt;
        $SwitchMap$app$fenterio$types$PaymentType[5] = 5;
        PaymentType storedValue = PaymentType.StoredValue;
        $SwitchMap$app$fenterio$types$PaymentType[6] = 6;
        PaymentType loyalty = PaymentType.Loyalty;
        $SwitchMap$app$fenterio$types$PaymentType[7] = 7;
        PaymentType mvrDisableUser = PaymentType.MvrDisableUser;
        $SwitchMap$app$fenterio$types$PaymentType[8] = 8;
        PaymentType mvrUpdatePassword = PaymentType.MvrUpdatePassword;
        $SwitchMap$app$fenterio$types$PaymentType[9] = 9;
        PaymentType ach = PaymentType.Ach;
        $SwitchMap$app$fenterio$types$PaymentType[10] = 10;
        PaymentType hippa = PaymentType.Hippa;
        $SwitchMap$app$fenterio$types$PaymentType[11] = 11;
        $SwitchMap$app$fenterio$types$TransactionType = new int[TransactionType.values().length];
        TransactionType auth = TransactionType.Auth;
        $SwitchMap$app$fenterio$types$TransactionType[1] = 1;
        TransactionType sale = TransactionType.Sale;
        $SwitchMap$app$fenterio$types$TransactionType[2] = 2;
    }
}
