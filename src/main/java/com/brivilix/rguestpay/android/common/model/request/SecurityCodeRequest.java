package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.OnDemandRequestBase;

/**
 * Request class with no fields of its own.
 */
public class SecurityCodeRequest extends OnDemandRequestBase {
}
