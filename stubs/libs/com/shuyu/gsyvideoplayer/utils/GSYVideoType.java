/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer.utils;

/** Process-wide display options. */
public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SUFRACE = 1;

    private static boolean mediaCodec;
    private static int renderType;
    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
