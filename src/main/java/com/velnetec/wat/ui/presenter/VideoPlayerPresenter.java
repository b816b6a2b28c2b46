/*
 * Runs a video screen that plays either one item or a list of sections. getXLYDetail loads a
 * single item into singleGoods, while getVideoList loads a section list into avData and show_list,
 * picks the section whose id matches, and plays it. startPlayer configures the GSY player with
 * Exo, a thumbnail, an orientation helper and callbacks, and it dereferences customizeVideoPlayer,
 * so one of the two loaders must run first. The progress listener keeps mCurrentPosition current,
 * and changeVideo and saveVideoPlayRate hand it to PlayRateUtils under the section id. goComment,
 * like and goShare act on whichever item is loaded and return silently when none is.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.GoodCommentBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.data.entity.SimpleRefreshUrlBean;
import com.velnetec.wat.data.entity.XLYDetialAddioData;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.VideoPlayerModel;
import com.velnetec.wat.ui.view.VideoPlayerAtView;
import com.velnetec.wat.ui.widget.WatVideoPlayer;
import com.velnetec.wat.utils.PlayRateUtils;
import com.velnetec.wat.utils.StatesLands;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class VideoPlayerPresenter extends BasePresenter<VideoPlayerAtView, VideoPlayerModel> {

    /**
     * Used as the context for Glide, OrientationUtils and fullscreen, and finished by the back
     * button.
     */
    Activity activity;
    /**
     * Set by getXLYDetail or getVideoList; startPlayer, changeVideo and saveVideoPlayRate all
     * dereference it.
     */
    WatVideoPlayer customizeVideoPlayer;
    /**
     * Recreated on every startPlayer call after the previous instance's listener is released.
     */
    public OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder gsyVideoOption;
    private boolean isPlay;

    public VideoPlayerPresenter(Activity mcontext) {
        activity = mcontext;
    }


    /**
     * 开始请求详情数据
     */
    public void getXLYDetail(WatVideoPlayer fullVideoPlayer, String id,String cid,String gid) {
        // Stored before the request so startPlayer, called from the success callback, has a player
        // to configure.
        customizeVideoPlayer = fullVideoPlayer;
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id",id);
        stringStringMap.put("cid",cid);
        stringStringMap.put("gid",gid);

        // Failures are ignored, so the view keeps whatever it showed before.
        WatRequestManager.request(mMoudle.getXLYDetail(stringStringMap), new WatRequestManager.NetListener<XLYDetialAddioData>() {
            @Override
            public void onError(int code, String errorMsg,  XLYDetialAddioData entity) {

            }

            @Override
            public void onReson(XLYDetialAddioData xlyDetialAddioData) {
                // singleGoods is what goComment uses in single mode; this path does not set
                // avData, show_list or currentPlayBean.
                singleGoods = xlyDetialAddioData.getData().getGoods();
                startPlayer(singleGoods.getVideo_path(), singleGoods.getTitle(), singleGoods.getPic());
                getView().showSingView();

                getView().showUrlContent(xlyDetialAddioData.getData().getContent_url(),xlyDetialAddioData.getData().getComment_count(),xlyDetialAddioData.getData().getIs_like());

            }
        });
    }

    private AudioListBean.DataBean avData;
    private List<AudioListBean.DataBean.ShowListBean> show_list;

    private AudioListBean.DataBean.GoodsBean singleGoods;

    /**
     * isSingleClass picks the item that supplies the id: true uses singleGoods from getXLYDetail,
     * false uses currentPlayBean from the section list. If the chosen item has not loaded yet, no
     * request is sent.
     */
    public void goComment(boolean isSingleClass, String strs) {
        if(isSingleClass ? singleGoods==null : currentPlayBean==null){
            return;
        }

        HashMap<String, String> stringStringMap = new HashMap<>();
        if(isSingleClass){
            stringStringMap.put("id",singleGoods.getId());
        }else{
            stringStringMap.put("id",currentPlayBean.getId());
        }
        stringStringMap.put("content",strs);
        // Errors are dropped; on success the server's message text is shown as-is.
        WatRequestManager.request(mMoudle.goodsComment(stringStringMap), new WatRequestManager.NetListener<GoodCommentBean>() {
            @Override
            public void onError(int code, String errorMsg, GoodCommentBean entity) {
            }

            @Override
            public void onReson(GoodCommentBean goodCommentBean) {
                getView().commentTip(goodCommentBean.getData().getMsg());
            }
        });
    }







    /**
     * Takes the goods id from avData, which only getVideoList sets, and returns without a request
     * until then; the status and message strings go to the view unchanged.
     */
    public void like() {
        if (avData == null) {
            return;
        }
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", avData.getGoods().getId());
        WatRequestManager.request(mMoudle.goodLike(stringStringMap), new WatRequestManager.NetListener<GoodsCollectResultBean>() {
            @Override
            public void onError(int code, String errorMsg, GoodsCollectResultBean entity) {

            }

            @Override
            public void onReson(GoodsCollectResultBean goodsCollectResultBean) {
                String status = goodsCollectResultBean.getData().getStatus();
                String ststuTip = goodsCollectResultBean.getData().getMsg();
                getView().goLikeResult(status,ststuTip);
            }
        });
    }

    /**
     * Builds the share card from the current section's share URL, title, picture and description;
     * does nothing while no section is selected.
     */
    public void goShare() {
        if (currentPlayBean != null) {
            UMWeb web = new UMWeb(currentPlayBean.getShare_url());
            web.setTitle(currentPlayBean.getTitle());//标题
            web.setThumb(new UMImage(activity, currentPlayBean.getPic()));  //缩略图
            web.setDescription(currentPlayBean.getDescription());//描述
            getView().showSharePanue(web);
        }
    }

    /**
     * The order matters: progress is saved before currentPlayBean is replaced, then the new
     * section's content URL is refreshed and its video started. Any exception along the way, such
     * as an out-of-range index or a list not yet loaded, is caught and ignored, and the remaining
     * steps are skipped.
     */
    public void changeVideo(int beClickPosition) {
        try {
            // The progress written is that of the section that was playing.
            PlayRateUtils.getInstance().writeVideoRate(mCurrentPosition, customizeVideoPlayer.getDuration(), currentPlayBean.getId());
            currentPlayBean = show_list.get(beClickPosition);
            getContentUrls(currentPlayBean.getId());
            startPlayer(currentPlayBean.getVideo_path(), currentPlayBean.getTitle(), currentPlayBean.getPic());
        } catch (Exception e) {
        }
    }
    /**
     * 开始请求列表数据
     */
    public void getVideoList(WatVideoPlayer fullVideoPlayer, String id) {
        // Stored before the request so startPlayer, called from the success callback, has a player
        // to configure.
        customizeVideoPlayer = fullVideoPlayer;
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", id);
        WatRequestManager.request(mMoudle.getAudioList(stringStringMap), new WatRequestManager.NetListener<AudioListBean>() {
            @Override
            public void onError(int code, String errorMsg, AudioListBean entity) {

            }

            @Override
            public void onReson(AudioListBean audioListBean) {
                // avData and show_list are kept for like and changeVideo.
                avData = audioListBean.getData();
                show_list = avData.getShow_list();
                // If no section id matches, this returns the previous currentPlayBean, which is
                // null on the first load.
                AudioListBean.DataBean.ShowListBean showListBean = calculatePresentData(id);
                startPlayer(showListBean.getVideo_path(), showListBean.getTitle(), showListBean.getPic());
                getView().showUrlContent(avData.getContent_url(),avData.getComment_count(),avData.getIs_like());
                // playIndex was set by calculatePresentData just above, so the list opens with the
                // played section highlighted.
                getView().showSectionList(show_list, playIndex);
            }
        });
    }

    /**
     * The section now playing; it supplies the id for progress saving, comments, sharing and
     * content refresh.
     */
    private AudioListBean.DataBean.ShowListBean currentPlayBean;
    /**
     * Index in show_list of the section chosen by calculatePresentData; changeVideo does not
     * update it.
     */
    private int playIndex;

    //计算请求详情数据后的展示对象
    private AudioListBean.DataBean.ShowListBean calculatePresentData(String id) {
        // Every entry's checked flag is rewritten, so exactly the matching ids end up checked.
        // Example: ids [a, b, c] with id "b" gives playIndex 1. With duplicate ids, the last match
        // wins for playIndex and currentPlayBean, while every match stays checked.
        for (int i = 0; i < show_list.size(); i++) {
            if (show_list.get(i).getId().equals(id)) {
                playIndex = i;
                currentPlayBean = show_list.get(i);
                show_list.get(i).setChecked(true);
            } else {
                show_list.get(i).setChecked(false);
            }
        }
        return currentPlayBean;
    }

    /**
     * 开始播放视频
     */
    public void startPlayer(String videoUrl, String title, String imageUrl) {
        //开启硬解码
        GSYVideoType.enableMediaCodec();
        //设置渲染类型
        GSYVideoType.setRenderType(1);
        //开启默认拉伸
        GSYVideoType.setShowType(0);
        // These are global GSY settings, applied again on every call before the player is built.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo

        //预加载（边缓存边播放）
        CacheFactory.setCacheManager(ProxyCacheManager.class);//exo缓存模式，支持m3u8，只支持exo

        //缩略图
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Skips the thumbnail load once the activity is destroyed, since Glide rejects destroyed
        // activities.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(imageUrl).into(imageView);
        }
        customizeVideoPlayer.setThumbImageView(imageView);
        //外部辅助的旋转，帮助全屏
        if (orientationUtils != null) {
            // The old helper's listener is released before it is replaced, so only one orientation
            // helper listens at a time.
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(activity, customizeVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);

        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        // A new local builder is made per call, so options from an earlier video do not carry
        // over.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Playback caches while it plays; touch gestures are enabled, auto-rotation is off, and
        // fullscreen follows the video size.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setOnlyRotateLand(true)
                .setRotateWithSystem(true)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(videoUrl)
                .setMapHeadData(header)
                .setCacheWithPlay(true)
                .setVideoTitle(title)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(customizeVideoPlayer.isRotateWithSystem());
                        isPlay = true;
                        // With the Exo backend, seeks snap to the next sync frame, which trades
                        // seek precision for speed.
                        if (customizeVideoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) customizeVideoPlayer.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onPlayError(String url, Object... objects) {
                        super.onPlayError(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        // On leaving fullscreen, the screen returns to portrait and the
                        // transparent status bar is reapplied.
                        if (orientationUtils != null)
                            orientationUtils.backToProtVideo();
                        StatesLands.transparencyBar(activity);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // While the screen is locked, the orientation helper is disabled, so the
                        // device cannot rotate the video.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Updated on every progress tick; this is the position that changeVideo
                        // and saveVideoPlayRate record.
                        mCurrentPosition = currentPosition;
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(customizeVideoPlayer);
        // Forces landscape first, then opens the window fullscreen with both the action bar and
        // the status bar hidden.
        customizeVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                customizeVideoPlayer.startWindowFullscreen(activity, true, true);
            }
        });
        // Starts loading and playing the URL configured above.
        customizeVideoPlayer.startPlayLogic();

        // The fullscreen player reports its own speed label through showFullVideoSpeechTv; the
        // label is stored and set to the current speed so both labels agree.
        customizeVideoPlayer.setCoustomWidgetListener(new WatVideoPlayer.CoustomWidgetListener() {
            @Override
            public void clickVideoSpeech() {
                specchClickTodo();
            }

            @Override
            public void showFullVideoSpeechTv(TextView view) {
                fullVideoSpeechTv=view;
                fullVideoSpeechTv.setText(speechValue+"x");
            }

            @Override
            public void clickVideoShare() {

            }
        });
        // The inline speed button shares the same cycle as the fullscreen one.
        customizeVideoPlayer.getVideo_speed().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specchClickTodo();

            }
        });
        customizeVideoPlayer.getVideo_share().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Back closes the whole screen instead of only leaving the player.
        customizeVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        // The share button and title are hidden after the player is built, whatever the builder
        // set.
        customizeVideoPlayer.getVideo_share().setVisibility(View.GONE);
        customizeVideoPlayer.getTitleTextView().setVisibility(View.GONE);
    }
    /**
     * Current playback speed; it only ever holds one of the four literals used in specchClickTodo.
     */
    private float speechValue = (float) 1.0;

    //倍速按 1.0 -> 1.25 -> 1.5 -> 2.0 -> 1.0 循环切换
    private void specchClickTodo() {
        // Exact float equality works here because the field is only ever assigned these same
        // literals; any other value would leave the speed unchanged.
        if (speechValue == (float) 1.0) {
            speechValue = (float) 1.25;
            customizeVideoPlayer.getVideo_speed().setText("1.25x");
            if(fullVideoSpeechTv!=null){
                fullVideoSpeechTv.setText("1.25x");
            }
            // Each branch updates the inline label, the fullscreen label if one exists, and the
            // player's speed together.
            customizeVideoPlayer.setSpeedPlaying(speechValue, true);
        } else if (speechValue == (float) 1.25) {
            speechValue = (float) 1.5;
            customizeVideoPlayer.getVideo_speed().setText("1.5x");
            if(fullVideoSpeechTv!=null){
                fullVideoSpeechTv.setText("1.5x");
            }
            customizeVideoPlayer.setSpeedPlaying(speechValue, true);
        } else if (speechValue == (float) 1.5) {
            speechValue = (float) 2.0;
            customizeVideoPlayer.getVideo_speed().setText("2.0x");
            if(fullVideoSpeechTv!=null){
                fullVideoSpeechTv.setText("2.0x");
            }
            customizeVideoPlayer.setSpeedPlaying(speechValue, true);
        } else if (speechValue == (float) 2.0) {
            speechValue = (float) 1.0;
            customizeVideoPlayer.getVideo_speed().setText("1.0x");
            if(fullVideoSpeechTv!=null){
                fullVideoSpeechTv.setText("1.0x");
            }
            customizeVideoPlayer.setSpeedPlaying(speechValue, true);
        }
    }


    /**
     * Null until the fullscreen player reports its label, hence the null checks before each use.
     */
    TextView fullVideoSpeechTv;

    /**
     * Last position in milliseconds, as reported by the GSY progress listener.
     */
    private int mCurrentPosition;

    /**
     * Records the last seen position and the full duration for the current section; nothing is
     * written while no section is selected.
     */
    public void saveVideoPlayRate() {
        if (currentPlayBean != null)
            PlayRateUtils.getInstance().writeVideoRate(mCurrentPosition, customizeVideoPlayer.getDuration(), currentPlayBean.getId());
    }


    /**
     * Refreshes the content URL and comment count for one section; the like flag passed to the
     * view is always the literal "1" rather than a value from the response.
     */
    public void getContentUrls(String currentPlayBeanId) {
        HashMap<String, String> stringStringMap=new HashMap<>();
        stringStringMap.put("id",currentPlayBeanId);
        WatRequestManager.request(mMoudle.simpleAudio(stringStringMap), new WatRequestManager.NetListener<SimpleRefreshUrlBean>() {
            @Override
            public void onError(int code, String errorMsg, SimpleRefreshUrlBean entity) {
            }

            @Override
            public void onReson(SimpleRefreshUrlBean simpleRefreshUrlBean) {
                getView().showUrlContent(simpleRefreshUrlBean.getData().getContent_url(),simpleRefreshUrlBean.getData().getComment_count(),"1");
            }
        });
    }

    @Override
    protected VideoPlayerModel createModle() {
        return new VideoPlayerModel();
    }
}
