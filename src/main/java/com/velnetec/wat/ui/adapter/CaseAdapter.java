/*
 * Binds news items into article rows and lets a row's play icon start or toggle audio. Titles are
 * dimmed once read, and they are padded with leading spaces to make room for the top tag and play
 * icon. The icon shows its playing image when the item's playing flag is 1. Tapping the icon
 * starts a new audio path through WatTtsUtils.startRead, or toggles play and pause when that path
 * is already the shared player URL.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WatTtsUtils;

import java.util.List;

public class CaseAdapter extends BaseQuickAdapter<GeneralNewsCommonBean, BaseViewHolder> {
    Context mContext;
    Activity activity;
    /**
     * Shared player state, read on each tap to tell whether this item's audio is the one already
     * loaded.
     */
    private final ServiceModel serviceModel;

    public CaseAdapter(int layoutResId, List<GeneralNewsCommonBean> data, Context mFmContext, Activity activity) {
        super(layoutResId, data);
        this.mContext = mFmContext;
        this.activity = activity;
        serviceModel = ServiceModel.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GeneralNewsCommonBean item) {
        helper.setText(R.id.look_num, "" + item.getPviews() + "人看过");
        helper.setText(R.id.news_author, item.getAuthor());
        ImageView img_lbox = helper.getView(R.id.news_img);
        // Thumbnails are skipped when the activity is null or destroyed, since Glide will not
        // start a load for a destroyed activity.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(item.getThumb()).
                    apply(WatGlideConfigUtil.getRequestOptionsInArticle()).
                    transition(WatGlideConfigUtil.getDrawableTransitionOption()).
                    into(img_lbox);
        }
        // The top tag is hidden here and shown again further down only for top news.
        helper.setVisible(R.id.top_tag_tv, false);
        if (item.getType() == null || item.getType().isEmpty()) {

            helper.setVisible(R.id.news_type, false);
        } else {
            helper.setVisible(R.id.news_type, true);

        }
        // The label shows the brand name, although its visibility depends on the type field.
        helper.setText(R.id.news_type, (item.getBrand_name()));
        helper.setText(R.id.news_title, item.getTitle());
        if (item.isArticleReaded()) {
            helper.setTextColor(R.id.news_title, Color.parseColor("#999999"));
        } else {
            helper.setTextColor(R.id.news_title, Color.parseColor("#1F1B18"));
        }
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.div_line, false);
        } else {
            helper.setVisible(R.id.div_line, true);
        }
        TextView tvTopTag = helper.getView(R.id.top_tag_tv);
        TextView titleTv = helper.getView(R.id.news_title);
        ImageView playIcon = helper.getView(R.id.click_player123);
        // The leading spaces keep the title clear of the top tag and play icon. Rows that show
        // both get the longest padding, and rows that show neither get none.
        if (!item.isTopNews()) {
            tvTopTag.setVisibility(View.GONE);
            if (item.getAudio_path() != null && !item.getAudio_path().isEmpty()) {
                playIcon.setVisibility(View.VISIBLE);
                titleTv.setText(("      " + item.getTitle()));
            } else {
                playIcon.setVisibility(View.GONE);
                titleTv.setText((item.getTitle()));
            }
        } else {
            tvTopTag.setVisibility(View.VISIBLE);
            if (item.getAudio_path() != null && !item.getAudio_path().isEmpty()) {
                playIcon.setVisibility(View.VISIBLE);
                titleTv.setText(("                 " + item.getTitle()));
            } else {
                playIcon.setVisibility(View.GONE);
                titleTv.setText(("          " + item.getTitle()));
            }

        }


        //显示正在播放
        if (item.getPlaying() == 1) {
            // Any value other than 1 shows the idle icon.
            playIcon.setImageResource(R.mipmap.p_art_icon);
        } else {
            playIcon.setImageResource(R.mipmap.l_art_icon);
        }
        playIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does nothing when there is no audio path; the icon is hidden in that case
                // anyway.
                if (item.getAudio_path() != null && !item.getAudio_path().isEmpty()) {
                    // A different path starts a new read, passing the article link, title,
                    // description and thumbnail to the player. The same path means this article is
                    // already loaded, so only play or pause is toggled.
                    if (!item.getAudio_path().equals(serviceModel.getPlayerUrl())) {
                        String playPath = item.getAudio_path();
                        WatJumpBean watJumpBean = new WatJumpBean();
                        watJumpBean.setLink(item.getUrl());
                        JsDataBean jsDataBean = new JsDataBean();
                        jsDataBean.setTitle(item.getTitle());
                        jsDataBean.setDescr(item.getDesc());
                        jsDataBean.setThumbImage(item.getThumb());
                        WatTtsUtils.getInstance().startRead(activity, WatApplication.watAppContext, playPath, watJumpBean, jsDataBean);
                    } else {
                        // The audio service may not be bound: a null check skips the toggle, and
                        // any exception from it is dropped.
                        try {
                            if (AudioServiceConnection.getAudioService() != null) {
                                AudioServiceConnection.getAudioService().playOrPause();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

    }
}
