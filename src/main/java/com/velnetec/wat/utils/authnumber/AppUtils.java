/*
 * Converts between dp and pixels using the display density and reads the default display's pixel
 * size. Each method works on its own.
 */
package com.velnetec.wat.utils.authnumber;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * App相关
 */
public class AppUtils {


    /**
     * Rounds half up, e.g. density 2.75 and 10 dp gives 27.5 + 0.5, which truncates to 28 px; if
     * density cannot be read, the value comes back truncated and unscaled.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Inverse rounding, e.g. 28 px at density 2.75 gives 10.18 + 0.5, which truncates to 10 dp.
     */
    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }


    public static int getPhoneWidthPixels(Context context) {
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics stay unfilled, so the result is 0.
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }


    public static int getPhoneHeightPixels(Context context) {
        WindowManager manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }


}
