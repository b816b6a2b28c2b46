/*
 * View callbacks for SMS phone login or binding. Each step reports a code and a message, and
 * completion delivers the user data.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.UserInfoBean;

public interface BindOrLoginByPhoneAtView {
    void sendSmsResult(int code,String msg);
    void phoneLoginResult(int code,String msg);
    void phoneBindResult(int code, String msg);
    void heartbeat(String token);
    void binded(UserInfoBean.DataBean data);
    void logined(UserInfoBean.DataBean data);
    void finishTimer();
}
