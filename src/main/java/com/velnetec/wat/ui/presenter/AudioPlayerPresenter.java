/*
 * Drives an audio player screen. It loads either a class playlist or a single lesson from the
 * server, keeps the playlist, current item, index and playing id in the ServiceModel from
 * getInstance, and starts or reuses the AudioService to play it. Track changes move the stored
 * index, restart playback and reload the content URL for the new item. Play state, progress and
 * buffering arrive through EventBus subscriptions registered in the constructor, so unregister
 * must be called to pair with it. Likes, comments and sharing read the ids and current item stored
 * by the loading methods.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AdudioProgressBean;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.data.entity.BufferingUpdateBean;
import com.velnetec.wat.data.entity.GoodCommentBean;
import com.velnetec.wat.data.entity.GoodsCollectResultBean;
import com.velnetec.wat.data.entity.SimpleRefreshUrlBean;
import com.velnetec.wat.data.entity.XLYDetialAddioData;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.manager.AudioFocusManager;
import com.velnetec.wat.notification.AudioPlayerNotifition;
import com.velnetec.wat.service.AudioService;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.AudioPlayerModel;
import com.velnetec.wat.ui.view.AudioPlayerAtView;
import com.velnetec.wat.utils.PlayRateUtils;
import com.velnetec.wat.utils.QuitUtils;
import com.velnetec.wat.utils.ServiceUtil;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the service's play listener; it is attached to the service only in getAudioList's
 * start-service callback, and only onCompletion does any work.
 */
public class AudioPlayerPresenter extends BasePresenter<AudioPlayerAtView, AudioPlayerModel> implements AudioService.MediaPlayListener {

    Activity activity;
    /**
     * Holds the cross-call playback state; getPlayeringAudioID being null means nothing has been
     * recorded as playing, which several branches below test.
     */
    private final ServiceModel serviceModel;

    int bufferingProgress;

    int bufferingPercent;

    /**
     * Goods id from the last successful getAudioList response; like() returns silently while it is
     * null or empty.
     */
    private String mClassParentId;

    private String singclass_content_url;

    /**
     * Set only when getXLYDetail succeeds; goComment reads it when isSingle is true, so that
     * request has to finish first.
     */
    private       AudioListBean.DataBean singClassData;

    public AudioPlayerPresenter(Activity activity) {
        this.activity = activity;
        serviceModel = ServiceModel.getInstance();
        //注册事件总线
        EventBus.getDefault().register(this);
        // Runs after EventBus registration so a presenter created with no running service and no
        // recorded audio starts from a closed player.
        checkService();
    }

     private void checkService() {
        //服务未运行且无播放记录时关闭音频及通知栏
        if (!ServiceUtil.isServiceRunning(activity) && serviceModel.getPlayeringAudioID() == null){
            QuitUtils.closeAudioAndNotifyControl();
        }
    }

