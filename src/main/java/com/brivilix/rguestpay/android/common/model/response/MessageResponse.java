/*
 * Has no fields or methods, so it carries no response data.
 */
package com.brivilix.rguestpay.android.common.model.response;

public class MessageResponse
{
}
