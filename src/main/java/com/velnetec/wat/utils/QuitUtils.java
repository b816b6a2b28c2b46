/*
 * Tears down playback and the user session when the user quits. closeAudioAndNotifyControl unbinds
 * the audio service from the application context, stops audio, cancels the player notification and
 * resets ServiceModel's read and player fields, ignoring every failure. Both exitAcount overloads
 * stop audio, cancel that notification, remove the user's id as a MobPush tag, stop push, clear
 * push notifications and drop the stored user. The Activity overload also revokes the WeChat
 * authorization through UMShareAPI.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.content.Context;

import com.mob.pushsdk.MobPush;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.notification.AudioPlayerNotifition;
import com.velnetec.wat.service.AudioServiceConnection;

import java.util.Map;

/**
 * ClassName : QuitUtils
 * PackageName: com.velnetec.wat.utils
 * 退出用户控制类，关闭播放器等逻辑
 */
public class QuitUtils {



    public static void closeAudioAndNotifyControl(){
        try {
            // The unbind has its own try, so a failure here (for example a connection that was
            // never bound) does not skip the stopping and resetting below.
            WatApplication.watAppContext.unbindService(AudioServiceConnection.audioServiceConnection);
        }catch (Exception e){

        }
        try {
            if (AudioServiceConnection.getAudioService() != null) AudioServiceConnection.getAudioService().stopAudio();
            if (AudioPlayerNotifition.getManager() != null) AudioPlayerNotifition.getManager().cancel(Contact.AUDIOPLAYERNOTIFITION_ID);
            ServiceModel serviceModel = ServiceModel.getInstance();
            // Turns off reading mode and empties the read link and player URL, so no stale item is
            // resumed after closing.
            serviceModel.setReadTag(false);
            serviceModel.setReadLink("");
            serviceModel.setPlayerUrl("");
        }catch (Exception e){
        }
    }

    //执行退出个人账号的相关逻辑
    public static void exitAcount(Activity that){

        if (AudioServiceConnection.getAudioService() != null) AudioServiceConnection.getAudioService().stopAudio();
        if (AudioPlayerNotifition.getManager() != null) AudioPlayerNotifition.getManager().cancel(Contact.AUDIOPLAYERNOTIFITION_ID);
        // All four auth callbacks are empty, so logout neither waits for nor reacts to the outcome
        // of the WeChat revocation.
        UMShareAPI.get(that).deleteOauth(that, SHARE_MEDIA.WEIXIN,  new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
        // The tag is the current user's id, so this must run before the stored user is set to null
        // a few lines below.
        MobPush.deleteTags(new String[]{WatPreferences.getUserInfoBean().getId()});
        MobPush.stopPush();
        MobPush.clearAllNotification();
        WatPreferences.setUserInfoBean(null);
    }

    public static void exitAcount(Context that){
        if (AudioServiceConnection.getAudioService() != null) AudioServiceConnection.getAudioService().stopAudio();
        if (AudioPlayerNotifition.getManager() != null) AudioPlayerNotifition.getManager().cancel(Contact.AUDIOPLAYERNOTIFITION_ID);
        try {
            // The try lets the logout continue to clear the user and stop push even when there is
            // no stored user or id to read.
            MobPush.deleteTags(new String[]{WatPreferences.getUserInfoBean().getId()});
        }catch (Exception e){

        }
        WatPreferences.setUserInfoBean(null);
        MobPush.stopPush();
        MobPush.clearAllNotification();
    }

}
