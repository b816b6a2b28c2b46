package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.velnetec.wat.R;

/**
 * List-item video player with a cover image and an info line (title, views, duration, share
 * button) shown until the video plays. The fullscreen copy gets the same cover and info.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    // Assigned in init(), which the base constructor calls, so no field initializers here.
    public View share_edd;
    private ImageView coverImage;
    private TextView itemTitleTv;
    private TextView lookNumTv;
    private TextView durationTv;
    private String coverUrl;
    private int coverRes;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_sample_cover;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        coverImage = findViewById(R.id.thumbImage);
        itemTitleTv = findViewById(R.id.sample_cover_item_title);
        lookNumTv = findViewById(R.id.sample_cover_look_num);
        durationTv = findViewById(R.id.sample_cover_duration);
        share_edd = findViewById(R.id.sample_cover_share);
    }

    /**
     * Loads the cover; res is shown while loading and when the load fails.
     */
    public void loadCoverImage(String url, int res) {
        coverUrl = url;
        coverRes = res;
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(res).error(res).centerCrop())
                .into(coverImage);
    }

    public void setLookNum(String lookNum) {
        lookNumTv.setText(lookNum == null ? "" : lookNum + "人看过");
    }

    public void setTime_durtion(String duration) {
        durationTv.setText(duration);
    }

    public void setItemTitle(String title) {
        itemTitleTv.setText(title);
    }

    /** The info line is hidden while the video is loading, playing or paused; the start icon follows the state. */
    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean active = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        itemTitleTv.setVisibility(active ? INVISIBLE : VISIBLE);
        lookNumTv.setVisibility(active ? INVISIBLE : VISIBLE);
        durationTv.setVisibility(active ? INVISIBLE : VISIBLE);
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        if (from instanceof SampleCoverVideo && to instanceof SampleCoverVideo) {
            SampleCoverVideo source = (SampleCoverVideo) from;
            SampleCoverVideo target = (SampleCoverVideo) to;
            if (source.coverUrl != null) {
                target.loadCoverImage(source.coverUrl, source.coverRes);
            }
            target.itemTitleTv.setText(source.itemTitleTv.getText());
            target.lookNumTv.setText(source.lookNumTv.getText());
            target.durationTv.setText(source.durationTv.getText());
        }
    }
}
