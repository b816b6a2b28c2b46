/*
 * RecyclerView adapter for a video feed. Each bind sets up a GSY video player for the row (lazy
 * URL setup, title, caching while playing, fullscreen callbacks) and fills in the like state,
 * counts, download tip, duration and cover. Taps on like, share and the item are passed to
 * WatTvClickListener, with positions shifted by the header count. A like tap records mPosition,
 * and a later notifyLikeData call toggles that item's like state and count locally and then
 * redraws every row. An item tap also stores the row's player in the WatTvVideoObject singleton
 * before the listener is called.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.widget.SampleCoverVideo;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.WatTvVideoObject;

import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class WatTvListNormalAdapter extends BaseQuickAdapter<HomeTabInfoBean.DataBean.Video.ListBean, BaseViewHolder> {

    public static final String TAG = "WatTvListNormalAdapter";
    /**
     * Holds only the list passed to setNewData. If only the constructor list was given, it stays
     * null; notifyLikeData reads the adapter's current list instead.
     */
    List<HomeTabInfoBean.DataBean.Video.ListBean> data;
    @Override
    public void  setNewData(List<HomeTabInfoBean.DataBean.Video.ListBean> data) {
        super.setNewData(data);
        this.data = data;
    }

    /**
     * Reads the adapter's current list and changes only the item at mPosition, the one whose like
     * button was tapped last. Example: like "12" with is_like "0" becomes "13" with "1". An empty
     * like count starts from -1, so liking it gives "0".
     */
    public void notifyLikeData(){
        List<HomeTabInfoBean.DataBean.Video.ListBean> data = getData();
        // While mPosition is still -1, or the count is not numeric, the exception is caught.
        // notifyDataSetChanged still runs afterwards.
        try {
            int likeNum = -1;
            String like = data.get(mPosition).getLike();
            if(!like.isEmpty()){
                likeNum = Integer.parseInt(like);
            }
            // Any is_like other than "0", null included, counts as liked and is flipped to "0"
            // with the count lowered by one.
            if("0".equals(data.get(mPosition).getIs_like())){
                data.get(mPosition).setIs_like("1");
                data.get(mPosition).setLike(""+(likeNum+1));
            }else{
                data.get(mPosition).setIs_like("0");
                data.get(mPosition).setLike(""+(likeNum-1));
            }
        }catch (Exception e){
        }
        notifyDataSetChanged();
    }
    /**
     * Must be called before any row is tapped, because every click handler calls the listener
     * directly.
     */
    public void setWatTvClickListener(WatTvClickListener watTvClickListener){
        this.watTvClickListener = watTvClickListener;
    }
    public interface WatTvClickListener{
        void likeClick(int position);
        void shareClick(int position);
        void itemClick(int position);
    }
    WatTvClickListener watTvClickListener;
    /**
     * Stays -1 until the first like tap. It is set in the like click handler and read by
     * notifyLikeData.
     */
    private int mPosition= -1;
    /**
     * One builder is shared by every row. Each bind sets all of its options again before build
     * applies them to that row's player.
     */
    private final GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    Context mContext;
    public WatTvListNormalAdapter(int layoutResId, @Nullable List<HomeTabInfoBean.DataBean.Video.ListBean> data, Context mFmContext) {
        super(layoutResId, data);
        mContext = mFmContext;
    }

    Activity activity;
    public WatTvListNormalAdapter(int layoutResId, @Nullable List<HomeTabInfoBean.DataBean.Video.ListBean> data, Context mFmContext, Activity activity) {
        super(layoutResId, data);
        mContext = mFmContext;
        this.activity = activity;
    }
    /**
     * Set to true on entering fullscreen and to false on leaving it.
     */
    private boolean isFullPlayer;
    /**
     * Written by the progress listener of whichever row reports progress last.
     */
    private int mCurrentPosition;
    @Override
    protected void convert(@NonNull BaseViewHolder helper, HomeTabInfoBean.DataBean.Video.ListBean item) {
        SampleCoverVideo gsyVideoPlayer = helper.getView(R.id.video_item_player);
        RelativeLayout down_rel_ = helper.getView(R.id.down_rel);
        ImageView dianzan_red = helper.getView(R.id.dianzan_red);
        TextView dianzan_num = helper.getView(R.id.dianzan_num);
        TextView title_tv = helper.getView(R.id.title_tv);
        TextView comments_num = helper.getView(R.id.comments_num);
        LinearLayout item_click = helper.getView(R.id.item_click);
        LinearLayout share = helper.getView(R.id.share);
        LinearLayout dianzan = helper.getView(R.id.dianzan);
        //开启硬解码
        GSYVideoType.enableMediaCodec();
        //渲染模式
        GSYVideoType.setRenderType(1);
        //显示比例
        GSYVideoType.setShowType(0);
        //切换播放器
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //缓存管理
        CacheFactory.setCacheManager(ProxyCacheManager.class);

        // The GSY settings above are process-wide static state and are applied again on every
        // bind. The show type is set to 0 there and changed to 4 later in the same bind, so 4 is
        // the value in effect once convert returns.
        final SampleCoverVideo finalGsyVideoPlayer = gsyVideoPlayer;
        // With lazy setup the URL is prepared only when playback starts. The play tag and adapter
        // position identify this row's player to the GSY manager.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(item.getVideo_path())
                .setSetUpLazy(true)
                .setVideoTitle(item.getTitle())
                .setCacheWithPlay(true)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag("WatTvListNormalAdapter")
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setPlayPosition(helper.getAdapterPosition())
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is turned on only when preparing ends while the player is already
                        // fullscreen.
                        if (finalGsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            //全屏不静音
                            GSYVideoManager.instance().setNeedMute(false);
                        }

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        super.onClickStartIcon(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //取消静音
                        GSYVideoManager.instance().setNeedMute(false);
                        isFullPlayer=false;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        // The first callback argument is cast to String and shown as the title of
                        // the fullscreen player.
                        finalGsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        isFullPlayer=true;
                    }
                }).build(finalGsyVideoPlayer);

        //隐藏标题和返回按键
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            // activity is only set by the four-argument constructor; with the three-argument one
            // the fragment context is used instead.
            finalGsyVideoPlayer.startWindowFullscreen(activity != null ? activity : mContext, true, true);
        });

        // A ShowDownTip of 0 shows the download tip, and any other value hides it.
        if(item.getShowDownTip()==0){//显示下载提示
            down_rel_.setVisibility(View.VISIBLE);
        }else{
            down_rel_.setVisibility(View.GONE);
        }
        // An is_like of "0" shows the unliked icon and grey count. Every other value shows the
        // liked look, which matches the toggle rule in notifyLikeData.
        if("0".equals(item.getIs_like())){
            dianzan_red.setImageResource(R.mipmap.like_icon);
            dianzan_num.setTextColor(Color.parseColor("#999999"));
        }else{
            dianzan_red.setImageResource(R.mipmap.liked_icon_select);
            dianzan_num.setTextColor(Color.parseColor("#E60012"));
        }
        finalGsyVideoPlayer.setLookNum(item.getPviews());
        String duration = item.getDuration();
        // The duration is whole seconds as text. An empty value clears the shown time.
        if(!duration.isEmpty()){
            finalGsyVideoPlayer.setTime_durtion(TimeUtil.secondToTime(Long.parseLong(duration)));
        }else{
            finalGsyVideoPlayer.setTime_durtion("");
        }
        finalGsyVideoPlayer.setItemTitle(item.getTitle());
        title_tv.setText(item.getTitle());
        dianzan_num.setText(item.getLike());
        comments_num.setText(item.getComments());
        finalGsyVideoPlayer.loadCoverImage(
                item.getThumb(),//封面地址
                com.velnetec.wat.R.mipmap.banner_defaultpic_pic
        );
        //切换显示比例
        GSYVideoType.setShowType(4);

        //进度条监听
        finalGsyVideoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // The value is kept adapter-wide, so it is overwritten by whichever row reports
                // progress.
                mCurrentPosition = currentPosition;
            }
        });
        dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with one header, adapter position 3 becomes data index 2. mPosition is
                // assigned only after likeClick returns, so calling notifyLikeData from inside
                // likeClick would toggle the item that was tapped before.
                watTvClickListener.likeClick(helper.getAdapterPosition() - getHeaderLayoutCount());
                mPosition = helper.getAdapterPosition() - getHeaderLayoutCount();
            }
        });
        item_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is stored before itemClick runs, so the receiver can fetch this row's
                // player from the singleton.
                WatTvVideoObject.getInstance().setSampleCoverVideo(finalGsyVideoPlayer);
                watTvClickListener.itemClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watTvClickListener.shareClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
        // The share control inside the player sends the same shareClick, with the same index, as
        // the row's share button.
        finalGsyVideoPlayer.share_edd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                watTvClickListener.shareClick(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

}
