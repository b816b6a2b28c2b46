/* Stand-in for GSYVideoPlayer (not served by Maven Central): only the members this app calls; it plays nothing. */
package com.shuyu.gsyvideoplayer.player;

/** A player kernel; the stand-in kernels decode nothing. */
public interface IPlayerManager {
}
