/*
 * Stores the audio binder in a static field when the service connects, so any code can reach it
 * through getAudioService without binding itself. Only the first connection is stored and reported
 * to the listener. Later ones are ignored until stopAudio sets the field back to null.
 */
package com.velnetec.wat.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.velnetec.wat.utils.ServiceUtil;

public class AudioServiceConnection implements ServiceConnection {
    ServiceUtil.StartServiceListener listener;
    public static AudioService.AudioBinder audioService;
    public static AudioServiceConnection audioServiceConnection;
    public AudioServiceConnection(ServiceUtil.StartServiceListener startServiceListener){
        this.listener = startServiceListener;
        // The newest instance replaces the static reference.
        audioServiceConnection = this;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if(audioService == null){
            audioService = (AudioService.AudioBinder) iBinder;
            listener.staredService(audioService);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }

    public static AudioService.AudioBinder getAudioService(){
        return audioService;
    }
}
