/*
 * Hashes a string with MD5 into a 32-character lower-case hex string.
 */
package com.velnetec.wat.utils.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of origin; null input gives null.
     */
    public static String MD5Encode(String origin) {
        if (origin == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(origin.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking after the shift keeps negative bytes correct, and writing two digits per
                // byte keeps leading zeros: 0xF3 gives f then 3, and 0x0A gives 0 then a.
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
