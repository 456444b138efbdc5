/*
 * Wraps android.util.Base64 with NO_WRAP, so encoded strings carry no line breaks and decoding
 * expects that same single-line form.
 */
package com.dalterio.open.common;

import android.util.Base64;

/**
 * Base64 helpers.
 */
public class EncodeUtils {

    /**
     * Base64 without line breaks.
     */
    public static String base64Encode2String(byte[] input) {
        return Base64.encodeToString(input, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String input) {
        return Base64.decode(input, Base64.NO_WRAP);
    }
}
