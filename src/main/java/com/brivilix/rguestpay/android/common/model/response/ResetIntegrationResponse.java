package com.brivilix.rguestpay.android.common.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * No fields exist, so the null-omission rule has nothing to drop.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ResetIntegrationResponse
{
}
