package com.velnetec.wat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.utils.RxJavaTimer;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.ClickUtils;
import com.velnetec.wat.utils.WatToast;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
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

    /** ButterKnife ignores clicks until a task it queued on the main thread has run; a test may end before that. */
    @Before
    public void enableButterKnifeClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Screens and timers of earlier tests are never destroyed: as in a fresh process, the app's statics forget them. */
    @Before
    public void forgetEarlierScreens() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        RxJavaTimer.stopTimer();
        MainActivity.mainActivity = null;
        WebViewCommonsActivity.webViewCommonsActivity = null;
        WatToast.mMsg = null;
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
    }

    /** FileProvider keeps the folders of the first app it served; each test's app has folders of its own. */
    @Before
    public void forgetFileProviderFolders() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Answers still on their way belong to this test's screens: they arrive before the next test starts. */
    @After
    public void runPendingMainLooperTasks() throws InterruptedException {
        Dispatcher calls = ((OkHttpClient) WatApiRetrofit.getInstance().getRetrofit().callFactory()).dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        Thread.sleep(50);
        idle();
        // The app's countdowns run on RxJava's shared pools and would fire into the next test.
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Runs the main looper until the condition holds, while the app's requests run on their threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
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

    /** Signs in through the server's SMS login as the app's phone screen does, after the privacy consent, and stores the user. */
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
        ((WatApplication) RuntimeEnvironment.getApplication()).initSdk();
        WatPreferences.setUserInfoBean(result.getResult().getData());
        return result.getResult().getData();
    }

    /** Orders the goods as the order screen does (pay_type 1, or 4 when free). */
    protected static String order(String goodsId, String payType) {
        HashMap<String, String> form = new HashMap<>();
        form.put("id", goodsId);
        form.put("num", "1");
        form.put("cid", "-1");
        form.put("price_id", "");
        form.put("buy_type", "0");
        form.put("address_id", "0");
        form.put("mark", "");
        form.put("pay_type", payType);
        return api().orderPay(form).blockingFirst().getResult().getData().getOrder_id();
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static boolean startedActivity(Intent intent, Class<? extends Activity> type) {
        return intent != null && intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Lets the main looper run what is posted to it. */
    protected static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for the next page as a user does: scrolls the list to its end, then drags it up there. */
    protected static void loadMore(RecyclerView list, View refreshLayout) {
        list.scrollBy(0, 10000);
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 900, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 500, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 500, 0));
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife takes one click a frame). */
    protected static void tap(View view) {
        view.performClick();
        idle();
    }

    protected static WatJumpBean jumpData(Intent intent) {
        return (WatJumpBean) intent.getSerializableExtra(WatJump.JUMP_DATA);
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of the app's latest own toast (WatToast's view; libraries may show plain ones in between). */
    protected static String toast() {
        List<Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toasts.size() - 1; i >= 0; i--) {
            if (toasts.get(i).getView() != null) {
                return ((TextView) toasts.get(i).getView().findViewById(R.id.toast_tv)).getText().toString();
            }
        }
        return null;
    }

    /** First view of the type under root (with this text, for a TextView, when text is not null). */
    protected static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /** The page the server serves at this URL (with the app's watUserId header when uid is given); fails unless it is found. */
    protected static String served(String url, String uid) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (uid != null) {
                c.setRequestProperty("watUserId", uid);
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** What the served page's jsCallBack() returns. */
    protected static String jsCallBack(String html) {
        int from = html.indexOf("function jsCallBack(){return ") + "function jsCallBack(){return ".length();
        return html.substring(from, html.indexOf(";}", from));
    }

    /** Plays the WebView's part once it has loaded its page: answers the app's jsCallBack() as the served page does. */
    protected static void pageLoaded(WebView page) {
        ShadowWebView web = Shadows.shadowOf(page);
        waitFor("the page's URL", () -> web.getLastLoadedUrl() != null);
        web.getWebChromeClient().onProgressChanged(page, 100);
        web.getLastEvaluatedJavascriptCallback().onReceiveValue(jsCallBack(served(web.getLastLoadedUrl(), null)));
        idle();
    }

    /** Taps the served page's first watapp:// link whose carried JSON contains this text, as the WebView hands it to the app. */
    protected static void tapLink(WebView page, String carried) {
        waitFor("the page's URL", () -> Shadows.shadowOf(page).getLastLoadedUrl() != null);
        Matcher m = Pattern.compile("watapp://[^\"]*link_type=([^\"]*)").matcher(served(Shadows.shadowOf(page).getLastLoadedUrl(), null));
        while (m.find()) {
            if (new String(Base64.getDecoder().decode(m.group(1)), StandardCharsets.UTF_8).contains(carried)) {
                Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, m.group());
                idle();
                return;
            }
        }
        fail("no link carrying " + carried);
    }

    /** Whether a shown TextView under root has exactly this text. */
    protected static boolean showsText(View root, String text) {
        if (root == null || !root.isShown()) {
            return false;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
