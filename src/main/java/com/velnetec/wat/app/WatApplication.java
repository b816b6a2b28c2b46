/*
 * Sets up process-wide state when the app starts. It keeps a static handle to itself and its
 * context, then initialises preferences, the API client, the default load-state layouts and crash
 * collection. It starts the data-collecting SDKs only when consent is already stored; otherwise
 * initSdk has to be called later.
 */
package com.velnetec.wat.app;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.velnetec.wat.R;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.utils.WatErrorInfoCollect;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;

import cn.jpush.android.api.JPushInterface;

public class WatApplication extends Application {
    /**
     * Set in onCreate; null until the system has created the Application.
     */
    private static WatApplication instance;
    public static Context watAppContext;

    public static WatApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        watAppContext = getApplicationContext();
        // Preferences are set up first because the consent check below reads them.
        WatPreferences.init(this);
        WatApiRetrofit.getInstance().setContext(this);
        WatLoadViewHelper.getBuilder().setLoadingView(R.layout.wat_load_loading)
                .setErrorView(R.layout.wat_load_error).setNoDataView(R.layout.wat_load_nodata);
        WatErrorInfoCollect.collect(this);
        // When no consent is stored, nothing here starts the SDKs; initSdk must run once the user
        // agrees.
        if (WatPreferences.isAgreePrivacyPolicy()) {
            initSdk();
        }
    }

    /**
     * The SDKs that collect data, and the stored crash report (it carries the phone's brand and
     * model), start only after the user has agreed to the privacy notice.
     */
    public void initSdk() {
        WatErrorInfoCollect.uploadErrorInfo(this);
        UMConfigure.submitPolicyGrantResult(this, true);
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin(Contact.WX_APPID, "");
        UMShareAPI.get(this);
        WXAPIFactory.createWXAPI(this, Contact.WX_APPID, true).registerApp(Contact.WX_APPID);
        JPushInterface.init(this);
    }
}
