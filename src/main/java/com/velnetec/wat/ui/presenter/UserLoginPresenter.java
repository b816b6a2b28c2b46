/*
 * Runs the login screen's three sign-in paths: WeChat through the Umeng share SDK, carrier one-tap
 * login through PhoneNumberAuthHelper, and binding a WeChat account to the phone number through
 * one-tap. A WeChat profile goes to wxLogin. If the server answers with code 10009, useOneKey(2)
 * switches to bind mode. The auth page's token goes to onekeyBind, which then repeats wxLogin.
 * authNumberSdkInit must run before useOneKey or getLoginToken, because it creates
 * mPhoneNumberAuthHelper and mUIConfig. Every successful login ends in loginedWelllConfig, which
 * saves the user and updates push, analytics and profile flags.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AliaAuthErrorBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WXLoginBean;
import com.velnetec.wat.data.entity.eventbus.EventLoginResultBean;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.UserLoginModel;
import com.velnetec.wat.ui.view.UserLoginAtView;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.authnumber.CustomXmlConfig;
import com.velnetec.wat.utils.authnumber.ExecutorManager;
import com.velnetec.wat.utils.authnumber.MockRequest;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Callbacks share state through fields. wxLoginBean and userInfoBean carry the WeChat profile and
 * the server reply into bind mode, sdkAvailable picks one-tap or the fallback, and
 * mUIConfig.loginOrBindType tells the token callbacks whether to log in (1) or bind (2).
 */
public class UserLoginPresenter extends BasePresenter<UserLoginAtView, UserLoginModel> {
    /**
     * Replaced each time authNumberSdkInit or oneKeyLogin calls getInstance, so callers must not
     * keep an older reference.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Created only in authNumberSdkInit with type 1; useOneKey and the callbacks read and write
     * its loginOrBindType.
     */
    private CustomXmlConfig mUIConfig; // 自定义配置
    Activity activity;
    /**
     * Overwritten by authNumberSdkInit and again by each getLoginToken call, so only the latest
     * listener is attached to the helper.
     */
    private TokenResultListener mTokenResultListener;

    /**
     * The activity is the context for both SDKs and the thread target for runOnUiThread in
     * getResultWithToken.
     */
    public UserLoginPresenter(UserLoginActivity userLoginActivity) {
        this.activity = userLoginActivity;
    }


    @Override
    protected UserLoginModel createModle() {
        return new UserLoginModel();
    }