    public void like() {
        // Guards against liking before the class list has loaded and supplied the parent id.
        if (mClassParentId == null || mClassParentId.isEmpty()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", mClassParentId);
        WatRequestManager.request(mMoudle.goodLike(params), new WatRequestManager.NetListener<GoodsCollectResultBean>() {
            @Override
            public void onReson(GoodsCollectResultBean goodsCollectResultBean) {
                String status = goodsCollectResultBean.getData().getStatus();
                String msg = goodsCollectResultBean.getData().getMsg();
                getView().goLikeResult(status, msg);
            }

            @Override
            public void onError(int code, String msg, GoodsCollectResultBean goodsCollectResultBean) {

            }
        });
    }

    /**
     * 进度复位
     */
    public void resetSeek() {
        try {
            // Times are parsed as whole seconds from strings; a null current item or a non-numeric
            // value throws into the catch below and nothing happens.
            int currentPlayPoint = Integer.parseInt(serviceModel.getCurrentPlayingItemBean().getCurrentTime());
            int wholePeriod = Integer.parseInt(serviceModel.getCurrentPlayingItemBean().getDuration());
            // Resumes only when more than 3 s have played and more than 3 s remain, e.g. current
            // 120 and duration 600 gives 480 left, so it seeks to 120000 ms; current 598 of 600
            // leaves 2 and is skipped.
            if (currentPlayPoint > 3 && (wholePeriod - currentPlayPoint) > 3) {
                questSeekTo(currentPlayPoint * 1000);
                WatToast.showToast("继续播放上次学习进度");
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected AudioPlayerModel createModle() {
        return new AudioPlayerModel();
    }

    /**
     * 展示当前正在播放的列表
     */
    public void getAudioList(String classID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", classID);
        WatRequestManager.request(mMoudle.getAudioList(params), new WatRequestManager.NetListener<AudioListBean>() {
            @Override
            public void onReson(AudioListBean audioListBean) {
                // Writes the progress of the item being left before the current item is replaced.
                saveAudioPlayRate();
                mClassParentId = audioListBean.getData().getGoods().getId();
                // With no id recorded, a still-running service is stopped so the branch below
                // starts a fresh one.
                if (serviceModel.getPlayeringAudioID() == null) {
                    if (ServiceUtil.isServiceRunning(activity)) {
                        ServiceUtil.stopService(activity, ServiceUtil.SERVERNAME);
                    }
                }
                if (serviceModel.getPlayeringAudioID() == null || !serviceModel.getPlayeringAudioID().equals(classID)) {
                    serviceModel.setmOveralplayList(audioListBean.getData().getPlay_list());
                    // calculatePresentData also sets the current index as a side effect and
                    // returns null when classID is not in the playlist.
                    serviceModel.setCurrentPlayingItemBean(calculatePresentData(classID));
                    serviceModel.setReadTag(false);
                    serviceModel.setReadLink("class_play_as_link");
                    serviceModel.setPlayerUrl("class_play_as_url");
                    // When the service is not running, getAudioService has no instance yet, so
                    // showing info, attaching the listener, starting audio and creating the
                    // notification all wait for the bind callback.
                    if (!ServiceUtil.isServiceRunning(activity)) {
                        ServiceUtil.startService(activity, new ServiceUtil.StartServiceListener() {
                            @Override
                            public void staredService(AudioService.AudioBinder binder) {
                                getView().showCurrentClassInfo(audioListBean.getData(), false, false);
                                if (AudioServiceConnection.getAudioService() != null)
                                    AudioServiceConnection.getAudioService().setMediaPlayListener(AudioPlayerPresenter.this);

                                if (AudioServiceConnection.getAudioService() != null)
                                    AudioServiceConnection.getAudioService().startAudio(
                                            serviceModel.getCurrentPlayingItemBean().getAudio_path()
                                    );
                                //创建通知栏
                                AudioPlayerNotifition.createNotifition(activity, serviceModel.getCurrentPlayingItemBean().getPic());
                            }
                        });
                    } else {
                        getView().showCurrentClassInfo(audioListBean.getData(), false, false);
                        startPlayAduio();
                    }
                    // Recorded after playback is requested so a repeat call with the same id takes
                    // the restore branch below.
                    serviceModel.setPlayeringAudioID(classID);
                } else {
                    // The true third flag marks this as the already-playing case; buffering is
                    // restored only once it reached 100 percent, using the values cached by
                    // onAudioBufferingUpdate.
                    getView().showCurrentClassInfo(audioListBean.getData(), false, true);
                    if (AudioServiceConnection.getAudioService() != null) {
                        getView().PlayOrPauseView(AudioServiceConnection.getAudioService().isPlaying());
                    }
                    Log.e("bufferingPercent", bufferingPercent + "");
                    if (serviceModel.getBufferingPercent() == 100) {
                        getView().showBufferingProgress(serviceModel.getBufferingProgress(), serviceModel.getBufferingPercent());
                    }
                }
            }

            @Override
            public void onError(int code, String msg, AudioListBean audioListBean) {
                getView().happenError();
            }
        });
    }

    /**
     * Steps to the previous item and wraps: with 5 items and index 0 the index becomes 5, so item
     * 4 is played and stored as the index.
     */
    public void upSing() {
        saveAudioPlayRate();
        if (serviceModel.getCurrentPlayerIndex() <= 0) {
            //safe
            serviceModel.setCurrentPlayerIndex(serviceModel.getmOveralplayList().size());
        }
        int lastPositon = serviceModel.getCurrentPlayerIndex();
        serviceModel.setCurrentPlayingItemBean(serviceModel.getmOveralplayList().get(lastPositon - 1));
        serviceModel.setCurrentPlayerIndex(lastPositon - 1);
        startPlayAduio();
        // getContentUrls reads the current index, so it must come after the index update above.
        getContentUrls();
        getView().showCurrentClassInfo(null,false,false);
        getView().showAudioProgress(0, 0);
        getView().showBufferingProgress(0,0);
        // Clears cached buffering so a later same-id restore does not show the previous track's
        // values.
        serviceModel.setBufferingProgress(0);
        serviceModel.setBufferingPercent(0);
    }

    /**
     * Steps to the next item and wraps: with 5 items and index 4 the index becomes -1, so item 0
     * is played and stored.
     */
    public void nextSing() {
        saveAudioPlayRate();
        if (serviceModel.getCurrentPlayerIndex() >= serviceModel.getmOveralplayList().size() - 1) {
            //safe
            serviceModel.setCurrentPlayerIndex(-1);
        }
        int nextPosition = serviceModel.getCurrentPlayerIndex();
        serviceModel.setCurrentPlayingItemBean(serviceModel.getmOveralplayList().get(nextPosition + 1));
        serviceModel.setCurrentPlayerIndex(nextPosition + 1);
        startPlayAduio();
        getContentUrls();
        getView().showCurrentClassInfo(null,false,false);
        getView().showAudioProgress(0, 0);
        getView().showBufferingProgress(0,0);
        serviceModel.setBufferingProgress(0);
        serviceModel.setBufferingPercent(0);

    }

    /**
     * Plays the playlist item at postion; the position is not range-checked, so callers must pass
     * a valid index.
     */
    public void changeSing(int postion) {
        saveAudioPlayRate();
        serviceModel.setCurrentPlayingItemBean(serviceModel.getmOveralplayList().get(postion));
        startPlayAduio();
        serviceModel.setCurrentPlayerIndex(postion);
        // Called after setCurrentPlayerIndex because it looks up the item id by that index.
        getContentUrls();
        getView().showCurrentClassInfo(null,false,false);
        getView().showAudioProgress(0, 0);
        getView().showBufferingProgress(0,0);
        serviceModel.setBufferingProgress(0);
        serviceModel.setBufferingPercent(0);
    }

    //服务上播放控制
    public void playOrPause() {
        if (AudioServiceConnection.getAudioService() != null)
            getView().PlayOrPauseView(!AudioServiceConnection.getAudioService().isPlaying());
        if (AudioServiceConnection.getAudioService() != null)
            AudioServiceConnection.getAudioService().playOrPause();
    }

    public void startPlayAduio() {
        // Audio focus is requested even when no item or service is available to play.
        AudioFocusManager.getInstance(activity).requestFocus();
        if (serviceModel.getCurrentPlayingItemBean() != null && AudioServiceConnection.getAudioService() != null) {
            AudioServiceConnection.getAudioService().startAudio(serviceModel.getCurrentPlayingItemBean().getAudio_path());
        }
    }

    public void questSeekTo(int position) {
        if (AudioServiceConnection.getAudioService() != null)
            AudioServiceConnection.getAudioService().seekTo(position);
    }

    public void changeSpeech(float speech) {
        if (AudioServiceConnection.getAudioService() != null)
            AudioServiceConnection.getAudioService().changeSpeech(speech);
        // The speed is stored in the model even when no service is bound to apply it.
        if (serviceModel!=null)
            serviceModel.setPlayMultipleSpeech(speech);
    }

    public void saveAudioPlayRate() {
        PlayRateUtils.getInstance().writeAudioRate();
    }

    @Subscribe
    public void onAudioStateUpdate(AudioStateBean audioState) {
        if (!audioState.isExitPlayer()) {
            if (!audioState.isOnlyPlayAndPuase()) {
                    if (audioState.isNeedLoadWebView()) {
                        getContentUrls();
                    }
                    getView().showCurrentClassInfo(null, false, false);

            }
            getView().PlayOrPauseView(audioState.isPlaying());
            getView().showPlayView(audioState.isBuffering());
        } else {
            activity.finish();
        }
    }

    //计算当前播放listitem在列表中的位置
    private AudioListBean.DataBean.PlayListBean calculatePresentData(String classID) {
        for (int index = 0; index < serviceModel.getmOveralplayList().size(); index++) {
            if (serviceModel.getmOveralplayList().get(index).getId().equals(classID)) {
                serviceModel.setCurrentPlayerIndex(index);
                serviceModel.getmOveralplayList().get(index).setSingleClass(false);
                return serviceModel.getmOveralplayList().get(index);
            }
        }
        return null;
    }


    //视音频进度回调
    @Subscribe
    public void onAudioProgressUpdate(AdudioProgressBean audioProgress) {
        getView().showAudioProgress(audioProgress.getCurrentProgress(), audioProgress.getmDuration());
    }

    /**
     * 缓冲进度
     */
    @Subscribe
    public void onAudioBufferingUpdate(BufferingUpdateBean bufferingUpdate) {
        getView().showBufferingProgress(bufferingUpdate.getProgress(), bufferingUpdate.getPercent());
        serviceModel.setBufferingProgress(bufferingUpdate.getProgress());
        serviceModel.setBufferingPercent(bufferingUpdate.getPercent());
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onCompletion() {
        // Saves progress when a track finishes playing.
        saveAudioPlayRate();
    }

    /**
     * 配图文详情内容
     */
    public void getContentUrls() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", serviceModel.getmOveralplayList().get(serviceModel.getCurrentPlayerIndex()).getId());
        WatRequestManager.request(mMoudle.simpleAudio(params), new WatRequestManager.NetListener<SimpleRefreshUrlBean>() {
            @Override
            public void onReson(SimpleRefreshUrlBean simpleRefreshUrlBean) {
                Log.e("均需要重新获取", serviceModel.getPlayeringAudioID() + "======" + simpleRefreshUrlBean.getData().getContent_url());
                getView().showUrlContent(simpleRefreshUrlBean.getData().getContent_url(), simpleRefreshUrlBean.getData().getComment_count(), "1");
            }

            @Override
            public void onError(int code, String msg, SimpleRefreshUrlBean simpleRefreshUrlBean) {

            }
        });
    }

    /**
     * Counterpart of the constructor: stops event delivery and detaches this presenter from the
     * service so it no longer receives play callbacks.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
        if (AudioServiceConnection.getAudioService() != null)
            AudioServiceConnection.getAudioService().setMediaPlayListener(null);
    }

    public void goComment(boolean isSingle, String comContent) {
        if (serviceModel == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // A single lesson uses the goods id from singClassData; otherwise the recorded playing id
        // is used, which is null before any audio has been recorded.
        params.put("id", isSingle ? singClassData.getGoods().getId() : serviceModel.getPlayeringAudioID());
        params.put("content", comContent);

        WatRequestManager.request(mMoudle.goodsComment(params), new WatRequestManager.NetListener<GoodCommentBean>() {
            @Override
            public void onReson(GoodCommentBean goodCommentBean) {
                getView().commentTip(goodCommentBean.getData().getMsg());
            }

            @Override
            public void onError(int code, String msg, GoodCommentBean goodCommentBean) {

            }
        });

    }

    /**
     * 讯工音详情
     */
    public void getXLYDetail(String id, String c_id, String gid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("cid", c_id);
        params.put("gid", gid);
        WatRequestManager.request(mMoudle.getXLYDetail(params), new WatRequestManager.NetListener<XLYDetialAddioData>() {
            @Override
            public void onReson(final XLYDetialAddioData xlyDetialAddioData) {
                singclass_content_url = xlyDetialAddioData.getData().getContent_url();
                singClassData = xlyDetialAddioData.getData();
                //保存上次播放进度
                saveAudioPlayRate();
                //播放列表集
                serviceModel.setmOveralplayList(xlyDetialAddioData.getData().getPlay_list());

                // A new item is filled by fixBean from the goods data instead of being taken from
                // the play list.
                AudioListBean.DataBean.PlayListBean playListBean = new AudioListBean.DataBean.PlayListBean();
                AudioListBean.DataBean.GoodsBean goods = xlyDetialAddioData.getData().getGoods();
                serviceModel.setReadTag(false);
                serviceModel.setReadLink("class_play_as_link");
                serviceModel.setPlayerUrl("class_play_as_url");
                serviceModel.setCurrentPlayingItemBean(fixBean(playListBean, goods, id, c_id, gid));
                getView().singleClassView();
                if (serviceModel.getPlayeringAudioID() == null) {
                    if (ServiceUtil.isServiceRunning(activity)) {
                        ServiceUtil.stopService(activity, "com.velnetec.wat.service.AudioService");
                    }
                }
                //点击讯工音即是替换新的播放
                if (serviceModel.getPlayeringAudioID() == null || !serviceModel.getPlayeringAudioID().equals(id)) {
                    // Same start-or-reuse split as getAudioList: playback waits for the bind
                    // callback when the service is not yet running.
                    if (!ServiceUtil.isServiceRunning(activity)) {
                        ServiceUtil.startService(activity, new ServiceUtil.StartServiceListener() {
                            @Override
                            public void staredService(AudioService.AudioBinder binder) {
                                if (AudioServiceConnection.getAudioService() != null)
                                    AudioServiceConnection.getAudioService().startAudio(
                                            xlyDetialAddioData.getData().getGoods().getAudio_path()
                                    );
                                getView().showCurrentClassInfo(xlyDetialAddioData.getData(),false,false);
                                AudioPlayerNotifition.createNotifition(activity, serviceModel.getCurrentPlayingItemBean().getPic());
                            }
                        });
                    } else {
                        startPlayAduio();
                        getView().showCurrentClassInfo(xlyDetialAddioData.getData(),false,false);
                    }
                    // Only the new-source branch sends the content URL and like state to the view;
                    // the already-playing branch leaves them as they were.
                    serviceModel.setPlayeringAudioID(id);
                    getView().showUrlContent(xlyDetialAddioData.getData().getContent_url(), xlyDetialAddioData.getData().getComment_count(), xlyDetialAddioData.getData().getIs_like());
                } else {
                    //点击的是正在播放的音频
                    if (AudioServiceConnection.getAudioService() != null) {
                        getView().PlayOrPauseView(AudioServiceConnection.getAudioService().isPlaying());
                    }
                    getView().showCurrentClassInfo(xlyDetialAddioData.getData(), false, true);
                    // Restores cached buffering only once it had reached 100 percent.
                    if (serviceModel.getBufferingPercent() == 100) {
                        getView().showBufferingProgress(serviceModel.getBufferingProgress(), serviceModel.getBufferingPercent());
                    }
                }
            }

            @Override
            public void onError(int code, String msg, XLYDetialAddioData xlyDetialAddioData) {
                getView().happenError();
            }
        });
    }


    /**
     * 通过当前播放http属性为公共播放的基本属性
     */
    private AudioListBean.DataBean.PlayListBean fixBean(
            AudioListBean.DataBean.PlayListBean playListBean,
            AudioListBean.DataBean.GoodsBean goods,
            String id, String c_id, String gid) {
        // These ids are set first, but the later setId with the goods id replaces the id argument.
        playListBean.setId(id);
        playListBean.setCid(c_id);
        playListBean.setGid(gid);
        //标记为单课
        playListBean.setSingleClass(true);
        // 赋值当前播放，以保证可以公用
        playListBean.setAudio_path(goods.getAudio_path());
        playListBean.setPic(goods.getPic());
        playListBean.setId(goods.getId());
        playListBean.setAuthor(goods.getAuthor());
        playListBean.setThumb(goods.getThumb());
        playListBean.setThumb_path(goods.getThumb_path());
        playListBean.setTitle(goods.getTitle());
        playListBean.setCurrentTime(goods.getCurrentTime());
        playListBean.setDuration(goods.getDuration());
        return playListBean;
    }


    /**
     * 分享信息
     * 拿取分享的里标题描述等信息
     */
    public void toShareData() {
        // Builds the share link from the current item's URL, title, picture and description; any
        // exception, such as a null current item, leaves the share view unshown.
        try {
            UMWeb web = new UMWeb(serviceModel.getCurrentPlayingItemBean().getShare_url());
            web.setTitle(serviceModel.getCurrentPlayingItemBean().getTitle());
            UMImage umImage = new UMImage(activity, serviceModel.getCurrentPlayingItemBean().getPic());
            web.setThumb(umImage);
            web.setDescription(serviceModel.getCurrentPlayingItemBean().getDescription());
            getView().showShareView(web);
        } catch (Exception e) {

        }

    }


}
