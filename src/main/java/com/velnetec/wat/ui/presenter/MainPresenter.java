/*
 * Drives the main screen. The constructor subscribes this object to the default EventBus and takes
 * the ServiceModel singleton. The screen then calls the request methods for the version check,
 * search path, grayscale config and message count, each sent through WatRequestManager. Audio
 * state and progress events arrive through the @Subscribe methods and update both the view and the
 * playback notification. unregister undoes the EventBus registration and the receiver that
 * registerHeadsetPlugReceiver attached to the activity.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.bluetooth.BluetoothHeadset;
import android.content.IntentFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.media.AudioManager;
import android.view.View;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AdudioProgressBean;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.data.entity.ConfigIndexBean;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.data.entity.SerachPathData;
import com.velnetec.wat.data.entity.SerachPathTransmitBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.notification.AudioPlayerNotifition;
import com.velnetec.wat.receive.HeadSetPlugReceiver;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.MainModel;
import com.velnetec.wat.ui.view.IMainAtView;
import com.velnetec.wat.utils.WatPreferences;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainPresenter extends BasePresenter<IMainAtView, MainModel> {
    /**
     * Supplies the window for the grayscale filter and the context used to register and unregister
     * the headset receiver.
     */
    Activity activity;
    private ServiceModel serviceModel;
    /**
     * Null until registerHeadsetPlugReceiver runs and null again after unregister. This lets
     * unregister skip the receiver when none is registered.
     */
    private HeadSetPlugReceiver headSetPlugReceiver;

    public MainPresenter(Activity activity) {
        this.activity = activity;
        // From here until unregister, this object receives AudioStateBean and AdudioProgressBean
        // events.
        EventBus.getDefault().register(this);
        serviceModel = ServiceModel.getInstance();
    }

    @Override
    protected MainModel createModle() {
        return new MainModel();
    }


    /**
     * Reads the android version number from the index response and calls showDingtui only when it
     * equals "2.0.8". Any exception while reading it is caught, so the first-run flag below is
     * still cleared.
     */
    public void checkAppVersion() {
        HashMap<String, String> map = new HashMap<>();

        WatRequestManager.request(mMoudle.getIndex(map), new WatRequestManager.NetListener<IndexData>() {
            @Override
            public void onReson(IndexData fastCanBean) {

                try {
                    if (fastCanBean.getData().getAndroidversion() != null) {
                        String verson = fastCanBean.getData().getAndroidversion().getNo();
                        if (verson.equals("2.0.8")) {
                            getView().showDingtui();
                        }
                    }
                } catch (Exception e) {

                }
                // Runs after the version check whether it matched, did not match or threw, but
                // only when the request itself succeeded.
                WatPreferences.setMainFristRun(false);
            }

            @Override
            public void onError(int errorCode, String resultMsg, IndexData data) {

            }
        });


    }

    public void unregister(){
        EventBus.getDefault().unregister(this);
        if (headSetPlugReceiver != null) {
            // One unregister call is enough even though the receiver was registered with two
            // filters, because Android tracks registrations by receiver object.
            activity.unregisterReceiver(headSetPlugReceiver);
            headSetPlugReceiver = null;
        }
    }

    /**
     * Registers the wired and bluetooth headset receiver on the activity.
     */
    public void registerHeadsetPlugReceiver() {
        headSetPlugReceiver = new HeadSetPlugReceiver();
        IntentFilter headSetFilter = new IntentFilter();
        headSetFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        activity.registerReceiver(headSetPlugReceiver, headSetFilter);
        // The same receiver gets a second filter for bluetooth headset connection changes, so it
        // hears both wired plug events and bluetooth events.
        IntentFilter bluetoothHeadsetFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        activity.registerReceiver(headSetPlugReceiver, bluetoothHeadsetFilter);
    }

    public void getSerachPath() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getSerachPath(map), new WatRequestManager.NetListener<SerachPathData>() {
            @Override
            public void onReson(SerachPathData fastCanBean) {

                SerachPathTransmitBean.getInstance().setLink(fastCanBean.getData().getPath());
                // The returned path is kept in the SerachPathTransmitBean singleton with link type
                // 1, rather than being passed to the view.
                SerachPathTransmitBean.getInstance().setLink_type(1);
            }

            @Override
            public void onError(int errorCode, String resultMsg, SerachPathData data) {

            }
        });
    }

    public void getConfigIndex() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getConfigIndex(map), new WatRequestManager.NetListener<ConfigIndexBean>() {
            @Override
            public void onReson(ConfigIndexBean fastCanBean) {

                // render the whole window in grayscale
                if (fastCanBean.getData().getIs_open().equals("1")) {
                    View decorView = activity.getWindow().getDecorView();
                    Paint paint = new Paint();
                    ColorMatrix cm = new ColorMatrix();
                    // Saturation 0 removes all color. Setting the paint on a hardware layer of the
                    // decor view applies the filter to everything drawn in the window.
                    cm.setSaturation(0);
                    paint.setColorFilter(new ColorMatrixColorFilter(cm));
                    decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
                }
            }

            @Override
            public void onError(int errorCode, String resultMsg, ConfigIndexBean data) {

            }
        });
    }

    public void getMsgCount() {
        HashMap<String, String> map = new HashMap<>();

        WatRequestManager.request(mMoudle.userIndex(map), new WatRequestManager.NetListener<MineUserIndexData>() {
            @Override
            public void onReson(MineUserIndexData mineUserIndexData) {
                // The message count arrives as a string and is parsed to an int before it reaches
                // the view.
                getView().showMsgCount(Integer.parseInt(mineUserIndexData.getData().getMsg_count()));
            }

            @Override
            public void onError(int errorCode, String resultMsg, MineUserIndexData data) {

            }
        });

    }

    @Subscribe
    public void onAudioStateUpdate(AudioStateBean audioStateBean) {
        // isExitPlayer decides between updating the play/pause state and closing the player. The
        // same flag then decides whether the notification is refreshed with the current item's
        // picture or cancelled by its fixed id.
        if (!audioStateBean.isExitPlayer()) {
            getView().PlayOrPauseView(audioStateBean.isPlaying());
        } else {
            getView().closePlayerView();
        }

        if (!audioStateBean.isExitPlayer()) {
            AudioPlayerNotifition.notifyRemoteView(WatApplication.getInstance(), serviceModel.getCurrentPlayingItemBean().getPic());
        } else {
            AudioPlayerNotifition.getManager().cancel(Contact.AUDIOPLAYERNOTIFITION_ID);
        }
    }

    @Subscribe
    public void onAudioProgressUpdate(AdudioProgressBean adudioProgressBean) {
        // Passes the current position and duration to the view unchanged.
        getView().showAudioProgress(adudioProgressBean.getCurrentProgress(), adudioProgressBean.getmDuration());

    }
}