    //微信登陆 UM
    public void UmGetWxInfo() {
        // Fetches the WeChat profile through Umeng and, on completion, starts the server-side
        // WeChat login; start, error and cancel are ignored, so the user simply stays on the
        // screen.
        UMShareConfig config = new UMShareConfig();
        // Makes Umeng run the authorization step whenever user info is requested.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Gson gson = new Gson();
                // Serialising the Umeng map to JSON and reading it back maps its keys onto
                // WXLoginBean. The result is kept in the field because bind mode and the fallback
                // need it later.
                wxLoginBean = gson.fromJson(new Gson().toJson(map), WXLoginBean.class);
                wxLogin(wxLoginBean);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });

    }

    private WXLoginBean wxLoginBean;//微信返回信息

    // 微信登录1
    public void wxLogin(WXLoginBean wxLoginBean) {
        // Builds the server's WeChat login form from the profile, renaming fields such as iconurl
        // to headimgurl and name to nickname.
        HashMap<String, String> map = new HashMap<>();
        map.put("city", wxLoginBean.getCity());
        map.put("country", wxLoginBean.getCountry());
        map.put("headimgurl", wxLoginBean.getIconurl());
        map.put("language", wxLoginBean.getLanguage());
        map.put("nickname", wxLoginBean.getName());
        map.put("openid", wxLoginBean.getOpenid());
        map.put("province", wxLoginBean.getProvince());
        // A null gender leaves "sex" out. "男" sends "1" and any other value, e.g. "女", sends "2".
        if (wxLoginBean.getGender() != null) {
            map.put("sex", wxLoginBean.getGender().equals("男") ? "1" : "2");
        }

        map.put("unionid", wxLoginBean.getUnionid());
        // Success finishes the login. Error code 10009 switches to one-tap bind mode, and other
        // error codes are not acted on.
        WatRequestManager.request(mMoudle.wxLogin(map), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onError(int code, String msg, UserInfoBean userInfoBean) {
                // Keeps the error reply because its data id is handed to needNormalBindedLogin
                // when bind mode falls back.
                UserLoginPresenter.this.userInfoBean = userInfoBean;
                if (code == 10009) {
                    //传递微信号 混合登录
                    useOneKey(2);
                }
            }

            @Override
            public void onReson(UserInfoBean userInfoBean) {

                loginedWelllConfig(userInfoBean);
            }
        });
    }


    //一键微信绑定
    private void onekeyBind(HashMap<String, String> map) {
        // Sends the WeChat unionid with the carrier token; server errors are not shown.
        WatRequestManager.request(mMoudle.oneKeyBind(map), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onError(int code, String msg, UserInfoBean userInfoBean) {

            }

            @Override
            public void onReson(UserInfoBean userInfoBean) {
                getView().showTips("绑定成功");
                // Repeats the WeChat login with the stored profile, and its success path reaches
                // loginedWelllConfig.
                wxLogin(wxLoginBean);//进行二次微信登录
            }
        });
    }

    //一键登录通api
    private void onekeyLogin(HashMap<String, String> map) {
        // One-tap login sends only the carrier token and handles 10009 the same way wxLogin does.
        WatRequestManager.request(mMoudle.onekeyLogin(map), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onError(int code, String msg, UserInfoBean userInfoBean) {
                UserLoginPresenter.this.userInfoBean = userInfoBean;
                if (code == 10009) {
                    //传递微信号 混合登录
                    useOneKey(2);
                }
            }

            @Override
            public void onReson(UserInfoBean userInfoBean) {
                loginedWelllConfig(userInfoBean);
            }
        });
    }

    //一键登陆通用配置 微信是否登录了，如果是则只可以一键绑定微信，如果无登录则只能一键登陆
    //参数1 未登录一键登陆  参数2 一键绑定微信
    public void useOneKey(int oneKey) {
        // Requires mUIConfig, so authNumberSdkInit must have run. The type set here decides, in
        // the token callbacks, whether the token goes to onekeyLogin (1) or onekeyBind (2).
        mUIConfig.loginOrBindType = oneKey;
        mUIConfig.configAuthPage();
        // sdkAvailable is set by the environment-check callbacks in authNumberSdkInit.
        if (sdkAvailable) {
            configLoginTokenPort();
            getLoginToken(5000);
        } else {//短信一键登录
            // Without a usable environment the listener is detached, the view takes over for bind
            // mode, and the SDK is initialised again to re-check the environment.
            mPhoneNumberAuthHelper.setAuthListener(null);
            try {
                //绑定
                if (wxLoginBean != null) {//切换为绑定登录
                    // userInfoBean must be set here; in bind mode it comes from the 10009 error
                    // reply.
                    getView().needNormalBindedLogin(userInfoBean.getData().getId(), wxLoginBean);
                }
                String secretkey = "YOUR_AUTH_SDK_SECRET";
                authNumberSdkInit(secretkey);
                // Re-initialising builds a new CustomXmlConfig with type 1, so the requested type
                // is written back afterwards.
                mUIConfig.loginOrBindType = oneKey;
            } catch (Exception e) {
            }
        }
    }

    //通用 进行预取号获取token
    private void oneKeyLogin() {
        // Creates the helper with the current mTokenResultListener, which getLoginToken then
        // replaces with its own.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable();
        mUIConfig.configAuthPage();//配置一键登陆
        mPhoneNumberAuthHelper.userControlAuthPageCancel();
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);//横屏竖屏是否跟随系统
        mPhoneNumberAuthHelper.keepAllPageHideNavigationBar();
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        getLoginToken(5000);
    }

    /**
     * False until an environment check succeeds; a failed check sets it back to false.
     */
    private boolean sdkAvailable;//判断环境

    /**
     * Holds the last server reply, from a successful login or an error reply.
     */
    private UserInfoBean userInfoBean;

    //登录成功后保存用户信息并更新推送、统计与资料状态
    private void loginedWelllConfig(UserInfoBean userInfoBean) {
        // Saves the reply first, because the profile checks below read the user back from
        // WatPreferences instead of from the argument.
        this.userInfoBean = userInfoBean;
        WatPreferences.setUserInfoBean(userInfoBean.getData()); //保存userInfoBean到本地
        EventBus.getDefault().post(new EventLoginResultBean("ok"));
        //重启推送，并以用户id设置tag
        MobPush.restartPush();
        // Restarts push and tags the device with the user id.
        MobPush.addTags(new String[]{this.userInfoBean.getData().getId()});
        MobclickAgent.onProfileSignIn(userInfoBean.getData().getId());//账号即userid
        //判断个人资料是否完整。
        String tel = WatPreferences.getUserInfoBean().getTel();
        String address = WatPreferences.getUserInfoBean().getAddress();
        String company = WatPreferences.getUserInfoBean().getCompany();
        String email = WatPreferences.getUserInfoBean().getEmail();
        String truename = WatPreferences.getUserInfoBean().getTruename();
        String sex = WatPreferences.getUserInfoBean().getSex();
        String job = WatPreferences.getUserInfoBean().getJob();

        // Any one of the seven fields being empty marks the profile as lacking, e.g. a user with
        // every field but job filled gets true.
        if (tel.isEmpty() || address.isEmpty() || company.isEmpty() || email.isEmpty() || truename.isEmpty() || sex.isEmpty() || job.isEmpty()) {
            WatPreferences.setLackPersonInfo(true);
        } else {
            WatPreferences.setLackPersonInfo(false);
        }
        // An empty WeChat open id marks the account as not bound to WeChat.
        if (WatPreferences.getUserInfoBean().getWx_open_id().isEmpty()) {
            WatPreferences.setUnBindWx(true);
        } else {
            WatPreferences.setUnBindWx(false);
        }
        // The view is told last, after the preferences and flags are stored.
        getView().logined(userInfoBean.getData());
    }

    //预取号 读条等待
    public void getLoginToken(int timeOut) {
        // Builds a fresh listener on every call and attaches it to the helper, replacing any
        // earlier one, then opens the auth page with the given timeout in milliseconds.
        mUIConfig.configAuthPage();
        mTokenResultListener = new TokenResultListener() {
            @Override public void onTokenSuccess(String s) {
                getView().hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);

                    // 600001 means only that the auth page opened, so it is just logged; both
                    // callbacks hide the loading dialog regardless of the code.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("一键登录", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        // 获取token成功
                        Log.i("一键登录", "获取token成功");
                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                        // Type 1 sends {token} to onekeyLogin. Type 2 sends {unionid, token} to
                        // onekeyBind, which needs wxLoginBean to be non-null.
                        if (mUIConfig.loginOrBindType == 1) {
                            stringStringHashMap.put("token", tokenRet.getToken());
                            Log.e("一键登录token", "一键登录");
                            onekeyLogin(stringStringHashMap);
                        } else if (mUIConfig.loginOrBindType == 2) {
                            stringStringHashMap.put("unionid", wxLoginBean.getUnionid());
                            stringStringHashMap.put("token", tokenRet.getToken());
                            onekeyBind(stringStringHashMap);
                        }

                        // Closes the page and detaches the listener once a token is taken, so
                        // later SDK events do not reach this callback.
                        mPhoneNumberAuthHelper.quitLoginPage();
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override public void onTokenFailed(String s) {
                Log.e("一键登录", "获取token失败：" + s);
                getView().hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // 700000 gets no tip and no fallback. 700001 gets no tip but still falls back.
                    // Any other code shows a tip and falls back by type.
                    if ("700000".equals(tokenRet.getCode())) {
                    } else {
                        if (mUIConfig.loginOrBindType == 1) {
                            if (!"700001".equals(tokenRet.getCode())) {
                                getView().showTips("一键登录失败切换到其他登录方式");
                            }
                            // Null arguments ask the view for plain login without binding.
                            getView().needNormalBindedLogin(null, null);

                        } else if (mUIConfig.loginOrBindType == 2) {
                            if (!"700001".equals(tokenRet.getCode())) {
                                getView().showTips("一键登录失败切换到其他绑定方式");
                            }
                            if (wxLoginBean != null) {//切换为绑定登录
                                getView().needNormalBindedLogin(userInfoBean.getData().getId(), wxLoginBean);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the page is closed and the listener detached even
                // when parsing throws.
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        //设置监听并拉起授权页
        mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
        // The loading dialog is shown after the request is made and hidden in either token
        // callback.
        mPhoneNumberAuthHelper.getLoginToken(activity, timeOut);
        getView().showLoadingDialog("正在唤起授权页");
    }

    //初始化sdk
    public void authNumberSdkInit1111(String secretkey) {
        //sdkinit
        TokenResultListener tokenResultListener = new TokenResultListener() {
            // Runs the same environment check as authNumberSdkInit but with a local listener that
            // does not handle 600000 tokens.
            @Override public void onTokenSuccess(String s) {
                try {
                    Log.i("一键登录", "checkEnvAvailable：" + s);
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        //成功代表环境检查成功，可以使用sdk一键登录。但是仍然有可能其他方法返回代码为600024事件，此处忽略，按成功处理
                        accelerateLoginPage(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set after the try block, so any success callback marks the SDK usable, even when
                // parsing throws or the code is not 600024.
                sdkAvailable = true;
                isFristOpen = false;
            }

            @Override public void onTokenFailed(String s) {
                sdkAvailable = false;
                Log.e("一键登录", "checkEnvAvailable：" + s);
                // The first failure after the presenter is created is silent. Later failures
                // explain why one-tap is unavailable.
                if (isFristOpen) {//第一次进入 不显示
                    isFristOpen = false;
                    return;
                }
                if (mUIConfig.loginOrBindType == 1) {
                    try {
                        // The failure text is parsed for its message. If parsing throws, the tip
                        // is shown without a reason.
                        AliaAuthErrorBean aliaAuthErr = new Gson().fromJson(s, AliaAuthErrorBean.class);
                        getView().showTips("未获取到本机号码，请使用其他方式登陆 （可能原因：" + aliaAuthErr.getMsg() + ")");
                    } catch (Exception e) {
                        getView().showTips("未获取到本机号码，请使用其他方式登陆");
                    }
                } else if (mUIConfig.loginOrBindType == 2) {
                    try {
                        AliaAuthErrorBean aliaAuthErr = new Gson().fromJson(s, AliaAuthErrorBean.class);
                        getView().showTips("未获取到本机号码，请使用其他方式登陆 （可能原因：" + aliaAuthErr.getMsg() + ")");
                    } catch (Exception e) {
                        getView().showTips("未获取到本机号码，请使用其他方式绑定");
                    }
                }
            }
        };
        // Creates the helper, enables SDK logging, sets the key and starts an asynchronous
        // environment check; mUIConfig starts in login mode (1).
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, tokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretkey);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        mUIConfig = new CustomXmlConfig(activity, mPhoneNumberAuthHelper, 1);
    }

    //初始化sdk
    public void authNumberSdkInit(String secretkey) {
        //sdkinit
        mTokenResultListener = new TokenResultListener() {
            // Success marks the SDK usable. 600024 preloads the auth page, and 600000 hands the
            // token to getResultWithToken and detaches this listener.
            @Override public void onTokenSuccess(String s) {
                sdkAvailable = true;
                isFristOpen = false;
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600024".equals(tokenRet.getCode())) {
                        accelerateLoginPage(5000);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failure disables one-tap, so the next useOneKey takes the fallback branch.
            @Override public void onTokenFailed(String s) {
                sdkAvailable = false;
                Log.e("一键登录", "checkEnvAvailable：" + s);
                if (isFristOpen) {//第一次进入 不显示
                    isFristOpen = false;
                    return;
                }
                if (mUIConfig.loginOrBindType == 1) {
                    try {
                        AliaAuthErrorBean aliaAuthErr = new Gson().fromJson(s, AliaAuthErrorBean.class);
                        getView().showTips("未获取到本机号码，请使用其他方式登陆 （可能原因：" + aliaAuthErr.getMsg() + ")");
                    } catch (Exception e) {
                        getView().showTips("未获取到本机号码，请使用其他方式登陆");
                    }
                } else if (mUIConfig.loginOrBindType == 2) {
                    try {
                        AliaAuthErrorBean aliaAuthErr = new Gson().fromJson(s, AliaAuthErrorBean.class);
                        getView().showTips("未获取到本机号码，请使用其他方式登陆 （可能原因：" + aliaAuthErr.getMsg() + ")");
                    } catch (Exception e) {
                        getView().showTips("未获取到本机号码，请使用其他方式绑定");
                    }
                }
            }
        };
        // Same setup steps as authNumberSdkInit1111, but the listener is kept in
        // mTokenResultListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretkey);
        mPhoneNumberAuthHelper.checkEnvAvailable(2);
        mUIConfig = new CustomXmlConfig(activity, mPhoneNumberAuthHelper, 1);
    }


    /**
     * Cleared by the first environment-check callback, success or failure.
     */
    private boolean isFristOpen = true;//第一次进入

    //获取手机号
    public void getResultWithToken(final String token) {
        // Runs the phone-number lookup off the main thread through ExecutorManager.
        ExecutorManager.run(new Runnable() {

            @Override public void run() {
                //用token获取手机号
                MockRequest.getPhoneNumber(token);
                // quitLoginPage is posted back to the UI thread after the lookup returns.
                activity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        //在主线程关闭授权页
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                });

            }
        });
    }

    //预加载
    public void accelerateLoginPage(int timeout) {
        // Pre-fetches the number so the auth page opens faster; both outcomes are only logged.
        mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override public void onTokenSuccess(String s) {
                Log.e("一键登录", "预取号成功: " + s);
            }

            @Override public void onTokenFailed(String vendor, String s) {
                Log.e("一键登录", "预取号失败：, " + s);
            }
        });
    }

    //=============================用户登录个人界面的一键登录授权服务=========================

    private void configLoginTokenPort() {
        //清空上一次自定义控件集合
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig();
        // Both custom-control lists are cleared first, so calling this again does not add
        // switch_acc_tv twice.
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig();
        //添加自定义控件为纯view类型
        mPhoneNumberAuthHelper.addAuthRegistViewConfig("switch_acc_tv",
            new AuthRegisterViewConfig.Builder().setView(initDynamicView()).setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    // Tapping the custom view only closes the auth page.
                    @Override public void onClick(Context context) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                }).build());
        // Sensor portrait everywhere except API 26, which uses SCREEN_ORIENTATION_BEHIND.
        int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            screenOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The privacy box is hidden and unchecked by default; enter and exit animations use the
        // in_activity and out_activity resources.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder().setAppPrivacyOne("《自定义隐私协议》",
            "https://www.baidu.com").setAppPrivacyColor(Color.GRAY, Color.parseColor("#002E00"))
            //设置隐私协议选择框是否默认勾选(设置为true勾选)
            .setPrivacyState(false).setCheckboxHidden(true)
            //设置导航栏背景色
            .setStatusBarColor(Color.TRANSPARENT)
            //设置应用的状态栏的UI显示方式
            .setStatusBarUIFlag(0)
            .setLightColor(true)
            //授权页动画
            .setAuthPageActIn("in_activity", "out_activity")
            //二次页面动画
            .setAuthPageActOut("in_activity", "out_activity")
            .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
            .setLogoImgPath("mytel_app_launcher")
            .setScreenOrientation(screenOrientation).create());
    }

    //动态布局
    private View initDynamicView() {
        // Builds a 50 dp high grey label, centred horizontally 450 dp from the top, to serve as
        // the auth page's custom view.
        TextView textView = new TextView(activity);
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                Integer.parseInt("" + (int) ScreenUtil.dp2px(activity, 50)));
        // -1 is RelativeLayout.TRUE, which turns the rule on.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
        // The string round trip only truncates the float pixel value to int, e.g. 150.7f becomes
        // 150.
        layoutParams.setMargins(0, Integer.parseInt("" + (int) ScreenUtil.dp2px(activity, 450)), 0, 0);
        textView.setText("-----  自定义view  -----");
        textView.setTextColor(0xff999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    //取消微信授权
    public void deleAuth() {
        // Revokes WeChat authorization through Umeng; every callback is empty, so the outcome is
        // not reported.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }
}
