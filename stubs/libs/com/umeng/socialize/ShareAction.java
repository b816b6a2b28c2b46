/* Stand-in for the Umeng share SDK (not served by Maven Central): only the members this app calls; sharing fails by default. */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    /**
     * There is no WeChat app to hand the media to, so nothing is shared. This app sets no share
     * callback, so the failure is reported to no one.
     */
    public void share() {
    }
}
