package com.brivilix.rguestpay.android.common.model.request;

import com.brivilix.rguestpay.android.common.model.request.base.OnDemandRequestBase;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

/**
 * Request class with no fields of its own.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder("laneId")
public class SignatureCaptureRequest extends OnDemandRequestBase {
}
