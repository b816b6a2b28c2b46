package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Full-page short video player of the swipe-through video screen with comments; it behaves as WatSideVideoPlayer.
 */
public class WatSideVideoCommentPlayer extends WatSideVideoPlayer {

    public WatSideVideoCommentPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public WatSideVideoCommentPlayer(Context context) {
        super(context);
    }

    public WatSideVideoCommentPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
