/* Stand-in for the JPush client SDK (not served by Maven Central): only the members this app calls. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** There is no push server to register with, so no registration broadcast follows. */
    public static void init(Context context) {
    }
}
