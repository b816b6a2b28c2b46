/*
 * Renders the home recommendation feed as a multi-type list. The constructor maps four item-type
 * codes to layouts, and convert branches on the holder's view type to bind one of four rows: an ad
 * card, an article row with an audio play toggle, a row of hot-category tiles, or a horizontal
 * video strip that opens the full video list when pulled left. Images load through Glide only
 * while the host activity exists and is not destroyed. Hot-tile and "more" taps go to the
 * HotClassItemClickListener given to setHotClassItemClickListener. Article audio taps go to the
 * TTS utility or the shared audio service, and video taps and pulls go to WatJump.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.data.entity.RecommendCommonBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.widget.MyRecyclerView;
import com.velnetec.wat.ui.widget.PulToLeftViewGroupl;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.HorizontalMoreBaseAdapter;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatTtsUtils;
import com.velnetec.wat.utils.WindowUtils;

import java.util.List;

/**
 * Extends the BRVAH multi-item adapter, so each RecommendCommonBean's item type selects the layout
 * registered in the constructor, and convert runs on every bind of a holder.
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<RecommendCommonBean, BaseViewHolder> {

    Context mContext;
    /**
     * Receives hot-category tile and "more" taps; it must be set before any such tap, because the
     * click handlers call it without a null check.
     */
    HotClassItemClickListener hotClassItemClickListener;
    /**
     * Gap between hot-category tiles, recalculated on every type-300 bind and shared by all rows
     * of that type.
     */
    private int margin;
    /**
     * Tiles per hot-category row, used only in the spacing formula; the loop itself adds one tile
     * per list entry.
     */
    int menuNum = 3;
    /**
     * Used for Glide requests and jumps; a null or destroyed activity skips image loading.
     */
    Activity activity;
    /**
     * Shared singleton whose current player URL decides whether an article tap starts new audio or
     * toggles the current one.
     */
    private final ServiceModel serviceModel;


    public RecommendAdapter(List<RecommendCommonBean> data, Context mFmContext, Activity activity) {
        super(data);
        // Codes 100, 200, 300 and 400 are the values convert switches on, so a new item type needs
        // both a layout here and a case there.
        addItemType(100, R.layout.recommed_list_ad);
        addItemType(200, R.layout.recommed_list_article);
        addItemType(300, R.layout.recommed_list_hot_sign);
        addItemType(400, R.layout.recommed_list_video_two);
        mContext = mFmContext;
        this.activity = activity;
        serviceModel = ServiceModel.getInstance();

    }


    @Override
    protected void convert(BaseViewHolder helper, RecommendCommonBean item) {
        // A view type other than the four registered codes matches no case and binds nothing.
        switch (helper.getItemViewType()) {
            case 100:
                ImageView adImg = helper.getView(R.id.ad_img);
                // Glide.with rejects a destroyed activity, so the image is left unloaded in that
                // case rather than risk the exception.
                if (activity != null && !activity.isDestroyed()) {
                    Glide.with(activity).load(item.getPic())
                            .apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                            .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                            .into(adImg);
                }
                helper.setText(R.id.ad_name, item.getTitle());
                helper.setText(R.id.ad_type, item.getB_name());
                helper.setText(R.id.joing_tv, item.getDescription());
                break;
            case 200://文章板块
                ImageView imageView = helper.getView(R.id.news_img);
                ImageView click_player = helper.getView(R.id.click_player123);
                TextView newsTitle = helper.getView(R.id.news_title);
                TextView newsType = helper.getView(R.id.news_type);
                TextView tag_tv = helper.getView(R.id.top_tag_tv);
                View div_line = helper.getView(R.id.div_line);
                // Appends the view-count suffix, so a count of 120 shows as 120人看过.
                helper.setText(R.id.look_num, item.getPviews() + "人看过");
                helper.setText(R.id.news_author, (item.getAuthor()));
                // Concatenating with an empty string turns a null type into the text "null", but
                // the visibility check below hides the label in that case.
                newsType.setText((item.getType()) + "");

                if (activity != null && !activity.isDestroyed()) {
                    Glide.with(activity).load(item.getThumb())
                            .apply(WatGlideConfigUtil.getRequestOptionsInArticle())
                            .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                            .into(imageView);
                }

                // Read articles get the grey title colour, and unread ones get the darker one.
                if (item.isArticleReaded()) {
                    newsTitle.setTextColor(Color.parseColor("#999999"));
                } else {
                    newsTitle.setTextColor(Color.parseColor("#1F1B18"));
                }


                if (item.getType() == null || item.getType().isEmpty()) {
                    newsType.setVisibility(View.GONE);
                } else {
                    newsType.setVisibility(View.VISIBLE);
                }
                // The number of leading spaces in the title grows with the badges shown: none for
                // a plain row, 6 with only the play icon, 10 with only the top tag, and 17 with
                // both.
                if (!item.isTopNews()) {
                    tag_tv.setVisibility(View.GONE);
                    if ((item.getAudio_path() == null) || item.getAudio_path().isEmpty()) {
                        click_player.setVisibility(View.GONE);
                        newsTitle.setText((item.getTitle()));
                    } else {
                        click_player.setVisibility(View.VISIBLE);
                        newsTitle.setText("      " + item.getTitle());
                    }
                } else {
                    tag_tv.setVisibility(View.VISIBLE);
                    if ((item.getAudio_path() == null) || item.getAudio_path().isEmpty()) {
                        click_player.setVisibility(View.GONE);
                        newsTitle.setText("          " + (item.getTitle()));
                    } else {
                        click_player.setVisibility(View.VISIBLE);
                        newsTitle.setText("                 " + item.getTitle());
                    }
                }

                // Only a playing flag of exactly 1 shows the playing icon; any other value shows
                // the idle one.
                if (item.getPlaying() == 1) {
                    click_player.setImageResource(R.mipmap.p_art_icon);
                } else {
                    click_player.setImageResource(R.mipmap.l_art_icon);
                }
                // The divider is hidden only for the row at adapter position 0.
                if (helper.getAdapterPosition() == 0) {
                    div_line.setVisibility(View.GONE);
                } else {
                    div_line.setVisibility(View.VISIBLE);
                }

                // The handler uses the item captured at this bind, and rebinding a recycled holder
                // replaces it with a listener for the new item.
                click_player.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((item.getAudio_path() != null) && !item.getAudio_path().isEmpty()) {
                            // A URL that differs from the shared player's starts reading this
                            // article, passing its link, title, description and thumbnail; the
                            // same URL toggles play and pause instead.
                            if (!item.getAudio_path().equals(serviceModel.getPlayerUrl())) {
                                String realPath = item.getAudio_path();
                                WatJumpBean jumBean = new WatJumpBean();
                                jumBean.setLink(item.getUrl());
                                JsDataBean dataBean = new JsDataBean();
                                dataBean.setTitle(item.getTitle());
                                dataBean.setDescr(item.getDesc());
                                dataBean.setThumbImage(item.getThumb());
                                WatTtsUtils.getInstance().startRead(activity, WatApplication.watAppContext, realPath, jumBean, dataBean);
                            } else {
                                // A missing audio service does nothing, and any exception from the
                                // toggle is caught and dropped.
                                try {
                                    // 同一音频时切换播放/暂停
                                    if (AudioServiceConnection.getAudioService() != null) {
                                        AudioServiceConnection.getAudioService().playOrPause();
                                    }
                                } catch (Exception e) {
                                }

                            }
                        }
                    }
                });


                break;
            case 300://热门分类
                final TextView tvMore = helper.getView(R.id.ad_type);
                LinearLayout llContent = helper.getView(R.id.hot_sign_ll);

                // Gap = (screen width − 60 design units of side padding − 3 tiles × 95) ÷ 2, in
                // truncated pixels. If the adapted sizes came to 90 px of padding and 285 px per
                // tile on a 1080 px screen, then margin = (1080 − 90 − 855) / 2 = 67. Tiles wider
                // than the screen make it negative.
                int screenWidth = WindowUtils.getScreenWidth(mContext);
                if (activity != null) {
                    margin = (screenWidth - ScreenUtil.dpAdapt(activity, 30 * 2, Contact.DESGINWIDTH)
                            - (menuNum * ScreenUtil.dpAdapt(activity, 95f, Contact.DESGINWIDTH))) / (menuNum - 1);
                } else {
                    margin = 0;
                }

                // Holders are recycled, so the old tiles are cleared before rebuilding; without
                // this, a rebound row would keep the previous item's tiles as well.
                llContent.removeAllViews();
                for (int i = 0; i < item.getList().size(); i++) {
                    View inflate = View.inflate(mContext, R.layout.three_menu_item, null);
                    ImageView icon = (ImageView) inflate.findViewById(R.id.hot_applay_img);
                    if (activity != null && !activity.isDestroyed()) {
                        Glide.with(activity).load(item.getList().get(i).getPicX())
                                .apply(WatGlideConfigUtil.getRequestOptionsInArticle())
                                .into(icon);
                    }
                    LinearLayout tabtab = (LinearLayout) inflate.findViewById(R.id.tabtab1);
                    LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) tabtab.getLayoutParams();
                    // Every tile after the first gets the left gap.
                    layoutparams.leftMargin = i == 0 ? 0 : margin;
                    tabtab.setLayoutParams(layoutparams);
                    llContent.addView(inflate);

                    // Copy of the loop index for the click handler, which reports the tapped
                    // tile's index along with the whole list.
                    int finalI = i;
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            hotClassItemClickListener.itemClick(finalI, item.getList());
                        }
                    });
                }
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the row's adapter position minus one, read at tap time, so a row
                        // at position 3 reports 2.
                        hotClassItemClickListener.seeMoreClick(helper.getAdapterPosition() - 1);
                    }
                });
                helper.setText(R.id.ad_name, item.getTitle());
                tvMore.setVisibility(View.VISIBLE);
                // Empty-string concatenation shows a null description as "null".
                tvMore.setText("" + item.getDescription());
                tvMore.setVisibility(Integer.parseInt("1") == 1 ? View.VISIBLE : View.GONE);
                break;
            case 400:
                //推荐视频

                MyRecyclerView recyclerView = helper.getView(R.id.recyclerview);
                // moveView is handed to the pull container below, which reports drag progress
                // through changeStr.
                LinearLayout moveView = (LinearLayout) helper.getView(R.id.move_view);
                PulToLeftViewGroupl putio = helper.getView(R.id.putio);
                TextView huadong_str = helper.getView(R.id.huadong_str);


                putio.setMoveViews(moveView);


                // A fresh horizontal layout manager and video adapter are created on every bind,
                // replacing whatever the recycled holder had before.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);

                putio.setOnPullToLeftListener(new PulToLeftViewGroupl.OnPullToLeftListener() {
                    @Override
                    public void onStartToUpload() {
                
                    }

                    @Override
                    public void onReleaseFingerToUpload() {

                        // Completes the pull before jumping to the full video list, using link
                        // type 73 with the all-list flag set.
                        putio.completeToUpload();
                        //轻弹之后的动作
                        WatJump.agreementJump(activity, new WatJumpBean().setLink_type(73).setIsALLList(1));
                    }

                    @Override
                    public void changeStr(int tag_num) {
                        // Tag 1 switches the hint to the release prompt, and every other tag
                        // restores the swipe-left prompt. The text is compared first to avoid
                        // resetting identical text on each callback.
                        switch (tag_num) {
                            case 1:
                                if (!huadong_str.getText().toString().equals("松手查看更多")) {
                                    huadong_str.setText("松手查看更多");
                                }
                                break;
                            default:
                                if (!huadong_str.getText().toString().equals("左滑查看更多")) {
                                    huadong_str.setText("左滑查看更多 ");
                                }
                                break;
                        }
                    }
                });

                List<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx> list = item.getList();
                RecommedListVideoAdapter recommedListVideoAdapter = new RecommedListVideoAdapter(R.layout.recommed_list_video_two_item, list, mContext, activity);
                recyclerView.setAdapter(recommedListVideoAdapter);

                recommedListVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int poa) {
                        // Opens the video entry for the tapped index, passing that item's create
                        // time and video source with the home-entry flag set.
                        WatJump.agreementJump(activity, new WatJumpBean().setLink_type(73).setHomeIn(true).setCreate_time(list.get(poa).getCreate_time())
                                .setVideo_source(list.get(poa).getVideo_source())
                        );
                    }
                });

                break;
        }


    }


    /**
     * Horizontal adapter that always reports 7 items of view type 0, each an item_imagess_test
     * view with nothing bound.
     */
    class MyAdapter extends HorizontalMoreBaseAdapter{

        @Override
        public RecyclerView.ViewHolder HorizontalMoreOnCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with a null parent means the root layout params from the item XML are not
            // applied.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_imagess_test, null);
            return new ViewHo(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        }



        @Override
        public int HorizontalMoreGetItemViewType(int postion) {
            return 0;
        }

        @Override
        public int getItemCount() {
            return 7;
        }

        class ViewHo extends RecyclerView.ViewHolder {

            public ViewHo(View itemView) {
                super(itemView);

            }
        }
    }



    public void setHotClassItemClickListener(HotClassItemClickListener hotClassItemClickListener) {
        this.hotClassItemClickListener = hotClassItemClickListener;
    }

    //    首页热门分类 监听
    public interface HotClassItemClickListener {
        /**
         * itemClick gets the tapped tile's index and the full list it came from; seeMoreClick gets
         * the row's adapter position minus one.
         */
        void itemClick(int postion, List<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx> videoLS);

        void seeMoreClick(int postion);
    }


}
