/*
 * Reports how far the current video or audio item has played to the server as a watch-history
 * record. Both public entry points get a position and a duration, build a string map with
 * getRateMap, and pass it to wirte. wirte logs the map as JSON and posts it through
 * WatRequestManager without handling the reply. One lazily created instance is shared by callers.
 * Each entry point swallows any exception, so a failed report never reaches the caller.
 */
package com.velnetec.wat.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.WriteHistoryBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.service.AudioServiceConnection;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

/**
 * ClassName : PlayRateUtils
 * PackageName: com.velnetec.wat.utils
 */
public class PlayRateUtils extends BaseModel{
    private static PlayRateUtils playRoteUtils;
    private ServiceModel serviceModel;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static PlayRateUtils getInstance(){
        if (playRoteUtils == null){
            playRoteUtils = new PlayRateUtils();
        }
        return playRoteUtils;
    }

    /**
     * 写入当前播放视频的进度
     */
    public void writeVideoRate(int currentPostion,int duration,String id){
        try {
            serviceModel = ServiceModel.getInstance();
            HashMap<String,String> map = getRateMap(currentPostion, duration, id);
            wirte(map);
        }catch (Exception e){

        }
    }
    /**
     * 写入当前播放音频的进度
     */
    public void writeAudioRate(){
        try {
            serviceModel = ServiceModel.getInstance();
            int currentPostion = AudioServiceConnection.getAudioService().getCurrenPostion();
            int duration = AudioServiceConnection.getAudioService().getDuration();
            // Position and duration come from the bound audio service, and the id from
            // ServiceModel's current playing item; a missing service or item throws inside the try
            // and no report is sent.
            HashMap<String, String> map = getRateMap(currentPostion, duration, serviceModel.getCurrentPlayingItemBean().getId());
            wirte(map);
        }catch (Exception e){

        }
    }


    /**
     * 生成Map
     */
    private HashMap<String,String> getRateMap(int currentPositon, int duration, String mid){
        HashMap<String, String> map = new HashMap<>();
        // A zero duration returns null before the division, and wirte drops a null map, so nothing
        // is sent for an item with unknown length.
        if (duration == 0) return null;
        // For position 45000 and duration 180000 the ratio is 0.25, formatted as "0.25000";
        // Locale.US keeps the decimal separator a dot whatever the device locale is.
        float v1 = (float) currentPositon / (float) duration;
        try {
            map.put("finish_rate",""+new DecimalFormat( "0.00000", DecimalFormatSymbols.getInstance(Locale.US)).format(v1));//保留5位小数
            // Divides the position by 1000, so 45000 becomes "45.0".
            map.put("learning_time",""+(currentPositon)/1000f);
            map.put("id",mid);
        }catch (Exception e){

        }
        return map;
    }

    /**
     * 发送网络请求，写入观看记录
     */
    private void wirte(HashMap<String,String> map){
        // A null map from getRateMap (zero duration) ends the call here without a request.
        if(map == null) return ;
        Log.e("wirtewirte",""+new Gson().toJson(map));
        // The request runs on a new thread and is observed on the main thread; both listener
        // callbacks are empty, so the response and any error code are discarded.
        WatRequestManager.request(getRetrofit().create(ApiInterface.class).writeHistory(map).
                observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()),new WatRequestManager.NetListener<WriteHistoryBean>(){

            @Override
            public void onReson(WriteHistoryBean o) {

            }

            @Override
            public void onError(int code, String msg, WriteHistoryBean data) {

            }
        });
    }

}
