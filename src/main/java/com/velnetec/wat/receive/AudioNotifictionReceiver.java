/*
 * Turns notification-button broadcasts into playback actions on the shared ServiceModel singleton
 * and on the audio binder that AudioServiceConnection holds statically. The action string picks
 * the branch. "cancel" shuts down audio and notification control, and "play_sing" toggles play and
 * pause. "next_sing" and "up_sing" each move one item through the playlist with wrap-around, save
 * progress through PlayRateUtils, and start the new item's audio path. "in_home" opens
 * MainActivity and then a page for what is playing.
 */
package com.velnetec.wat.receive;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.utils.PlayRateUtils;
import com.velnetec.wat.utils.QuitUtils;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.WindowUtils;

public class AudioNotifictionReceiver extends BroadcastReceiver {
    private Application applicationContext;
    private ServiceModel serviceModel;

    @Override
    public void onReceive(Context context, Intent intent) {
        applicationContext = (Application) context.getApplicationContext();
        // This is the same singleton AudioService uses, so the index and item changes made here
        // are where the service's auto-advance continues from.
        serviceModel = ServiceModel.getInstance();
        String action = intent.getAction();
        if ("cancel".equals(action)) {
            Log.e("closeAudioAndNoti", "onReceive");
            //服务相关
            QuitUtils.closeAudioAndNotifyControl();

        } else if ("play_sing".equals(action)) {
            // The binder is null until the service first connects and again after stopAudio clears
            // it; the tap is ignored then.
            if (AudioServiceConnection.getAudioService() != null) {
                AudioServiceConnection.getAudioService().playOrPause();
            }
        } else if ("next_sing".equals(action)) {
            // With nothing playing there is no index to move from, so the tap does nothing.
            if(serviceModel.getCurrentPlayingItemBean() == null){
                return;
            }
            // A single class has no neighbours in the list, so the user gets a toast and the index
            // stays where it is.
            if (serviceModel.getCurrentPlayingItemBean() != null
                    && serviceModel.getCurrentPlayingItemBean().isSingleClass()) {
                WatToast.showToast("后边已无课程");
                return;
            }
            try {
                // Progress of the item being left is written before the current item changes.
                PlayRateUtils.getInstance().writeAudioRate();
                // Wrap-around example: with 3 items and index 2, the index becomes -1, so the next
                // two steps pick item 0 and set index 0.
                if (serviceModel.getCurrentPlayerIndex() >= serviceModel.getmOveralplayList().size() - 1) {
                    serviceModel.setCurrentPlayerIndex(-1);
                }
                // The item is set before the index moves, so both use the same index + 1. Any
                // exception ends the step and is logged.
                serviceModel.setCurrentPlayingItemBean(serviceModel.getmOveralplayList().get(serviceModel.getCurrentPlayerIndex() + 1));
                serviceModel.setCurrentPlayerIndex(serviceModel.getCurrentPlayerIndex() + 1);

                // Index and item are already updated even when no binder exists, so the model
                // moves but nothing plays.
                if (AudioServiceConnection.getAudioService() != null) {
                    AudioServiceConnection.getAudioService().startAudio(serviceModel.getCurrentPlayingItemBean().getAudio_path());
                }
            } catch (Exception e) {
                Log.e("AudioNotifictionReceiver", "next_sing failed", e);
            }


        } else if ("up_sing".equals(action)) {
            if(serviceModel.getCurrentPlayingItemBean() == null){
                return;
            }
            if (serviceModel.getCurrentPlayingItemBean().isSingleClass()) {
                WatToast.showToast("前边已无课程");
                return;
            }
            try {
                PlayRateUtils.getInstance().writeAudioRate();
                // Wrap-around backwards: index 0 with 3 items becomes 3, so item 2 is picked and
                // the index ends at 2.
                if (serviceModel.getCurrentPlayerIndex() <= 0) {
                    serviceModel.setCurrentPlayerIndex(serviceModel.getmOveralplayList().size());
                }
                serviceModel.setCurrentPlayingItemBean(serviceModel.getmOveralplayList().get(serviceModel.getCurrentPlayerIndex() - 1));
                serviceModel.setCurrentPlayerIndex(serviceModel.getCurrentPlayerIndex() - 1);

                if (AudioServiceConnection.getAudioService() != null) {
                    AudioServiceConnection.getAudioService().startAudio(serviceModel.getCurrentPlayingItemBean().getAudio_path());
                }
            } catch (Exception e) {
                Log.e("AudioNotifictionReceiver", "up_sing failed", e);
            }

        } else if ("in_home".equals(action)) {
            // MainActivity is opened and the shade collapsed before the null check, so the tap
            // reaches the app even with nothing playing.
            WatJump.jump(context,false,false, MainActivity.class);
            WindowUtils.collapseStatusBar(context);
            if(serviceModel.getCurrentPlayingItemBean() == null){
                return;
            }
            // When the read flag is set, the jump goes to the stored read link with link type 1
            // instead of the course page.
            if (serviceModel.isReadTag()) {
                WatJump.agreementJump(context, new WatJumpBean()
                        .setLink(serviceModel.getReadLink())
                        .setLink_type(1));
            } else {
                // A single class is addressed by its id, cid and gid with link type 54; otherwise
                // the playing audio ID is the link with type 41, and the fields not used are left
                // null.
                WatJump.agreementJump(context, new WatJumpBean()
                        .setLink(serviceModel.getCurrentPlayingItemBean().isSingleClass()?null: serviceModel.playeringAudioID)
                        .setId(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? serviceModel.getCurrentPlayingItemBean().getId() : null)
                        .setCid(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? serviceModel.getCurrentPlayingItemBean().getCid() : null)
                        .setGid(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? serviceModel.getCurrentPlayingItemBean().getGid() : null)
                        .setLink_type(serviceModel.getCurrentPlayingItemBean().isSingleClass() ? 54 : 41));
            }

        }
    }
}
