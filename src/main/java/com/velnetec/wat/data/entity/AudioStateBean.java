/*
 * Bundles five boolean playback-state flags with an int Buffering value. Only setNeedLoadWebView
 * and setBuffering return this for chaining; the other four setters return void.
 */
package com.velnetec.wat.data.entity;

public class AudioStateBean {
    private boolean needLoadWebView;
    /**
     * Starts at 1, not 0, so a fresh instance reports 1 from isBuffering before any setter runs.
     */
    private int Buffering = 1;
    private boolean onlyPlayAndPuase;
    private boolean exitPlayer ;
    private boolean isPlaying ;
    private boolean refreshUI ;

    public boolean isNeedLoadWebView() {
        return needLoadWebView;
    }

    public AudioStateBean setNeedLoadWebView(boolean needLoadWebView) {
        this.needLoadWebView = needLoadWebView;
        return this;
    }

    /**
     * Returns an int despite the is prefix, so callers must compare the value rather than use it
     * directly as a condition.
     */
    public int isBuffering() {
        return Buffering;
    }

    public AudioStateBean setBuffering(int buffering) {
        Buffering = buffering;
        return this;
    }

    public boolean isOnlyPlayAndPuase() {
        return onlyPlayAndPuase;
    }

    public void setOnlyPlayAndPuase(boolean onlyPlayAndPuase) {
        this.onlyPlayAndPuase = onlyPlayAndPuase;
    }

    public boolean isExitPlayer() {
        return exitPlayer;
    }

    public void setExitPlayer(boolean exitPlayer) {
        this.exitPlayer = exitPlayer;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isRefreshUI() {
        return refreshUI;
    }

    public void setRefreshUI(boolean refreshUI) {
        this.refreshUI = refreshUI;
    }
}
