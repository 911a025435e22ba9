package app.fenterio.response;

import app.fenterio.response.types.TenderType;
import app.fenterio.response.types.TransactionType;

// Lookup tables for switches over the enum types, indexed by fixed ordinals.
public final class PaymentTypeSwitchMap {
    /**
     * Sized by the number of TenderType constants; indices up to 11 are written below, so the
     * enum needs at least 12 constants or class loading fails.
     */
    public static final int[] $SwitchMap$app$fenterio$types$PaymentType = new int[TenderType.values().length];
    public static final int[] $SwitchMap$app$fenterio$types$TransactionType;

    static {
        TenderType credit = TenderType.Credit;
        // Indices are hard-coded ordinals, not read from the constants, so reordering TenderType
        // shifts which constant reaches each case. Unset slots, including 0, stay 0 and fall to
        // the default branch.
        $SwitchMap$app$fenterio$types$PaymentType[1] = 1;
        TenderType debit = TenderType.Debit;
        $SwitchMap$app$fenterio$types$PaymentType[4] = 2;
        TenderType checkAuth = TenderType.CheckAuth;
        $SwitchMap$app$fenterio$types$PaymentType[2] = 3;
        TenderType privateLbl = TenderType.PrivateLbl;
        $SwitchMap$app$fenterio$types$PaymentType[3] = 4;
        TenderType ebt = TenderType.Ebt;
        $SwitchMap$app$fenterio$types$PaymentType[5] = 5;
        TenderType storedValue = TenderType.StoredValue;
        $SwitchMap$app$fenterio$types$PaymentType[6] = 6;
        TenderType loyalty = TenderType.Loyalty;
        $SwitchMap$app$fenterio$types$PaymentType[7] = 7;
        TenderType mvrDisableUser = TenderType.MvrDisableUser;
        $SwitchMap$app$fenterio$types$PaymentType[8] = 8;
        TenderType mvrUpdatePassword = TenderType.MvrUpdatePassword;
        $SwitchMap$app$fenterio$types$PaymentType[9] = 9;
        TenderType ach = TenderType.Ach;
        $SwitchMap$app$fenterio$types$PaymentType[10] = 10;
        TenderType hippa = TenderType.Hippa;
        $SwitchMap$app$fenterio$types$PaymentType[11] = 11;
        $SwitchMap$app$fenterio$types$TransactionType = new int[TransactionType.values().length];
        TransactionType auth = TransactionType.Auth;
        $SwitchMap$app$fenterio$types$TransactionType[1] = 1;
        TransactionType sale = TransactionType.Sale;
        $SwitchMap$app$fenterio$types$TransactionType[2] = 2;
    }
}
