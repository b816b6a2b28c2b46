/*
 * Plays a list of videos in a swipe feed: clyPuVideo loads the entries for one id into list and
 * hands them to the view, and playVideo sets up and starts the row's player for a given position.
 * list is shared state, so clyPuVideo must have succeeded before playVideo is called. Each
 * playVideo call replaces the stored orientation helper, reapplies global player options, wires
 * callbacks to the row's player and counts a view once the stream is prepared. Requests go through
 * mMoudle and WatRequestManager, and both error callbacks here do nothing.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.velnetec.wat.R;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ClyPuVideoBean;
import com.velnetec.wat.data.entity.CommentResultBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SlideVideoModel;
import com.velnetec.wat.ui.view.SlideVideoAtView;
import com.velnetec.wat.ui.widget.WatSideVideoPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SlideVideoPresenter extends  BasePresenter<SlideVideoAtView, SlideVideoModel>{
    /**
     * Passed to each new OrientationUtils that playVideo creates.
     */
    Activity activity;
    public SlideVideoPresenter(Activity activity){
        this.activity=activity;

    }


    /**
     * Counts a view for tableID and ignores the reply; onPrepared calls it once the stream is
     * ready.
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
     * Entries from the last successful clyPuVideo. playVideo reads its position from here, and
     * onPrepared reads it again later for the id.
     */
    private List<ClyPuVideoBean.DataEntity.ListEntity> list;
    /**
     * Held only so the next playVideo call can release this helper's listener.
     */
    private OrientationUtils mOrientationUtils;
    public void playVideo(View itemView, final int position) {
        // Expects a non-null itemView that contains watside_player, img_play and img_thumb.
        final WatSideVideoPlayer watside_player = (WatSideVideoPlayer) itemView.findViewById(R.id.watside_player);
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        // The callbacks capture this final local, so each player's callbacks keep the helper built
        // for it even after a later call replaces mOrientationUtils.
        final OrientationUtils orientationUtils = new OrientationUtils(activity, watside_player);
        mOrientationUtils = orientationUtils;
        watside_player.mPreView.setVisibility(View.VISIBLE);
        final ImageView imgPlay = (ImageView) itemView.findViewById(R.id.img_play);
        final ImageView imgThumb = (ImageView) itemView.findViewById(R.id.img_thumb);
        // These global settings are reapplied before every build; no player core or cache manager
        // is set here, so whatever is already configured globally is used.
        GSYVideoType.enableMediaCodec();
        GSYVideoType.setRenderType(GSYVideoType.SUFRACE);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        //*****************************************配置播放参数***************************************************
        Map<String, String> map = new HashMap<>();
        map.put("ee", "33");
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // build(watside_player) applies these options to this row's player; the URL comes from the
        // entry's getUrl.
        gsyVideoOption.setSpeed(1f)
                .setRotateViewAuto(false)
                .setIsTouchWiget(true)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(list.get(position).getUrl())
                .setCacheWithPlay(true)//边播边缓存
                .setMapHeadData(map)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);

                        // Tracking turns on only after preparation; the thumbnail fades out over
                        // 200 ms. The id is read from list at prepare time, so it is whichever
                        // entry sits at position then.
                        orientationUtils.setEnable(true);
                        isPlay = true;

                        imgThumb.animate().alpha(0.0f).setDuration(200).start();
                        addViews(list.get(position).getId());

                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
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
                        mCurrentPosition = currentPosition;

                    }
                })
                .build(watside_player);

        // Each tap reads the player's state: playing pauses and shows the play icon at 0.7 alpha,
        // paused resumes and hides it. Other states do nothing, and exceptions are caught and
        // ignored.
        watside_player.setClickPause(new WatSideVideoPlayer.ListenerClick() {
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


        // Starts loading the URL; onPrepared fires when it is ready.
        watside_player.startPlayLogic();
    }

    /**
     * Loads the entries for tableID, replaces list and shows it; on failure list is left as it
     * was.
     */
    public void clyPuVideo(String tableID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id",tableID);
        WatRequestManager.request(mMoudle.clyPuVideo(map), new WatRequestManager.NetListener<ClyPuVideoBean>() {
                    @Override
                    public void onReson(ClyPuVideoBean clyPuVideoBean) {
                        list = clyPuVideoBean.getData().getList();
                        ((SlideVideoAtView) getView()).showRecyclerviewData(list);

                    }

            @Override
            public void onError(int errorCode, String errorMsg, ClyPuVideoBean clyPuVideoBean) {

            }
        });

    }


    @Override
    protected SlideVideoModel createModle() {
        return new SlideVideoModel();
    }
}
