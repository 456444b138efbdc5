/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as 32 upper-case hex
 * characters, two per byte, high nibble first.
 */
package com.dalterio.open.common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hash helpers.
 */
public class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Upper-case hex of the MD5 of the UTF-8 bytes.
     */
    public static String encryptMD5ToString(String data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // The mask drops sign-extended bits. Byte 0xA7 is -89, and -89 >> 4 is -6. Then -6
                // & 0x0F is 10, giving 'A'; the low nibble gives '7'.
                out[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0F];
                out[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run; it is
            // rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
