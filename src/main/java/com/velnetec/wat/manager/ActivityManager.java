/*
 * Reports whether an Activity is unusable: it is null, it is finishing, or, on API 17 and above
 * where isDestroyed() exists, it is destroyed.
 */
package com.velnetec.wat.manager;

import android.app.Activity;
import android.os.Build;

/**
 * 判断Activity 是否销毁
 */
public class ActivityManager {
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}
