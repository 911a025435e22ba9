package com.brivilix.rguestpay.android.common.model.Transaction;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TransactionalDataExternsion {

    /**
     * Encodes the UTF-8 bytes with NO_WRAP, so the output has no line breaks. A null text throws
     * NullPointerException.
     */
    public static String toBase64String(String text) {

        try {
            return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // error this device does not support UTF-8.
        }
        // Reached only when UTF-8 is unsupported.
        return null;
    }

    public static String fromBase64String(String base64String) {
        // Input that is not valid Base64 throws IllegalArgumentException here; it is not caught.
        byte[] decodedBytes = Base64.decode(base64String, Base64.NO_WRAP);
        try {
            return new String(decodedBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // error this device does not support UTF-8.
        }
        return null;
    }
}
