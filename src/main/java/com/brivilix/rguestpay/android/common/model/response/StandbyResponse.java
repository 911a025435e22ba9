/*
 * Declares an empty class with no fields, accessors or annotations.
 */
package com.brivilix.rguestpay.android.common.model.response;

public class StandbyResponse {
}
