/*
 * Robolectric tests of MainActivity's Home tab, each signed in with its own phone number through
 * openMain, which returns once the home channels have loaded. Each test taps a view and checks the
 * screen that opens: nextStarted gives the next Intent the app started, startedActivity checks its
 * target, and jumpData reads the link it carries. The side icon and the hot words come from server
 * data, so the tests wait for them before tapping.
 */
package com.velnetec.wat.tabs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MessageListActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The Home tab's chrome, and search from the hot words. */
public class HomeTabTest extends TabsTestSupport {

    @Test
    public void homeShowsServerChannelsAndItsIconsOpenTheirScreens() {
        MainActivity main = openMain("13800000101");
        // The tab strip is the first child of slidingTabLayout, the same path openChannel walks;
        // the served channel list gives 7 titles, from "推荐" first to "专题" last.
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        assertEquals(7, strip.getChildCount());
        assertEquals("推荐", ((TextView) strip.getChildAt(0)).getText().toString());
        assertEquals("专题", ((TextView) strip.getChildAt(6)).getText().toString());

        tap(main.findViewById(R.id.msg_rel));
        assertTrue(startedActivity(nextStarted(), MessageListActivity.class));

        // kefu module[0]: link_type 2, link "1"
        View side = main.findViewById(R.id.home_side_icon);
        // The icon is visible before its data arrives; waitForSideIcon returns once the icon's
        // width is 60 dp, so the tap goes to the kefu module's link and not to an empty icon.
        waitForSideIcon(side);
        tap(side);
        Intent goods = nextStarted();
        assertTrue(startedActivity(goods, WebViewOnlineGoodsActivity.class));
        // The module's link "1" reaches the goods screen unchanged in the Intent's jump data.
        assertEquals("1", jumpData(goods).getLink());
    }

    @Test
    public void moreOverlayListsChannelsAndATagSwitchesToIt() {
        MainActivity main = openMain("13800000102");
        tap(main.findViewById(R.id.more_tab));
        assertEquals(View.VISIBLE, main.findViewById(R.id.leableList).getVisibility());
        // While the overlay is open the bottom bar is INVISIBLE, not GONE, so it keeps its place
        // in the layout.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.bottom_ll).getVisibility());

        TextView tag = find(main.findViewById(R.id.flowlayout), TextView.class, "案例");
        assertNotNull(tag);
        tap(tag);

        // The "案例" tag stands for the channel at strip index 3, so choosing it moves the pager to
        // page 3, removes the overlay and brings back the bottom bar.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.mViewpager)).getCurrentItem());
        assertEquals(View.GONE, main.findViewById(R.id.leableList).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_ll).getVisibility());
    }

    @Test
    public void bindWeChatBarOpensSettingsAndClosesForToday() {
        MainActivity main = openMain("13800000103");
        View bar = main.findViewById(R.id.home_bind_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        tap(bar);
        assertTrue(startedActivity(nextStarted(), SetUpActivity.class));

        tap(main.findViewById(R.id.home_bind_close));
        assertEquals(View.GONE, bar.getVisibility());
        // Closing stores today's date in the same yyyy-MM-dd form that this line builds from the
        // clock.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), WatPreferences.getTodayString());
        // coming back to the screen keeps it closed today
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.home_bind_view).getVisibility());
    }

    @Test
    public void hotWordOpensTheStoredSearchPageWithTheWord() {
        MainActivity main = openMain("13800000104");
        ViewFlipper flipper = main.findViewById(R.id.top_viewFlipper);
        // The flipper gets three hot words from the server; the second one is checked and tapped.
        waitFor("the hot words", () -> flipper.getChildCount() == 3);
        TextView word = (TextView) flipper.getChildAt(1);
        assertEquals("开店选址", word.getText().toString());
        tap(word);
        Intent search = nextStarted();
        assertTrue(startedActivity(search, WebViewCommonsActivity.class));
        // The word is URL-encoded with Uri.encode and appended as keyword to the stored search
        // path under H5_HOST, and it opens as link_type 1.
        assertEquals(Contact.H5_HOST + "h5/page/search?keyword=" + Uri.encode("开店选址"), jumpData(search).getLink());
        assertEquals(1, jumpData(search).getLink_type());
    }
}
