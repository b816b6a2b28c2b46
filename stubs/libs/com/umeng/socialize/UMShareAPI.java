/* Stand-in for the Umeng share SDK (not served by Maven Central): only the members this app calls; sign-in answers failure by default. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no WeChat app to sign in with, so getPlatformInfo reports onError unless a test has set
 * a profile with setTestProfile. Results arrive later on the main thread, as from the real SDK.
 */
public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    /** The Umeng common SDK (UMConfigure.init) checks that this field exists before it accepts the share SDK. */
    private static boolean isZyb = true;
    private static UMShareAPI instance;
    private static Map<String, String> testProfile;
    private UMShareConfig config;

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** Called by reflection from UMConfigure.init. */
    private static void init(Context context, String appKey) {
        ContextUtil.setContext(context);
    }

    /** Only a test calls this: the profile that the next sign-ins return (null for failure again). */
    public static void setTestProfile(Map<String, String> profile) {
        testProfile = profile;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> profile = testProfile;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (profile != null) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, new HashMap<>(profile));
                } else {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable("2008: the " + platform + " app is not installed"));
                }
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No authorization screen is ever started here, so there is no result to finish.
    }
}
