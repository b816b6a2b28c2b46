/*
 * View contract for an audio player. It shows playback and buffering progress, the play or pause
 * state, and the current lesson with collect and like flags. It also covers sharing through a
 * UMWeb object, comment tips, like results and errors.
 */
package com.velnetec.wat.ui.view;

import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.data.entity.AudioListBean;

public interface AudioPlayerAtView {

    void showPlayView(int time);
    void showAudioProgress(int max , int current );
    void showBufferingProgress(int duration , int percent);
    void PlayOrPauseView(boolean but);
    void showCurrentClassInfo(AudioListBean.DataBean bean , boolean isCollect, boolean isLike);
    void showUrlContent(String title,String img, String url);
    void showShareView(UMWeb umWeb);
    void commentTip(String tip);
    void singleClassView();
    void goLikeResult(String tip,String count);
    void happenError();


}
