package com.velnetec.wat.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import static org.junit.Assert.assertTrue;

/** Helpers for the personal-list screens: open a screen by its link_type, read and tap list rows. */
abstract class PersonalTestBase extends WatTestBase {

    /** Signs in and starts the SDKs, as the app does on a start after the privacy notice was agreed. */
    protected static UserInfoBean.DataBean signIn(String phone) {
        UserInfoBean.DataBean user = login(phone);
        ((WatApplication) RuntimeEnvironment.getApplication()).initSdk();
        return user;
    }

    /** Routes the bean through WatJump from an activity, as the Mine menu does, and starts the screen it reaches. */
    protected static <T extends Activity> T open(WatJumpBean bean, Class<T> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        drainStarted();
        WatJump.agreementJump(host, bean);
        return start(expectStarted(type), type);
    }

    protected static <T extends Activity> T start(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static Intent expectStarted(Class<? extends Activity> type) {
        Intent intent = nextStarted();
        assertTrue("expected " + type.getSimpleName() + " but got " + intent, startedActivity(intent, type));
        return intent;
    }

    protected static void drainStarted() {
        while (nextStarted() != null) {
            // drop earlier starts
        }
    }

    protected static int rows(RecyclerView list) {
        layout(list);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    protected static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Runs the action and waits until the list's adapter gets new data. */
    protected static void waitForNewData(String what, RecyclerView list, Runnable action) {
        boolean[] changed = {false};
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                changed[0] = true;
            }
        };
        list.getAdapter().registerAdapterDataObserver(observer);
        action.run();
        waitFor(what, () -> changed[0]);
        list.getAdapter().unregisterAdapterDataObserver(observer);
    }

    /** Drags the list down past the refresh height and lets go, as a user pulls to refresh. */
    protected static void pullToRefresh(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {200, 300, 1400};
        for (int i = 0; i < ys.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50L,
                    i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 500, ys[i], 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, 1400, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Plays the WebView's part: fetches the URL the page was asked to load, with the app's headers. */
    protected static void loadWebPage(Activity page) {
        ShadowWebView web = Shadows.shadowOf(find(page.getWindow().getDecorView(), WebView.class, null));
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(web.getLastLoadedUrl()).openConnection();
            web.getLastAdditionalHttpHeaders().forEach(connection::setRequestProperty);
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
