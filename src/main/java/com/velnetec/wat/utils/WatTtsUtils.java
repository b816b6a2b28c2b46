/*
 * Starts read-aloud playback of a web item through the shared audio service, with all playback
 * state kept in the ServiceModel singleton. startRead writes the item's title, description,
 * thumbnail and link as the current playing entry. It then either starts the service and plays the
 * URL once the binder callback arrives, plays on the already running service after requesting
 * audio focus, or, for a null or unchanged URL, only posts a main UI refresh. Except for a fully
 * buffered unchanged or null URL, the call ends by storing the URL for the next comparison. When
 * playback completes, the progress is saved.
 */
package com.velnetec.wat.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.entity.JsDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageRefrshMainUIBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.manager.AudioFocusManager;
import com.velnetec.wat.notification.AudioPlayerNotifition;
import com.velnetec.wat.service.AudioService;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BaseModel;

import org.greenrobot.eventbus.EventBus;

public class WatTtsUtils extends BaseModel implements AudioService.MediaPlayListener {
    /**
     * Lazily created shared instance; getInstance keeps returning it once built.
     */
    private static WatTtsUtils watTtsUtils;
    /**
     * Assigned from ServiceModel.getInstance() on each startRead call, so it is null before the
     * first call.
     */
    ServiceModel serviceModel;
    /**
     * 传过来的单课数据
     */
    private AudioListBean.DataBean singClassData;
    /**
     * 次级课程的父ID
     */
    private String mClassParentId;
    /**
     * Activity from the most recent startRead call.
     */
    Activity activity;

    public static WatTtsUtils getInstance() {
        if (watTtsUtils == null) {
            watTtsUtils = new WatTtsUtils();
        }
        return watTtsUtils;
    }

    @SuppressLint("CheckResult")
    public void startRead(Activity activity, Context context, String url,
                          WatJumpBean watJumpBean, JsDataBean jsDataBean) {
        this.activity = activity;
        serviceModel = ServiceModel.getInstance();

        String imgPath = jsDataBean.getThumbImage();

        // Stops the running service when nothing has been played yet and no new URL is given,
        // before the new entry data is written.
        if (serviceModel.getPlayerUrl() == null && ServiceUtil.isServiceRunning(activity) && url == null)
            ServiceUtil.stopService(activity, "com.velnetec.wat.service.AudioService");

        //写入当前朗读条目的数据
        AudioListBean.DataBean.PlayListBean bean1 = new AudioListBean.DataBean.PlayListBean();
        bean1.setTitle(jsDataBean.getTitle());
        bean1.setAuthor(jsDataBean.getDescr());
        bean1.setPic(imgPath);
        // Every read-aloud entry gets this same fixed playing ID rather than a per-item one.
        serviceModel.setPlayeringAudioID("999999");
        serviceModel.setReadLink(watJumpBean.getLink());
        serviceModel.setReadTag(true);
        serviceModel.setCurrentPlayingItemBean(bean1);

            // Only a non-null URL that differs from the stored one starts playback, e.g. stored
            // "a.mp3" with url "b.mp3" plays, while "a.mp3" again or null takes the else branch.
            if (url != null && !url.equals(serviceModel.getPlayerUrl())) {
                if (!ServiceUtil.isServiceRunning(activity)) {
                    // Playback has to wait for the binder callback because the service is not
                    // connected yet; the notification using the thumbnail is created there too.
                    ServiceUtil.startService(context, new ServiceUtil.StartServiceListener() {
                        @Override
                        public void staredService(AudioService.AudioBinder binder) {
                            // If no service instance is available yet, only the notification and
                            // UI refresh happen.
                            if (AudioServiceConnection.getAudioService() != null)
                                AudioServiceConnection.getAudioService().startAudio(url);
                            AudioPlayerNotifition.createNotifition(activity,imgPath);
                            EventBus.getDefault().post(EventMessageRefrshMainUIBean.getInstance().setMsg(1));
                        }
                    });
                } else {
                    // On an already running service, audio focus is requested before the new URL
                    // starts.
                    AudioFocusManager.getInstance(activity).requestFocus();
                    if (url != null && AudioServiceConnection.getAudioService() != null)
                        AudioServiceConnection.getAudioService().startAudio(url);
                    EventBus.getDefault().post(EventMessageRefrshMainUIBean.getInstance().setMsg(1));
                }
            } else {
                if (AudioServiceConnection.getAudioService() != null) {
                    // The refresh is posted only when a service instance exists.
                    EventBus.getDefault().post(EventMessageRefrshMainUIBean.getInstance().setMsg(1));
                }
                // Returning here skips the final store, so a fully buffered item keeps its stored
                // URL and a null url does not replace it.
                if (serviceModel.getBufferingPercent() == 100)
                    return;
            }

        // Storing the URL makes a repeated call with the same URL take the else branch next time.
        serviceModel.setPlayerUrl(url);

    }

    /**
     * 根据点击的播放音频ID，在课程总集中找到单课中的位置
     */
    private AudioListBean.DataBean.PlayListBean calculatePresentData(String audioID) {
        // Linear search of the overall play list; the first item whose id equals audioID becomes
        // the current index, is marked as not single-class and is returned, and null comes back
        // when nothing matches or the list is empty.
        for (int i = 0; i < serviceModel.getmOveralplayList().size(); i++) {
            if (serviceModel.getmOveralplayList().get(i).getId().equals(audioID)) {
                serviceModel.setCurrentPlayerIndex( i);
                serviceModel.getmOveralplayList().get(i).setSingleClass(false);
                return serviceModel.getmOveralplayList().get(i);
            }
        }
        return null;
    }

    /**
     * 修改bean里面的数据
     *
     * @param list_bean
     * @param bean
     * @return
     */
    private AudioListBean.DataBean.PlayListBean fixBean(AudioListBean.DataBean.PlayListBean list_bean,
                                                        AudioListBean.DataBean.GoodsBean bean,
                                                        String audio_id, String parent_id, String goods_id) {
        // Marks the item as single-class and records its parent and goods IDs before copying the
        // goods fields.
        list_bean.setId(audio_id);
        list_bean.setCid(parent_id);
        list_bean.setGid(goods_id);
        list_bean.setSingleClass(true);


        list_bean.setAudio_path(bean.getAudio_path());
        list_bean.setPic(bean.getPic());
        // The goods bean's id is written after audio_id, so the returned item carries bean's id.
        list_bean.setId(bean.getId());
        list_bean.setAuthor(bean.getAuthor());
        list_bean.setThumb(bean.getThumb());
        list_bean.setThumb_path(bean.getThumb_path());
        list_bean.setTitle(bean.getTitle());
        list_bean.setCurrentTime(bean.getCurrentTime());
        list_bean.setDuration(bean.getDuration());
        return list_bean;
    }

    public void saveAudioPlayRate() {
        // Delegates to PlayRateUtils to write the current playback progress.
        PlayRateUtils.getInstance().writeAudioRate();
    }

    @Override
    public void onCompletion() {
        //记录播放进度
        saveAudioPlayRate();
    }

    @Override
    public void onPrepared() {

    }
}
