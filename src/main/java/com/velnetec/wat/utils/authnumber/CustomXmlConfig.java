/*
 * Sets up the one-tap phone-number auth page shown by the PhoneNumberAuthHelper inherited from
 * BaseUIConfig, together with the activity it is built for. configAuthPage first registers a
 * custom layout that adds a back button and a switch-to-other-number link. It then builds the page
 * style, where loginOrBindType picks login or bind wording. The two click handlers share
 * mAuthHelper and mActivity with the style setup, and both close the page through quitLoginPage.
 */
package com.velnetec.wat.utils.authnumber;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.BindOrLoginByPhoneActivity;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.WatJump;

public class CustomXmlConfig extends BaseUIConfig {
    /**
     * Value 1 selects the login wording in configAuthPage; any other value, such as 2, selects the
     * bind wording.
     */
    public int loginOrBindType;

    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper helper, int loginOrBindType) {
        super(activity, helper);
        // Screen metrics are set up here, before configAuthPage can run, because configAuthPage
        // converts every vertical offset with ScreenUtil.dip2px.
        ScreenUtil.initScreen(activity);
        this.loginOrBindType = loginOrBindType;
    }
    @Override
    public void configAuthPage() {
        // Both kinds of earlier registration are cleared first, so calling configAuthPage again
        // replaces the custom layout instead of adding a second one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // findViewById is the delegate's lookup, so these ids must exist in
                        // custom_full_port.
                        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the auth page and does nothing else.
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the manual phone screen with view type 1 whatever
                                // loginOrBindType is, and only then quits the auth page.
                                WatJump.serializableJump(mActivity, new WatJumpBean().setViewType(1), BindOrLoginByPhoneActivity.class);
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());
        // These four drawables feed the style builder below: the back icon for the agreement web
        // page, the ticked checkbox image, the button background and the logo.
        Drawable backImgDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.back_goss);
        Drawable checkedImgDrawable = ContextCompat.getDrawable(mActivity, R.mipmap.select_pay_red_item);
        Drawable loginButton = ContextCompat.getDrawable(mActivity, R.mipmap.login_btn);
        // The builder stacks the widgets by their distance from the top of the screen: logo at
        // 24dp, number at 90, button at 135, agreements at 170 and the switch link at 200. With
        // loginOrBindType 1 the button reads "本机号码一键登录"; any other value gives the bind text. The
        // status bar colour is set twice, and both calls give white. On API 26 the page takes its
        // orientation from the activity behind it. On other API levels it is portrait and follows
        // the sensor.
        Drawable logo = ContextCompat.getDrawable(mActivity, R.mipmap.icon);
        //自定义授权页样式配置
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setSloganHidden(true)//隐藏slogan
                .setSloganText(loginOrBindType==1?"本机一键登录":"本机一键绑定")  //自定义slogan 文案文本内容
                .setSloganTextSizeDp(24)  //slogan 文字大小 单位dp
                .setSloganTextColor(Color.parseColor("#000000"))  // 自定义sdk中slogan 颜色
                .setSloganOffsetY(ScreenUtil.dip2px(70))   // 设置 slogan 距离屏幕顶部的偏移
                .setLogoImgDrawable(logo)   //自定义授权页logo图片资源drawable
                .setLogoHeight(80)//自定义logo图片高度 单位dp
                .setLogoWidth(80)//自定义logo图片宽度 单位dp
                .setLogoHidden(false)   //不隐藏logo图片
                .setLogoOffsetY(ScreenUtil.dip2px(24))//logo距离屏幕顶部的偏移
                .setNumFieldOffsetY(ScreenUtil.dip2px(90))//手机号码组件距离屏幕顶部的偏移
                .setLogBtnBackgroundDrawable(loginButton)   //自定义授权页一键登录按钮的背景图片资源的drawable
                .setLogBtnOffsetY(ScreenUtil.dip2px(135))    //登录按钮距离屏幕顶部的偏移
                .setLogBtnText(loginOrBindType==1?"本机号码一键登录":"本机号码一键绑定")  //自定义登录按钮上的文本内容
                .setAppPrivacyOne("《用户注册协议》", Contact.H5_HOST+"index.php/html/index")  //设置协议1的内容与url地址
                .setAppPrivacyTwo("《用户隐私协议》", Contact.H5_HOST+"html/agree")  //设置协议2的内容与url地址
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#5C76C3")) //协议名前后文字颜色 、 协议文字颜色
                .setCheckedImgDrawable(checkedImgDrawable)   //自定义协议复选框选中图片
                .setPrivacyOffsetY(ScreenUtil.dip2px(170))   //设置协议控件距离屏幕顶部的偏移量
                .setSwitchAccHidden(false)  //显示其他号码登录/绑定
                .setSwitchAccText(loginOrBindType==1?"其他手机号登录":"其他手机号绑定")   //设置其他号码登录/绑定 的文本
                .setSwitchAccTextColor(Color.parseColor("#E60012"))    //设置其他号码登录/绑定 控件 文本颜色
                .setSwitchAccTextSizeDp(14)     //设置 其他号码登录/绑定 控件 文本大小 单位dp
                .setSwitchOffsetY(ScreenUtil.dip2px(200))    //设置 其他号码登录/绑定 控件距离顶部偏移
                .setNavHidden(true)  //隐藏导航栏
                .setPrivacyState(false) //协议复选框默认不选中
                .setCheckboxHidden(false)  //不隐藏协议复选框
                .setLightColor(true)      //设置授权页状态栏字体颜色是否为黑
                .setStatusBarColor(Color.parseColor("#ffffff"))   //设置状态栏背景颜色
                .setWebViewStatusBarColor(Color.parseColor("#ffffff"))  // 设置网页授权页状态栏背景颜色
                .setWebNavColor(Color.parseColor("#ffffff"))      //隐私协议webview的navigation背景颜色
                .setWebNavReturnImgDrawable(backImgDrawable) //隐私协议页返回图标
                .setWebNavTextColor(Color.parseColor("#000000"))//隐私协议webview界面 navigation 的text textColor
                .setWebSupportedJavascript(true) //协议网页支持js

                .setLogBtnToastHidden(false) //不隐藏登录按钮的Toast
                .setStatusBarColor(Color.WHITE)                         //状态栏颜色白色
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)        //状态栏规则配置
                .setStatusBarHidden(true)                                //隐藏状态栏
                .setLightColor(true)                                     //设置授权页状态栏字体颜色是否为黑
                .setWebNavTextSizeDp(20)                                 //隐私协议页展示界面左上角文字大小
                .setAuthPageActIn("in_activity", "out_activity")  //授权页展示动画效果,"in_activity"为要展示进入的动画,"out_activity"为退出动画
                .setAuthPageActOut("in_activity", "out_activity")  //授权页退出动画效果
                .setVendorPrivacyPrefix("《")  //运营商协议名前缀
                .setVendorPrivacySuffix("》")  //运营商协议名后缀
                .setPageBackgroundPath("page_background_color")          //设置授权页页面的背景图，路径为字符串。
                .setLogoImgPath("mytel_app_launcher")                     //自定义logo图片，传入文件名字符串。
                .setLogBtnBackgroundPath("login_btn_bg")                 //自定义授权页按钮背景图，路径为字符串。
                .setScreenOrientation(Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)

                .create());
    }
}
