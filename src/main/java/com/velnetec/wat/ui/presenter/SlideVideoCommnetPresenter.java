/*
 * Drives a vertical feed of videos with comments: it loads entries from the server into the shared
 * list, hands them to the view, and plays the entry at a given position in a row's player.
 * Requests are built from string maps through mMoudle and sent by WatRequestManager, which calls
 * onReson on success and onError on failure; most error callbacks here do nothing. The list field
 * is shared by all loading and playing methods, so clyPuVideo or isMoreClyPuVideo must have filled
 * it before playVideo or any paging method runs. Starting playback also fetches that video's
 * comments and share image, records it in history, and counts a view once the player is prepared.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.velnetec.wat.R;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.data.entity.GetCommentsBean;
import com.velnetec.wat.data.entity.GetShareImgBean;
import com.velnetec.wat.data.entity.LikeResultBean;
import com.velnetec.wat.data.entity.ShareNumAddBean;
import com.velnetec.wat.data.entity.WeChatVideoDetialBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SlideVideoCommnetModel;
import com.velnetec.wat.ui.view.SlideVideoCommnetAtView;
import com.velnetec.wat.ui.widget.WatSideVideoCommentPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class SlideVideoCommnetPresenter extends  BasePresenter<SlideVideoCommnetAtView, SlideVideoCommnetModel>{
    /**
     * Passed to each new OrientationUtils that playVideo creates.
     */
    Activity activity;
    public SlideVideoCommnetPresenter(Activity activity){
        this.activity=activity;

    }

    /**
     * Sends video_id to the share counter. The view gets addShareNumResult(1) only when the
     * response's data status is the string "1"; any other status, or an error, leaves the view
     * untouched.
     */
    public void toutalShareNum(String video_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id",video_id);
        WatRequestManager.request(mMoudle.toutalShareNum(map), new WatRequestManager.NetListener<ShareNumAddBean>() {
            @Override
            public void onReson(ShareNumAddBean shareNumAddBean) {
                if ("1".equals(shareNumAddBean.getData().getStatus())){
                    getView().addShareNumResult(1);
                }
            }
            @Override
            public void onError(int errorCode, String errorMsg, ShareNumAddBean commentResultBean) {

            }
        });
    }

    /**
     * Passes the returned share image path to showShareImg unchanged. playVideo calls this for the
     * entry it starts, so the image belongs to the video now playing.
     */
    public void getShareImg(String video_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id",video_id);
        WatRequestManager.request(mMoudle.getShareImg(map), new WatRequestManager.NetListener<GetShareImgBean>() {
            @Override
            public void onReson(GetShareImgBean getShareImgBean) {
                String path = getShareImgBean.getData().getPath();

                getView().showShareImg(path);
            }

            @Override
            public void onError(int errorCode, String errorMsg, GetShareImgBean commentResultBean) {

            }
        });

    }

    /**
     * 点赞
     * @param video_id
     */
    public void golike(String video_id, String islike) {
        // is_like carries islike exactly as the caller gives it, and comm_id is always sent as an
        // empty string. The whole LikeResultBean goes to showLikeResult, so the view reads the
        // outcome itself.
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id",video_id);
        map.put("is_like",islike);
        map.put("comm_id","");
        WatRequestManager.request(mMoudle.golike(map), new WatRequestManager.NetListener<LikeResultBean>() {
            @Override
            public void onReson(LikeResultBean likeResultBean) {
                getView().showLikeResult(likeResultBean);

            }
            @Override
            public void onError(int errorCode, String errorMsg, LikeResultBean commentResultBean) {

            }
        });

    }
    /**
     * Counts one view for the given id and ignores the reply. playVideo calls it from onPrepared,
     * so a view is only counted once the stream has actually prepared, not when a row is merely
     * shown.
     */
    public void addViews(String tableID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", tableID);
        WatRequestManager.request(mMoudle.addViews(map), new WatRequestManager.NetListener<CommentResultBean>() {
            @Override
            public void onReson(CommentResultBean commentResultBean) {

            }

            @Override
            public void onError(int errorCode, String errorMsg, CommentResultBean commentResultBean) {

            }
        });
    }

    /**
     * 播放逻辑
     * @param itemView
     * @param position
     */
    private int mCurrentPosition;
    private boolean isPlay;
    /**
     * Feed entries in display order, and the index space for playVideo's position. clyPuVideo and
     * isMoreClyPuVideo replace it, clyPuVideo_up prepends to it, and clyPuVideo_down and
     * isMoreClyPuVideodown append to it.
     */
    private List<WeChatVideoDetialBean.DataBean.ListBean> list;
    /**
     * Orientation helper for the player started last; each playVideo call releases the previous
     * one's listener and replaces it.
     */
    public OrientationUtils orientationUtils;
    public void playVideo(View itemView, final int position) {
        // With no row view there is nothing to play, so nothing is requested either.
        if (itemView==null){
            return;
        }
        // These three requests are sent for the chosen entry on every call, before playback setup,
        // and their replies arrive asynchronously through the view.
        getCommentList(list.get(position).getId());
        getShareImg(list.get(position).getId());
        insertHistory(list.get(position).getId());
        // Captured once so onPrepared counts the view for this entry. If clyPuVideo_up prepends 5
        // entries before the player prepares, list.get(position) would by then point at a
        // different video.
        final String videoId = list.get(position).getId();
        final WatSideVideoCommentPlayer watside_player = (WatSideVideoCommentPlayer) itemView.findViewById(R.id.watside_player);
        // Releasing the old helper's listener first stops it from reacting to rotation once a new
        // helper is attached to this player.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(activity, watside_player);
        watside_player.mPreView.setVisibility(View.VISIBLE);
        final ImageView imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = (ImageView) itemView.findViewById(R.id.img_thumb);
        // These GSYVideoType and factory settings are global to the player library, so they are
        // reapplied before every build: hardware decoding, surface rendering, default scaling, the
        // Exo core and the proxy cache that the inline comments describe.
        GSYVideoType.enableMediaCodec();
        GSYVideoType.setRenderType(GSYVideoType.SUFRACE);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);//exo播放内核，支持格式更多
        CacheFactory.setCacheManager(ProxyCacheManager.class);//exo缓存模式，支持m3u8，只支持exo

        //*****************************************配置播放参数***************************************************
        Map<String, String> map = new HashMap<>();
        // This map is attached to the video request as headers through setMapHeadData.
        map.put("ee", "33");
        // build(watside_player) applies every option and callback below to this row's player; the
        // URL comes from the entry's local_video field.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setSpeed(1f)
                .setRotateViewAuto(false)
                .setIsTouchWiget(true)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(list.get(position).getLocal_video())
                .setCacheWithPlay(true)//边播边缓存
                .setMapHeadData(map)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);

                        // Orientation tracking is enabled only once the stream is prepared. The
                        // thumbnail then fades out over 200 ms to reveal the video, and the view
                        // is counted for the captured videoId.
                        orientationUtils.setEnable(true);
                        isPlay = true;

                        imgThumb.animate().alpha(0.0f).setDuration(200).start();
                        addViews(videoId);

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Entering full screen resets the show type to the default scaling.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

                    }

                    @Override
                    public void onClickStartIcon(String url, Object... objects) {
                        // Pauses through the shared GSYVideoManager instead of calling super.
                        GSYVideoManager.onPause();
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                        // 循环播放
                        watside_player.startPlayLogic();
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
                        // The null check matters because this callback can run long after
                        // playVideo; backToProtVideo returns the helper to portrait before the
                        // default show type is restored.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking disables orientation changes, and unlocking enables them again.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Keeps the latest playback position the player reports, overwritten on
                        // every progress tick.
                        mCurrentPosition = currentPosition;

                    }
                })
                .build(watside_player);

        // Each tap reads the player's state. Playing pauses the video and shows the play icon at
        // 0.7 alpha; paused resumes it and hides the icon. Any other state, such as preparing,
        // does nothing, and any exception thrown while toggling is caught and ignored.
        watside_player.setClickPause(new WatSideVideoCommentPlayer.ListenerClick() {
            boolean isPlaying = true;
            @Override
            public void click() {
                try{
                    if (watside_player.getCurrentState()== GSYVideoView.CURRENT_STATE_PLAYING){
                        imgPlay.animate().alpha(0.7f).start();
                        watside_player.onVideoPause();
                        isPlaying =false;
                    }else if (watside_player.getCurrentState()== GSYVideoView.CURRENT_STATE_PAUSE){
                        imgPlay.animate().alpha(0.0f).start();
                        watside_player.onVideoResume();
                        isPlaying =true;
                    }

                }catch (Exception e){

                }

            }
        });


        // Starts loading the configured URL; onPrepared fires when it is ready.
        watside_player.startPlayLogic();
    }

    /**
     * Sends video_id to the insertHistory endpoint; both the reply and any error are ignored.
     */
    private void insertHistory(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("video_id",id);
        WatRequestManager.request(mMoudle.insertHistory(map), new WatRequestManager.NetListener<LikeResultBean>() {
            @Override
            public void onReson(LikeResultBean getCommentsBean) {

            }

            @Override
            public void onError(int errorCode, String errorMsg, LikeResultBean clyPuVideoBean) {

            }
        });
    }

    /**
     * 获取评论列表
     * @param id
     */
    private void getCommentList(String id) {
        // Always asks for page 1 of comments for id and passes the whole data object, not just its
        // list, to showCommentList.
        HashMap<String, String> map = new HashMap<>();
        map.put("id",id);
        map.put("page","1");
        WatRequestManager.request(mMoudle.getComments(map), new WatRequestManager.NetListener<GetCommentsBean>() {
            @Override
            public void onReson(GetCommentsBean getCommentsBean) {
                getCommentsBean.getData().getList();
                getView().showCommentList(getCommentsBean.getData());

            }
            @Override
            public void onError(int errorCode, String errorMsg, GetCommentsBean clyPuVideoBean) {

            }
        });
    }

    /**
     * Loads page 1 with a limit of 10 from the wechatVideoAll endpoint and replaces list with it;
     * a failure shows the error view.
     */
    public void isMoreClyPuVideo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit","10");
        map.put("page","1");
        WatRequestManager.request(mMoudle.wechatVideoAll(map), new WatRequestManager.NetListener<WeChatVideoDetialBean>() {
            @Override
            public void onReson(WeChatVideoDetialBean weChatVideoDetialBean) {
                list = weChatVideoDetialBean.getData().getList();
                ((SlideVideoCommnetAtView) getView()).showRecyclerviewData(list);

            }

            @Override
            public void onError(int errorCode, String errorMsg, WeChatVideoDetialBean clyPuVideoBean) {
                getView().showErrorView();
            }
        });

    }

    /**
     * Appends the given page (limit 10). An empty page, or one whose first entry already equals an
     * entry in list, changes nothing, so a repeated page is not added twice. The view gets the
     * whole list and the number of new entries: 10 appended after 20 gives a list of 30 and a
     * count of 10.
     */
    public void isMoreClyPuVideodown(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("limit","10");
        map.put("page",page+"");
        WatRequestManager.request(mMoudle.wechatVideoAll(map), new WatRequestManager.NetListener<WeChatVideoDetialBean>() {
            @Override
            public void onReson(WeChatVideoDetialBean weChatVideoDetialBean) {
                List<WeChatVideoDetialBean.DataBean.ListBean> list1 = weChatVideoDetialBean.getData().getList();
                if (list1.size()>0&&!list.contains(list1.get(0))){
                    list.addAll(list.size(),list1);
                    ((SlideVideoCommnetAtView) getView()).showRecyclerviewDatasown(list,list1.size());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, WeChatVideoDetialBean clyPuVideoBean) {

            }
        });

    }



    @Override
    protected SlideVideoCommnetModel createModle() {
        return new SlideVideoCommnetModel();
    }
    /**
     * The last create_time and video source passed to any of the three clyPuVideo methods; they
     * are only written here.
     */
    String create_time;
    String videoSource;

    /**
     * Initial load around create_time1 for videoSource1, sent with sort "0" and is_first "1". It
     * replaces list and shows it, or shows the error view on failure.
     */
    public void clyPuVideo(String create_time1,String videoSource1) {
        create_time = create_time1;
        videoSource = videoSource1;
        HashMap<String, String> map = new HashMap<>();
        map.put("create_time",create_time1);
        map.put("video_source",videoSource1);
        map.put("sort","0");
        map.put("is_first","1");
        WatRequestManager.request(mMoudle.wechatVideo(map), new WatRequestManager.NetListener<WeChatVideoDetialBean>() {
            @Override
            public void onReson(WeChatVideoDetialBean weChatVideoDetialBean) {
                list = weChatVideoDetialBean.getData().getList();
                ((SlideVideoCommnetAtView) getView()).showRecyclerviewData(list);

            }

            @Override
            public void onError(int errorCode, String errorMsg, WeChatVideoDetialBean clyPuVideoBean) {
                getView().showErrorView();
            }
        });

    }
    /**
     * Fetches neighbours with sort "-1" and is_first "0" and prepends them. When isHomeIn is true,
     * video_source is sent as "0", although the field keeps videoSource1. Prepending shifts every
     * existing position by list1.size(), so the view gets that count; with 5 new entries, the old
     * entry at 0 moves to 5.
     */
    public void clyPuVideo_up(String create_time1, String videoSource1, boolean isHomeIn) {
        create_time = create_time1;
        videoSource = videoSource1;
        HashMap<String, String> map = new HashMap<>();
        map.put("create_time",create_time1);
        map.put("video_source",isHomeIn?"0":videoSource1);
        map.put("sort","-1");
        map.put("is_first","0");
        WatRequestManager.request(mMoudle.wechatVideo(map), new WatRequestManager.NetListener<WeChatVideoDetialBean>() {
            @Override
            public void onReson(WeChatVideoDetialBean weChatVideoDetialBean) {
                List<WeChatVideoDetialBean.DataBean.ListBean> list1 = weChatVideoDetialBean.getData().getList();
                if (list1.size()>0&&!list.contains(list1.get(0))){
                    list.addAll(0,list1);
                    ((SlideVideoCommnetAtView) getView()).showRecyclerviewDataUp(list,list1.size());
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, WeChatVideoDetialBean clyPuVideoBean) {

            }
        });
    }
    /**
     * Same request with sort "1", appended at the end so existing positions stay put. The same
     * first-entry check skips an empty batch or one that is already loaded.
     */
    public void clyPuVideo_down(String create_time1, String videoSource1, boolean isHomeIn) {
        create_time = create_time1;
        videoSource = videoSource1;
        HashMap<String, String> map = new HashMap<>();
        map.put("create_time",create_time1);
        map.put("video_source",isHomeIn?"0":videoSource1);
        map.put("sort","1");
        map.put("is_first","0");
        WatRequestManager.request(mMoudle.wechatVideo(map), new WatRequestManager.NetListener<WeChatVideoDetialBean>() {
            @Override
            public void onReson(WeChatVideoDetialBean weChatVideoDetialBean) {
                List<WeChatVideoDetialBean.DataBean.ListBean> list1 = weChatVideoDetialBean.getData().getList();
                if (list1.size()>0&&!list.contains(list1.get(0))){
                    list.addAll(list.size(),list1);
                    ((SlideVideoCommnetAtView) getView()).showRecyclerviewDatasown(list,list1.size());
                }

            }

            @Override
            public void onError(int errorCode, String errorMsg, WeChatVideoDetialBean clyPuVideoBean) {

            }
        });
    }
}
