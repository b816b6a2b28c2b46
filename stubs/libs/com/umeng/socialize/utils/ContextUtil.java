/* Stand-in for the Umeng share SDK (not served by Maven Central): only the members this app calls. */
package com.umeng.socialize.utils;

import android.content.Context;

/** Holds the application context handed to the share SDK (by UMShareAPI.init or UMShareAPI.get). */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    public static String getPackageName() {
        return context.getPackageName();
    }
}
