/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> cacheManager;

    public static void setCacheManager(Class<?> manager) {
        cacheManager = manager;
    }
}
