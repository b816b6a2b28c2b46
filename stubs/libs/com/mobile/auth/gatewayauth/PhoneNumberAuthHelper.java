/* Stand-in for the carrier phone-number auth SDK (not served by Maven Central): only the members this app calls; it answers failure. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One-tap sign-in needs the carrier's network, which is not here: the environment check, the
 * pre-fetch and the token request all fail with code 600008. Results arrive later on the main
 * thread, as from the real SDK, and go to the listener set at that moment. No auth page opens.
 */
public class PhoneNumberAuthHelper {
    private static final String FAIL_CODE = "600008";
    private static final String FAIL_MSG = "蜂窝网络未开启";
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private TokenResultListener listener;
    private String sdkInfo;
    private AuthUIConfig uiConfig;
    private boolean userControlsCancel;
    private boolean landscapeFullScreen;
    private boolean hideNavigationBar;
    private boolean expandCheckedScope;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** The old synchronous check. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void checkEnvAvailable(int serviceType) {
        postTokenFailed();
    }

    public void getLoginToken(Context context, int timeout) {
        postTokenFailed();
    }

    public void accelerateLoginPage(int timeout, final PreLoginResultListener preListener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                preListener.onTokenFailed("", failure());
            }
        });
    }

    public void quitLoginPage() {
        // The auth page is never opened here.
    }

    public void userControlAuthPageCancel() {
        userControlsCancel = true;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        landscapeFullScreen = keep;
    }

    public void keepAllPageHideNavigationBar() {
        hideNavigationBar = true;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        expandCheckedScope = expand;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String name, AuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    private void postTokenFailed() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTokenFailed(failure());
                }
            }
        });
    }

    private static String failure() {
        return new TokenRet(FAIL_CODE, FAIL_MSG, null).toJsonString();
    }
}
