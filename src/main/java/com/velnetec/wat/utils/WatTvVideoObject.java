/*
 * Holds one shared SampleCoverVideo view in a lazily created singleton so that separate code can
 * store and later fetch the same player; the getter returns null until the setter has been called.
 */
package com.velnetec.wat.utils;

import com.velnetec.wat.ui.widget.SampleCoverVideo;

public class WatTvVideoObject {
    public static WatTvVideoObject watTvVideoObject;
    SampleCoverVideo sampleCoverVideo;

    public static WatTvVideoObject getInstance() {
        if (watTvVideoObject == null) {
            watTvVideoObject = new WatTvVideoObject();
        }
        return watTvVideoObject;
    }

    public SampleCoverVideo getSampleCoverVideo() {
        return sampleCoverVideo;
    }

    public void setSampleCoverVideo(SampleCoverVideo sampleCoverVideo) {
        this.sampleCoverVideo = sampleCoverVideo;
    }
}
