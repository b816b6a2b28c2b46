/*
 * Holds process-wide playback state in one shared instance, reached through the static field or
 * getInstance(). It stores the current stream and read links, buffering figures, the playing item
 * and its ID, the play list with an index into it, and a speed multiplier. Every field is public
 * and also has a plain getter and setter, so callers may change it either way. Nothing here checks
 * ranges or keeps the index, the item and the list in step; that is left to whoever writes them.
 */
package com.velnetec.wat.data.media;

import com.velnetec.wat.data.entity.AudioListBean;

import java.util.List;

public class ServiceModel {
    /**
     * Created eagerly when the class loads, so getInstance() returns a non-null object unless this
     * public, non-final field is reassigned.
     */
    public static ServiceModel serviceModel = new ServiceModel();

    public String readLink;
    public String playerUrl;

    public int bufferingPercent = 0;
    public int bufferingProgress = 0;


    /**
     * Starts as the string "0" rather than null, so equals() comparisons against it work before
     * anything has played.
     */
    public String playeringAudioID = "0";

    public List<AudioListBean.DataBean.PlayListBean> mOveralplayList;
    public AudioListBean.DataBean.PlayListBean currentPlayingItemBean;

    /**
     * Index into mOveralplayList. Nothing here bounds it by the list size, and it starts at 0 even
     * while the list is still null.
     */
    public int currentPlayerIndex = 0;  //播放索引

    /**
     * 1.0f is normal speed; the setter stores any float without checks.
     */
    public float playMultipleSpeech = 1.0f; //播放倍速

    public boolean isReadTag;  //是否有阅读条目

    public boolean isReadTag() {
        return isReadTag;
    }

    public void setReadTag(boolean readTag) {
        isReadTag = readTag;
    }

    public String getReadLink() {
        return readLink;
    }

    public void setReadLink(String readLink) {
        this.readLink = readLink;
    }

    public String getPlayerUrl() {
        return playerUrl;
    }

    public void setPlayerUrl(String playerUrl) {
        this.playerUrl = playerUrl;
    }

    public int getBufferingPercent() {
        return bufferingPercent;
    }

    public void setBufferingPercent(int bufferingPercent) {
        this.bufferingPercent = bufferingPercent;
    }

    public int getBufferingProgress() {
        return bufferingProgress;
    }

    public void setBufferingProgress(int bufferingProgress) {
        this.bufferingProgress = bufferingProgress;
    }

    public static ServiceModel getInstance() {
        return serviceModel;
    }


    public List<AudioListBean.DataBean.PlayListBean> getmOveralplayList() {
        return mOveralplayList;
    }


    public void setmOveralplayList(List<AudioListBean.DataBean.PlayListBean> mOveralplayList) {
        this.mOveralplayList = mOveralplayList;
    }

    public AudioListBean.DataBean.PlayListBean getCurrentPlayingItemBean() {
        return currentPlayingItemBean;
    }

    public void setCurrentPlayingItemBean(AudioListBean.DataBean.PlayListBean currentPlayingItemBean) {
        this.currentPlayingItemBean = currentPlayingItemBean;
    }

    public String getPlayeringAudioID() {
        return playeringAudioID;
    }

    public void setPlayeringAudioID(String playeringAudioID) {
        this.playeringAudioID = playeringAudioID;
    }

    public int getCurrentPlayerIndex() {
        return currentPlayerIndex;
    }

    public void setCurrentPlayerIndex(int currentPlayerIndex) {
        this.currentPlayerIndex = currentPlayerIndex;
    }

    public float getPlayMultipleSpeech() {
        return playMultipleSpeech;
    }

    public void setPlayMultipleSpeech(float playMultipleSpeech) {
        this.playMultipleSpeech = playMultipleSpeech;
    }
}
