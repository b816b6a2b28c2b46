/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer.cache;

/** The play-while-caching manager; nothing is downloaded here, so it holds nothing. */
public class ProxyCacheManager {
}
