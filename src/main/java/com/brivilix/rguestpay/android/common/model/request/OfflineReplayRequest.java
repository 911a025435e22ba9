/*
 * Declares a final request type with no fields, which cannot be subclassed.
 */
package com.brivilix.rguestpay.android.common.model.request;

public final class OfflineReplayRequest {
}
