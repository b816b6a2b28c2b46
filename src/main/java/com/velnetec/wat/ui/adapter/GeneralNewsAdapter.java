/*
 * Binds news rows with view count, author, thumbnail, type tag and title. The title is grey once
 * read, and the divider is hidden on the first row. A top tag and an audio icon sit over the
 * title, with room left for them by leading spaces. Tapping the icon toggles the audio service
 * when the item's audio path matches the URL held by the shared ServiceModel. Otherwise it starts
 * new playback through WatTtsUtils, with the article link and share data. The icon's image follows
 * the item's playing flag.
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

public class GeneralNewsAdapter extends BaseQuickAdapter<GeneralNewsCommonBean, BaseViewHolder> {

    public GeneralNewsAdapter(int layoutResId, List<GeneralNewsCommonBean> data, Context context,Activity activity) {
        super(layoutResId, data);
        mContext = context;
        this.activity=activity;
        // The single shared ServiceModel is read on each icon tap to learn which URL the player
        // holds.
        serviceModel = ServiceModel.getInstance();
    }

    Context mContext;
    Activity activity;
    private final ServiceModel serviceModel;

    @Override
    protected void convert(BaseViewHolder helper, GeneralNewsCommonBean item) {
        helper.setText(R.id.look_num, item.getPviews() + "人看过");
        helper.setText(R.id.news_author, item.getAuthor());
        ImageView imageView = helper.getView(R.id.news_img);
        // Glide refuses a destroyed activity, so the thumbnail is skipped once the activity is
        // gone.
        if (this.activity!=null&&!this.activity.isDestroyed()) {
            Glide.with(this.activity)
                    .load(item.getThumb())
                    .apply(WatGlideConfigUtil.getRequestOptionsInArticle())
                    .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                    .into(imageView);
        }
        // The type tag is hidden when the type is null or empty.
        if (item.getType() == null || item.getType().isEmpty()) {
            helper.setVisible(R.id.news_type, false);
        } else {
            helper.setVisible(R.id.news_type, true);
        }
        helper.setText(R.id.news_type, item.getType());
        helper.setText(R.id.news_title, item.getTitle());
        //todo 已读和未读标题颜色的设定
        if (item.isArticleReaded()) {
            helper.setTextColor(R.id.news_title, Color.parseColor("#999999"));
        } else {
            helper.setTextColor(R.id.news_title, Color.parseColor("#1F1B18"));
        }
        // The first row has no divider line above it.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.div_line, false);
        } else {
            helper.setVisible(R.id.div_line, true);
        }

        TextView topTagView = helper.getView(R.id.top_tag_tv);
        //todo 置顶设置
        if (!item.isTopNews()) {
            topTagView.setVisibility(View.GONE);
            helper.setText(R.id.news_title, item.getTitle());

        } else {
            topTagView.setVisibility(View.VISIBLE);
            helper.setText(R.id.news_title, "         " + item.getTitle());
        }

        //todo 语音播放标识
        TextView getNewsTitles = helper.getView(R.id.news_title);
        ImageView imageView1 = helper.getView(R.id.click_player123);
        // The leading spaces reserve room for the tag and icon. Top with audio gets 17 spaces, top
        // alone 10, audio alone 6, and a row with neither gets none.
        if (!item.isTopNews()) {
            topTagView.setVisibility(View.GONE);
            if (item.getAudio_path() != null && !item.getAudio_path().isEmpty()) {
                imageView1.setVisibility(View.VISIBLE);
                getNewsTitles.setText("      " + item.getTitle());
            } else {
                imageView1.setVisibility(View.GONE);
                getNewsTitles.setText(item.getTitle());
            }
        } else {
            topTagView.setVisibility(View.VISIBLE);
            if (item.getAudio_path() != null && !item.getAudio_path().isEmpty()) {
                imageView1.setVisibility(View.VISIBLE);
                getNewsTitles.setText("                 " + item.getTitle());
            } else {
                imageView1.setVisibility(View.GONE);
                getNewsTitles.setText("          " + item.getTitle());
            }
        }
        // A playing value of 1 shows p_art_icon; any other value shows l_art_icon.
        if (item.getPlaying() ==1){
            imageView1.setImageResource(R.mipmap.p_art_icon);
        }else {
            imageView1.setImageResource(R.mipmap.l_art_icon);
        }
        //todo 点击播放
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getAudio_path() != null && !item.getAudio_path().isEmpty()) {

                    // When this audio is already the player's URL, the tap only toggles play and
                    // pause. The service may not be bound, hence the null check, and any exception
                    // from the toggle is swallowed.
                    if (item.getAudio_path().equals(serviceModel.getPlayerUrl())) {
                        try {
                            if (AudioServiceConnection.getAudioService() != null) {
                                AudioServiceConnection.getAudioService().playOrPause();
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // A different URL starts fresh playback. The jump bean carries the article
                        // link, and the JsDataBean carries its title, description and thumbnail.
                        // Both are passed with the activity and application context to startRead.
                        String audioUrl= item.getAudio_path();
                        //todo 跳转Link
                        WatJumpBean watJumpBean = new WatJumpBean();
                        watJumpBean.setLink(item.getUrl());

                        JsDataBean jsDataBean = new JsDataBean();
                        jsDataBean.setTitle(item.getTitle());
                        jsDataBean.setDescr(item.getDesc());
                        jsDataBean.setThumbImage(item.getThumb());

                        WatTtsUtils.getInstance().startRead(activity,WatApplication.watAppContext,audioUrl,watJumpBean,jsDataBean);
                    }

                }


            }
        });




    }


}
