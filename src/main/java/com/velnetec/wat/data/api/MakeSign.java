package com.velnetec.wat.data.api;

import android.os.Build;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * The common request parameters device_code and sign.
 */
public class MakeSign {

    /**
     * The device code: a hash of the device's brand, model and hardware, the same on every call.
     */
    public static String getSimi() {
        return md5(Build.BRAND + "|" + Build.MODEL + "|" + Build.HARDWARE);
    }

    /**
     * The form fields sorted by name as name=value pairs joined by &amp;, then the uid, the device
     * code and the timestamp, hashed with MD5.
     */
    public static String getSign(Map<String, String> params, String uid, String deviceCode, String timestamp) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            text.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        text.append("uid=").append(uid).append("&device_code=").append(deviceCode).append("&timestamp=").append(timestamp);
        return md5(text.toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
