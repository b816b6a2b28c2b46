/*
 * Handles phone login, WeChat login, phone binding, SMS codes and a countdown for one screen,
 * sending each request through WatRequestManager and passing its answer to the view. The two login
 * methods share a success path: store the user, post a login event, restart push, tag push and
 * analytics with the user id, then tell the view. The two bind methods only store the user and
 * call binded. Errors never touch stored data; they return the server code and message to the
 * view. starTimer is independent of the requests and pushes each tick to the view until it
 * finishes.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;

import com.mob.pushsdk.MobPush;
import com.umeng.analytics.MobclickAgent;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.SendSmsBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.eventbus.EventLoginResultBean;
import com.velnetec.wat.ui.activity.BindOrLoginByPhoneActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.BindOrLoginByPhoneModel;
import com.velnetec.wat.ui.view.BindOrLoginByPhoneAtView;
import com.velnetec.wat.utils.RxJavaTimer;
import com.velnetec.wat.utils.WatPreferences;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class BindOrLoginByPhonePresenter extends BasePresenter<BindOrLoginByPhoneAtView, BindOrLoginByPhoneModel> {
    Activity activity;

    public BindOrLoginByPhonePresenter(BindOrLoginByPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Supplies the BindOrLoginByPhoneModel that BasePresenter is typed with; each request below is
     * built from mMoudle.
     */
    @Override
    protected BindOrLoginByPhoneModel createModle() {
        return new BindOrLoginByPhoneModel();
    }

    /**
     * Sends the params unchanged to the WeChat login endpoint; the success steps match phoneLogin.
     */
    public void wxLogin(HashMap<String, String> params) {
        WatRequestManager.request(mMoudle.wxLogin(params), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean loginBean) {
                UserInfoBean.DataBean data = loginBean.getData();
                WatPreferences.setUserInfoBean(loginBean.getData());
                // Posts the "ok" event to the default EventBus, so subscribers elsewhere learn of
                // the login.
                EventBus.getDefault().post(new EventLoginResultBean("ok"));
                // Push is restarted before the user id is added as its tag, and that id is also
                // the analytics profile id.
                MobPush.restartPush();
                MobPush.addTags(new String[]{loginBean.getData().getId()});
                MobclickAgent.onProfileSignIn(loginBean.getData().getId());
                // The view hears of the login only after the user is stored and the event is
                // posted.
                getView().logined(data);
            }

            @Override
            public void onError(int code, String msg, UserInfoBean loginBean) {
                // Login failures report to phoneLoginResult, while the bind methods report to
                // phoneBindResult.
                getView().phoneLoginResult(code, msg);
            }
        });
    }

    /**
     * On success the returned user replaces the stored one, since the phone number is part of it.
     */
    public void changePhone(HashMap<String, String> params) {
        WatRequestManager.request(mMoudle.changePhone(params), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean loginBean) {
                UserInfoBean.DataBean data = loginBean.getData();
                WatPreferences.setUserInfoBean(data);
                getView().binded(data);
            }

            @Override
            public void onError(int code, String msg, UserInfoBean loginBean) {
                getView().phoneBindResult(code, msg);
            }
        });
    }

    /**
     * Binds a phone to an account that is already logged in through WeChat; its success and error
     * handling match changePhone.
     */
    public void wxLoginedBindPhone(HashMap<String, String> params) {
        WatRequestManager.request(mMoudle.wxLoginedBindPhone(params), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean loginBean) {
                UserInfoBean.DataBean data = loginBean.getData();
                WatPreferences.setUserInfoBean(data);
                getView().binded(data);
            }

            @Override
            public void onError(int code, String msg, UserInfoBean loginBean) {
                getView().phoneBindResult(code, msg);
            }
        });
    }

    /**
     * Logs in with a phone number; unlike wxLogin, it reads the id from the local data variable
     * for analytics.
     */
    public void phoneLogin(HashMap<String, String> params) {
        WatRequestManager.request(mMoudle.login(params), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean loginBean) {
                UserInfoBean.DataBean data = loginBean.getData();
                WatPreferences.setUserInfoBean(data);


                EventBus.getDefault().post(new EventLoginResultBean("ok"));
                MobPush.restartPush();
                MobPush.addTags(new String[]{loginBean.getData().getId()});
                MobclickAgent.onProfileSignIn(data.getId());
                getView().logined(data);
            }

            @Override
            public void onError(int code, String msg, UserInfoBean loginBean) {
                getView().phoneLoginResult(code, msg);
            }
        });


    }

    /**
     * The SendSmsBean body is not read on success; the view always gets Contact.NET_CODE_10000 and
     * a fixed sent-message text.
     */
    public void sendSms(HashMap<String, String> params) {
        WatRequestManager.request(mMoudle.sendSms(params), new WatRequestManager.NetListener<SendSmsBean>() {
            @Override
            public void onReson(SendSmsBean loginBean) {
                getView().sendSmsResult(Contact.NET_CODE_10000, "已发送，请注意查收短信");
            }

            @Override
            public void onError(int code, String msg, SendSmsBean loginBean) {
                getView().sendSmsResult(code, msg);
            }
        });
    }

    /**
     * Starts RxJavaTimer with a count of 60; each heartbeat sends the tick value to the view as a
     * string.
     */
    public void starTimer() {
        RxJavaTimer.startTimer(60, new RxJavaTimer.TimerListener() {
            @Override
            public void heartbeat(Long objectBaseBean) {
                getView().heartbeat(objectBaseBean.toString());
            }

            @Override
            public void finish() {
                // The timer is stopped before the view is told, so finishTimer runs with no tick
                // still pending.
                RxJavaTimer.stopTimer();
                getView().finishTimer();
            }
        });
    }
}
