/*
 * Drives the five bottom tabs of the main screen against the test server. After logging in, it
 * opens the activity, clicks each tab in turn and waits until that tab shows what the server sent.
 * Native tabs are checked by their visible text or adapter data, and web tabs by the last URL
 * their WebView loaded.
 */
package com.velnetec.wat;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** MainActivity's five tabs, each loading its first content from the server. */
public class MainTabsTest extends WatTestBase {

    @Test
    public void eachTabShowsWhatTheServerReturned() {
        // The nickname from the login reply is what the mine tab must show at the end.
        String nickname = login("13800000020").getNickname();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = main.findViewById(android.R.id.content);

        waitFor("the home channels", () -> showsText(content, "推荐") && showsText(content, "快讯"));

        main.findViewById(R.id.tab_study).performClick();
        waitFor("the college goods", () -> collegeTitles(main.findViewById(R.id.home_lv)).contains("门店经营十二讲"));

        main.findViewById(R.id.tab_square).performClick();
        waitFor("the square page", () -> Contact.SQUARE_URL.equals(lastUrl(main, R.id.square_watx5)));

        main.findViewById(R.id.tab_discover).performClick();
        waitFor("the discover page", () -> Contact.FIND_URL.equals(lastUrl(main, R.id.find_watx5)));

        main.findViewById(R.id.tab_mine).performClick();
        waitFor("the user's name", () -> showsText(content, nickname));
        // Either label passes, so the check holds whether or not the account is a member.
        assertTrue(showsText(content, "VIP") || showsText(content, "未开通"));
    }

    private static List<String> collegeTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Returning an empty list while the view or its adapter is missing lets the wait keep
        // polling instead of throwing.
        if (list == null || list.getAdapter() == null) {
            return titles;
        }
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((CollegeGoodsCommonBean) item).getTitle());
        }
        return titles;
    }

    private static String lastUrl(MainActivity main, int webViewId) {
        WebView webView = main.findViewById(webViewId);
        // Robolectric's shadow records the last URL given to loadUrl; the result is null when the
        // WebView is not in the layout.
        return webView == null ? null : Shadows.shadowOf(webView).getLastLoadedUrl();
    }
}
