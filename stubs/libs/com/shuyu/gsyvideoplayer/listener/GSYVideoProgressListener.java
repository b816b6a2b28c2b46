/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress are percentages; currentPosition and duration are milliseconds. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
