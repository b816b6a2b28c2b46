package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.velnetec.wat.R;

/**
 * Full-page short video player of the swipe-through video screen. It has no visible controls: a tap anywhere
 * goes to the ListenerClick (pause / resume), and mPreView is a loading indicator that hides
 * once the video plays.
 */
public class WatSideVideoPlayer extends StandardGSYVideoPlayer {
    // Assigned in init(), which the base constructor calls, so no field initializers here.
    public View mPreView;
    private ListenerClick listenerClick;

    public WatSideVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public WatSideVideoPlayer(Context context) {
        super(context);
    }

    public WatSideVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_side;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mPreView = findViewById(R.id.side_video_preview);
        mTitleTextView.setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenerClick != null) {
                    listenerClick.click();
                }
            }
        });
    }

    public void setClickPause(ListenerClick listenerClick) {
        this.listenerClick = listenerClick;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_ERROR) {
            mPreView.setVisibility(GONE);
        }
    }

    public interface ListenerClick {
        void click();
    }
}
