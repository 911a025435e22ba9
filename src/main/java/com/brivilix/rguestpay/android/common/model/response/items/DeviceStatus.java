package com.brivilix.rguestpay.android.common.model.response.items;

/**
 * Whether the payment device can take a request. The constant's name is the status text the
 * device-status response sends.
 */
public enum DeviceStatus {
    Available,
    NotAvailable
}
