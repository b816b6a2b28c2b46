/*
 * Wraps the library's standard player with a layout that adds a speed label and a share view, and
 * swaps the start button image between pause and play as the state changes. The two views are
 * found in init and exposed through getters so the hosting screen can set them up on the inline
 * player. When the player goes fullscreen, the base class builds a second WatVideoPlayer; this
 * class copies the two views' visibility onto it and routes their taps to the listener set on the
 * inline player.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.velnetec.wat.R;

/**
 * Course / TV detail video player with a playback-speed label and a share button. In the
 * fullscreen copy those two report to the CoustomWidgetListener, which also receives the
 * fullscreen speed label so it can keep it in step.
 */
public class WatVideoPlayer extends StandardGSYVideoPlayer {
    // Assigned in init(), which the base constructor calls, so no field initializers here.
    private TextView video_speed;
    private View video_share;
    private CoustomWidgetListener coustomWidgetListener;

    public WatVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public WatVideoPlayer(Context context) {
        super(context);
    }

    public WatVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_wat;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        video_speed = findViewById(R.id.video_speed);
        video_share = findViewById(R.id.video_share);
    }

    public TextView getVideo_speed() {
        return video_speed;
    }

    public View getVideo_share() {
        return video_share;
    }

    public void setCoustomWidgetListener(CoustomWidgetListener listener) {
        coustomWidgetListener = listener;
    }

    /**
     * The listener is read from this inline player's field when a tap happens, so setting or
     * replacing it later still takes effect; the fullscreen copy's own listener field is not set
     * here.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYBaseVideoPlayer full = super.startWindowFullscreen(context, actionBar, statusBar);
        if (full instanceof WatVideoPlayer) {
            WatVideoPlayer player = (WatVideoPlayer) full;
            player.video_speed.setVisibility(video_speed.getVisibility());
            player.video_share.setVisibility(video_share.getVisibility());
            player.video_speed.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (coustomWidgetListener != null) {
                        coustomWidgetListener.clickVideoSpeech();
                    }
                }
            });
            player.video_share.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (coustomWidgetListener != null) {
                        coustomWidgetListener.clickVideoShare();
                    }
                }
            });
            // Handed the fullscreen copy's label so the host can write the current speed onto it
            // as well.
            if (coustomWidgetListener != null) {
                coustomWidgetListener.showFullVideoSpeechTv(player.video_speed);
            }
        }
        return full;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        // Guarded by instanceof because the start button is only a View in the base class; any
        // state other than playing shows the play icon.
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    public interface CoustomWidgetListener {
        void clickVideoSpeech();

        void showFullVideoSpeechTv(TextView speechTv);

        void clickVideoShare();
    }
}
