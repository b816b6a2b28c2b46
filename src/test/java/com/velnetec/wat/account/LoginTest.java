/*
 * Drives the login chooser and the phone/SMS screen against the test server, covering WeChat
 * login, one-key login, phone login, the WeChat-to-phone bind and the return to the start screen.
 * A WeChat profile is injected with UMShareAPI.setTestProfile, and SMS codes are read back from
 * the server. Requests the server recorded are counted or inspected with calls and lastCall. Each
 * test starts signed out with consent given. Outcomes are checked through the stored user, the
 * app's last toast and the next started activity, with the later screen built from the intent the
 * earlier one started.
 */
package com.velnetec.wat.account;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.umeng.socialize.UMShareAPI;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.activity.BindOrLoginByPhoneActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.SplashActivity;
import com.velnetec.wat.ui.activity.UserLabelIdentityActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** WeChat login, one-key login, phone + SMS code login, and the 10009 bind branch under them. */
public class LoginTest extends AccountTestBase {

    /**
     * First run off and consent on keep the privacy notice away; the user is cleared because
     * login() in earlier tests stores one.
     */
    @Before
    public void noUser() {
        WatPreferences.setFristRun(false);
        WatPreferences.setAgreePrivacyPolicy(true);
        WatPreferences.setUserInfoBean(null);
    }

    /**
     * The test profile is set through a static call, so it is cleared to keep later tests from
     * inheriting it.
     */
    @After
    public void noWechatProfile() {
        UMShareAPI.setTestProfile(null);
    }

    @Test
    public void wechatLoginNeedsTheAgreementThenSignsInABoundUser() {
        String phone = "13900000401";
        // The user is created and bound to WeChat union-401 through the API, then forgotten so
        // that only the WeChat button can sign them in again.
        UserInfoBean.DataBean user = login(phone);
        api().bindWx(new HashMap<>(wechatForm("union-401"))).blockingFirst();
        WatPreferences.setUserInfoBean(null);
        UMShareAPI.setTestProfile(wechat("union-401"));

        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        int before = calls("/api/wx-login/login");
        tap(screen.findViewById(R.id.wx_login_tv));
        settle();
        // Instead of a request, the unticked tap vibrates for 50 ms.
        assertEquals(50, Shadows.shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(before, calls("/api/wx-login/login"));

        // Ticking the agreement lets the second WeChat tap go through.
        tap(screen.findViewById(R.id.agress_iv));
        tap(screen.findViewById(R.id.wx_login_tv));
        waitFor("the WeChat login", screen::isFinishing);

        assertEquals(user.getId(), WatPreferences.getUserInfoBean().getId());
        assertEquals(phone, WatPreferences.getUserInfoBean().getPhone());
        assertEquals("登录成功", toast());
        // Login also adds the user's id as a push tag.
        assertTrue(pushTags().contains(user.getId()));
        // This user has no labels, so login continues to the label identity screen.
        assertTrue(startedActivity(nextStarted(), UserLabelIdentityActivity.class));
    }

    @Test
    public void oneKeyLoginFallsBackWithItsTip() {
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        // The looper runs the setup tasks the screen posted before the tap.
        idle();
        tap(screen.findViewById(R.id.onekey_login_tv));
        // With no local number available, the one-key tip is shown and no onekey-login request
        // goes out.
        waitFor("the one-key tip", () -> toast() != null && toast().startsWith("未获取到本机号码，请使用其他方式登陆"));
        assertEquals(0, calls("/api/user/onekey-login"));
        assertFalse(screen.isFinishing());

        tap(screen.findViewById(R.id.phone_login_tv));
        Intent phoneScreen = nextStarted();
        assertTrue(startedActivity(phoneScreen, BindOrLoginByPhoneActivity.class));
    }

    @Test
    public void phoneAndSmsCodeLogin() {
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        tap(chooser.findViewById(R.id.phone_login_tv));
        // The screen is built from the chooser's intent so it gets the chooser's extras; in login
        // mode the button reads the login label.
        BindOrLoginByPhoneActivity screen = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, nextStarted()).setup().get();
        assertEquals("登录", ((TextView) screen.findViewById(R.id.bind_login_btn)).getText().toString());

        // An empty phone number is refused with a toast before any request is sent.
        tap(screen.findViewById(R.id.send_code_btn));
        assertEquals("请填写手机号", toast());

        String phone = "13900000403";
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        tap(screen.findViewById(R.id.send_code_btn));
        // The server creates the code when send-sms reaches it; polling waits until that has
        // happened.
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.smsCode(phone));
        tap(screen.findViewById(R.id.iagress_iv));
        tap(screen.findViewById(R.id.bind_login_btn));
        waitFor("the phone login", screen::isFinishing);

