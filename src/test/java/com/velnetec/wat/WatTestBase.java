package com.velnetec.wat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.gson.Gson;
import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import standin.WatServer;

import static org.junit.Assert.fail;

/**
 * Runs the app under Robolectric against the stand-in server, on a free port that wat.host names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WatTestBase {
    protected static WatServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = WatServer.start(0);
            // Contact reads it when the app makes its first request, which comes after this.
            System.setProperty("wat.host", server.url());
        }
    }

    /** A device's package is signed; Robolectric's has no signature until one is given. */
    @Before
    public void signThePackage() {
        PackageInfo info = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.signatures = new Signature[]{new Signature("30820122")};
    }

    /** Runs the main looper until the condition holds, while the app's requests run on their threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static ApiInterface api() {
        return WatApiRetrofit.getInstance().getRetrofit().create(ApiInterface.class);
    }

    /** Signs in through the server's SMS login as the app's phone screen does, and stores the user. */
    protected static UserInfoBean.DataBean login(String phone) {
        HashMap<String, String> sms = new HashMap<>();
        sms.put("phone", phone);
        sms.put("type", "login");
        api().sendSms(sms).blockingFirst();
        HashMap<String, String> login = new HashMap<>();
        login.put("phone", phone);
        login.put("code", server.smsCode(phone));
        HttpResult<UserInfoBean> result = api().login(login).blockingFirst();
        WatPreferences.setFristRun(false);
        WatPreferences.setAgreePrivacyPolicy(true);
        WatPreferences.setUserInfoBean(result.getResult().getData());
        return result.getResult().getData();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static boolean startedActivity(Intent intent, Class<? extends Activity> type) {
        return intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    protected static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
