package com.velnetec.wat.utils.encryption;

import java.io.ByteArrayOutputStream;

public class Base64 {

    /**
     * Decodes standard or URL-safe Base64. Padding, whitespace and any other characters outside
     * the alphabet are skipped; a trailing incomplete group of one character is dropped.
     */
    public static byte[] decode(String data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length() * 3 / 4);
        int buffer = 0;
        int bits = 0;
        for (int i = 0; i < data.length(); i++) {
            int value = valueOf(data.charAt(i));
            if (value < 0) {
                continue;
            }
            buffer = ((buffer << 6) | value) & 0xffffff;
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((buffer >> bits) & 0xff);
            }
        }
        return out.toByteArray();
    }

    private static int valueOf(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 'A';
        }
        if (c >= 'a' && c <= 'z') {
            return c - 'a' + 26;
        }
        if (c >= '0' && c <= '9') {
            return c - '0' + 52;
        }
        if (c == '+' || c == '-') {
            return 62;
        }
        if (c == '/' || c == '_') {
            return 63;
        }
        return -1;
    }
}