        assertEquals(phone, WatPreferences.getUserInfoBean().getPhone());
        assertEquals("登录成功", toast());
        // A new phone user has no labels, so the next screen is the label identity screen.
        assertTrue(startedActivity(nextStarted(), UserLabelIdentityActivity.class));
    }

    /** wx-login answers 10009 for a new WeChat user: one-key bind is refused, so the phone bind screen binds and logs in again. */
    @Test
    public void unboundWechatUserBindsAPhoneThenIsLoggedIn() {
        UMShareAPI.setTestProfile(wechat("union-404"));
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        tap(chooser.findViewById(R.id.agress_iv));
        tap(chooser.findViewById(R.id.wx_login_tv));
        // peek leaves the intent queued, so nextStarted on the next line still returns it.
        waitFor("the phone bind screen", () -> Shadows.shadowOf(chooser).peekNextStartedActivity() != null);
        Intent bind = nextStarted();
        assertTrue(startedActivity(bind, BindOrLoginByPhoneActivity.class));
        // The 10009 answer stores no user.
        assertNull(WatPreferences.getUserInfoBean());

        BindOrLoginByPhoneActivity screen = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, bind).setup().get();
        String phone = "13900000404";
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        tap(screen.findViewById(R.id.send_code_btn));
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        // The SMS type shows the screen was opened in WeChat-bind mode.
        assertEquals("bind_wx", lastCall("/api/public/send-sms").get("type"));
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.smsCode(phone));
        tap(screen.findViewById(R.id.iagress_iv));
        tap(screen.findViewById(R.id.bind_login_btn));
        waitFor("the login after binding", screen::isFinishing);

        UserInfoBean.DataBean user = WatPreferences.getUserInfoBean();
        assertEquals(phone, user.getPhone());
        // wechat() builds the open id as "open-" plus the union id, so this shows the bind
        // attached the WeChat profile.
        assertEquals("open-union-404", user.getWx_open_id());
        assertEquals("登录成功", toast());
    }

    /** A wrong code is refused and nothing is stored; a +852 number is sent with its code; the resend timer runs out. */
    @Test
    public void phoneScreenRules() {
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        tap(chooser.findViewById(R.id.phone_login_tv));
        BindOrLoginByPhoneActivity screen = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, nextStarted()).setup().get();
        // The local number gets the area code digits as a prefix, here "852" + local.
        String local = "61234405";
        ((EditText) screen.findViewById(R.id.phone_et)).setText(local);

        tap(screen.findViewById(R.id.areacode_ll));
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picking index 1 and confirming with the picker's button gives +852, as the next
        // assertion checks.
        find(picker, NumberPicker.class, null).setValue(1);
        tap(find(picker, TextView.class, "选中"));
        assertEquals("+852", ((TextView) screen.findViewById(R.id.areacode_tv)).getText().toString().trim());

        // The TestScheduler must be installed before the send tap so that the 60 s countdown runs
        // on virtual time.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            tap(screen.findViewById(R.id.send_code_btn));
            waitFor("the SMS code", () -> server.smsCode("852" + local) != null);
            TextView resend = screen.findViewById(R.id.send_code_btn);
            waitFor("the countdown", () -> "60s后重试".equals(resend.getText().toString()));
            assertFalse(resend.isEnabled());
            // Each poll advances one virtual second, so the 60 s countdown ends after about 60
            // polls, well inside waitFor's 15 s.
            waitFor("the end of the countdown", () -> {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                return resend.isEnabled();
            });
            assertEquals("获取验证码", resend.getText().toString());
        } finally {
            // The default computation scheduler is restored even on failure, so later tests run on
            // real time.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }

        ((EditText) screen.findViewById(R.id.code_et)).setText("000000".equals(server.smsCode("852" + local)) ? "111111" : "000000");
        tap(screen.findViewById(R.id.iagress_iv));
        // The count before the tap lets the wait detect the refused request by its increase.
        int before = calls("/api/site/login");
        tap(screen.findViewById(R.id.bind_login_btn));
        waitFor("the refused login", () -> calls("/api/site/login") > before);
        // settle lets the error answer be handled before the check that nothing changed.
        settle();
        assertFalse(screen.isFinishing());
        assertEquals("852" + local, lastCall("/api/site/login").get("phone"));
        assertNull(WatPreferences.getUserInfoBean());

        ((EditText) screen.findViewById(R.id.code_et)).setText(server.smsCode("852" + local));
        // The same screen accepts the right code after the refusal; no reopening is needed.
        tap(screen.findViewById(R.id.bind_login_btn));
        waitFor("the +852 login", screen::isFinishing);
        assertEquals("852" + local, WatPreferences.getUserInfoBean().getPhone());
    }

    /** Leaving the bind screen without binding goes back to the chooser with its warning. */
    @Test
    public void leavingTheBindScreenWarns() {
        UMShareAPI.setTestProfile(wechat("union-406"));
        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        tap(chooser.findViewById(R.id.agress_iv));
        tap(chooser.findViewById(R.id.wx_login_tv));
        waitFor("the phone bind screen", () -> Shadows.shadowOf(chooser).peekNextStartedActivity() != null);
        BindOrLoginByPhoneActivity screen = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, nextStarted()).setup().get();

        tap(screen.findViewById(R.id.icon_left));

        assertTrue(startedActivity(nextStarted(), UserLoginActivity.class));
        assertEquals("未能完善手机号绑定流程", toast());
        assertNull(WatPreferences.getUserInfoBean());
    }

    /** A user whose labels are set is not sent to the labels: the login closes and the start screen opens Main. */
    @Test
    public void labelledUserReturnsToTheStartWhichOpensMain() {
        String phone = "13900000407";
        login(phone);
        // Identity 2 and tag 21 are set through the API so that this user has labels.
        HashMap<String, String> identity = new HashMap<>();
        identity.put("id", "2");
        api().byIdLabelList(identity).blockingFirst();
        HashMap<String, String> tags = new HashMap<>();
        tags.put("ids", "21");
        api().setTags(tags).blockingFirst();
        WatPreferences.setUserInfoBean(null);
        WatPreferences.setAppOpenDate(String.valueOf(System.currentTimeMillis()));

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // lastStarted drains the whole started queue, so the Main check later only sees starts
        // made after this point.
        waitFor("the login screen", () -> lastStarted(UserLoginActivity.class) != null);
        // Pausing and stopping the splash stands for it being covered by the login screens.
        splash.pause().stop();

        UserLoginActivity chooser = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        tap(chooser.findViewById(R.id.phone_login_tv));
        BindOrLoginByPhoneActivity screen = Robolectric.buildActivity(BindOrLoginByPhoneActivity.class, nextStarted()).setup().get();
        ((EditText) screen.findViewById(R.id.phone_et)).setText(phone);
        // login() already left a code for this phone, so the wait uses the rise in send-sms calls
        // rather than smsCode being non-null.
        int sent = calls("/api/public/send-sms");
        tap(screen.findViewById(R.id.send_code_btn));
        waitFor("the SMS code", () -> calls("/api/public/send-sms") > sent);
        ((EditText) screen.findViewById(R.id.code_et)).setText(server.smsCode(phone));
        tap(screen.findViewById(R.id.iagress_iv));
        tap(screen.findViewById(R.id.bind_login_btn));
        waitFor("the phone login", screen::isFinishing);
        assertTrue(chooser.isFinishing());
        // With labels set, the label identity screen is skipped.
        assertNull(lastStarted(UserLabelIdentityActivity.class));

        // Coming back to the front, the splash now finds a stored user, starts Main and finishes.
        splash.restart().resume();
        assertTrue(lastStarted(MainActivity.class) != null);
        assertTrue(splash.get().isFinishing());
    }

    /**
     * The profile map is keyed as the WeChat login reads it; openid is "open-" plus the union id,
     * matching wechatForm.
     */
    static Map<String, String> wechat(String unionid) {
        Map<String, String> p = new HashMap<>();
        p.put("openid", "open-" + unionid);
        p.put("unionid", unionid);
        p.put("name", "微信" + unionid);
        p.put("iconurl", "http://127.0.0.1/img/wx.png");
        p.put("gender", "男");
        p.put("city", "杭州");
        p.put("province", "浙江");
        p.put("country", "中国");
        p.put("language", "zh_CN");
        return p;
    }

    /** The form the app sends for a WeChat profile. */
    static Map<String, String> wechatForm(String unionid) {
        // Same open id and name as wechat(), with sex 1 standing for the profile's gender value.
        Map<String, String> f = new HashMap<>();
        f.put("openid", "open-" + unionid);
        f.put("unionid", unionid);
        f.put("nickname", "微信" + unionid);
        f.put("sex", "1");
        return f;
    }
}
