package com.velnetec.wat.utils;

public class PhoneUtils {

    /**
     * Hides the middle of a phone number: 13812345678 becomes 138****5678. Numbers shorter than
     * 7 characters (and null) are returned unchanged.
     */
    public static String midleReplaceStar(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
