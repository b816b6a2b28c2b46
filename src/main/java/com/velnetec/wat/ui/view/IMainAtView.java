/*
 * Standalone callbacks with no base interface, taking a count, a boolean state and two int values.
 */
package com.velnetec.wat.ui.view;

public interface IMainAtView {
    void showMsgCount(int count);
    void showDingtui();
    void closePlayerView();
    void PlayOrPauseView(boolean ispaly);
    void showAudioProgress(int delayMillis, int time);
}
