package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WXLoginBean;

public interface UserLoginAtView {
    void logined(UserInfoBean.DataBean data);

    void showTips(String msg);

    /**
     * Falls back to phone login or binding. Both arguments are null when there is no WeChat
     * account to bind.
     */
    void needNormalBindedLogin(String id, WXLoginBean bean);

    void showLoadingDialog(String hint);

    void hideLoadingDialog();
}
