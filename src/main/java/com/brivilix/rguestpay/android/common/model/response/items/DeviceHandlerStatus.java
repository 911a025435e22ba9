package com.brivilix.rguestpay.android.common.model.response.items;

/**
 * Whether the handler of a device can take a request; written by its name.
 */
public enum DeviceHandlerStatus {
    Available,
    NotAvailable
}
