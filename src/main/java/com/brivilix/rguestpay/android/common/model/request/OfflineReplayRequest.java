package com.brivilix.rguestpay.android.common.model.request;

import kotlin.Metadata;

@Metadata(
   mv = {1, 1, 15},
   bv = {1, 0, 3},
   k = 1,
   d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\0B\u0007\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003",
   d2 = {"Lcom/brivilix/rguestpay/android/common/model/request/OfflineReplayRequest;", "<init>", "()V", "rguestpay-android-common_release"},
   pn = "",
   xi = 0,
   xs = ""
)
public final class OfflineReplayRequest {
}
