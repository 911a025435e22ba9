package com.brivilix.rguestpay.android.common.model.request;

/**
 * Request class without any fields.
 */
public class IntegrationResetRequest {
}
