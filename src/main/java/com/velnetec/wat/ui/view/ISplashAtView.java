/*
 * Standalone callbacks with no base interface that take a boolean flag, a countdown string, an ad
 * entry, version info, and a downloaded File with its index and a string.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.LunchAdData;

import java.io.File;

public interface ISplashAtView {
    void checkPermiss();
    void showUserNotice(boolean ishow);
    void showCountDown(String curtime);
    void showAdImage(LunchAdData.DataBean dataBean);
    void showUpdateInfo(IndexData.DataBean.AndroidversionBean andversion);
    void downResult(File file,int index,String url);
    void downCancel();
}
