package com.velnetec.wat.utils;

public class ClickUtils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True only if less than 1000 ms passed since the previous call. The first call returns false,
     * and every call restarts the timer.
     */
    public static boolean isFastClick() {

        boolean flag = false;
        long currentTime = System.currentTimeMillis();

        if (lastClickTime != 0) {
            if ((currentTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
                flag = true;
            }
        }
        lastClickTime = currentTime;
        return flag;
    }
}
