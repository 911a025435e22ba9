package com.brivilix.rguestpay.android.common.model.Transaction;

import j.f0;

@f0(bv = {1, 0, 3}, d1 = "\0\f\n\u0002\u0010\u0011\n\u0002\u0018\u0002\n\u0002\b\u0003\"\u001c\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00010\08\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0002\u0010\u0003\u00a8\u0006\u0004", d2 = {"",
        "Lcom/brivilix/rguestpay/android/common/model/Transaction/TransactionalDataDescriptor;", "DataDescriptors",
        "[Lcom/brivilix/rguestpay/android/common/model/Transaction/TransactionalDataDescriptor;",
        "rguestpay-android-common_release"}, k = 2, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class TransactionFollowOnDataKt {

    public static final TransactionalDataDescriptor[] DataDescriptors = new TransactionalDataDescriptor[0];
}
