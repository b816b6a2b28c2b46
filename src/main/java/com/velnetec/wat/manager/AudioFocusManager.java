/*
 * Keeps one shared instance that holds the system AudioManager. requestFocus asks for long-term
 * music focus and passes this object as the listener.
 */
package com.velnetec.wat.manager;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

/**
 * Asks the system for audio focus before the app starts playing audio.
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private static AudioFocusManager instance;

    private final AudioManager audioManager;

    private AudioFocusManager(Context context) {
        // The application context is used, so the static instance does not keep the first Activity
        // alive; later getInstance calls ignore their argument.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioFocusManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AudioFocusManager(activity);
        }
        return instance;
    }

    public void requestFocus() {
        if (audioManager == null) {
            return;
        }
        // The granted or refused result is discarded.
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
    }
}
