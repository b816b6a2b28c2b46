/*
 * Robolectric tests of the Mine tab, reached by tapping tab_mine after openMain. The page is the
 * fragment tagged "index4", and the tests read its views directly. Clicks are checked through the
 * next started Intent. Most checks go through assertOpens, which taps a view, takes the Intent
 * that follows and returns it so that its jump data can be read. The menu rows come from server
 * data in a RecyclerView whose first two rows each hold an inner list and whose third row is the
 * footer.
 */
package com.velnetec.wat.tabs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.activity.AddressListActivity;
import com.velnetec.wat.ui.activity.CollectionListActivity;
import com.velnetec.wat.ui.activity.CommentListActivity;
import com.velnetec.wat.ui.activity.CouponListActivity;
import com.velnetec.wat.ui.activity.FreeCollectionGoodsActivity;
import com.velnetec.wat.ui.activity.HistoryListActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MessageListActivity;
import com.velnetec.wat.ui.activity.MyClassListActivity;
import com.velnetec.wat.ui.activity.MyStudyScheduleActivity;
import com.velnetec.wat.ui.activity.OrderListActivity;
import com.velnetec.wat.ui.activity.ProposalActivity;
import com.velnetec.wat.ui.activity.RecommendSharingActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.activity.UserInformationActivity;
import com.velnetec.wat.ui.activity.UserLabelIdentityActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Mine tab's header, VIP card, icons, footer and the server's menu rows. */
public class MineTabTest extends TabsTestSupport {

    /**
     * The level label switches to "未设置" only once the user index has come from the server, so
     * waiting for it means the header holds loaded data before any test reads it.
     */
    private static MainActivity openMine(String phone) {
        MainActivity main = openMain(phone);
        tap(main.findViewById(R.id.tab_mine));
        TextView label = main.findViewById(R.id.user_level_name);
        waitFor("the user index", () -> "未设置".equals(label.getText().toString()));
        return main;
    }

    @Test
    public void headerShowsTheUserAndItsViewsOpenTheirScreens() {
        MainActivity main = openMine("13800000501");
        // MainActivity adds the Mine fragment under the tag "index4"; its view holds every header,
        // icon and list view checked below.
        View page = main.getSupportFragmentManager().findFragmentByTag("index4").getView();
        // The header's name is checked against the user stored at login, not against a fixed
        // string.
        UserInfoBean.DataBean user = WatPreferences.getUserInfoBean();
        assertEquals(user.getNickname(), ((TextView) page.findViewById(R.id.click_login_tv)).getText().toString());
        assertEquals("未设置", ((TextView) page.findViewById(R.id.user_level_name)).getText().toString());
        assertEquals("去绑定", ((TextView) page.findViewById(R.id.to_finish_tv)).getText().toString());

        assertOpens(page, R.id.profile_iv, UserInformationActivity.class);
        assertOpens(page, R.id.tip_finish_ll, SetUpActivity.class);
        assertOpens(page, R.id.user_level_name, UserLabelIdentityActivity.class);
        // assertOpens returns the Intent it checked, so the VIP tag's link can be compared:
        // H5_HOST + "h5/goods/7".
        assertEquals(Contact.H5_HOST + "h5/goods/7", jumpData(assertOpens(page, R.id.vip_tag_view, WebViewCommonsActivity.class)).getLink());
        assertEquals(Contact.H5_HOST + "h5/page/vip", jumpData(assertOpens(page, R.id.vip_bg_ivs, WebViewCommonsActivity.class)).getLink());
        assertOpens(page, R.id.go_message, MessageListActivity.class);
        assertOpens(page, R.id.go_setting, SetUpActivity.class);
        // As on Home, the side icon is tapped only after its server data has sized it.
        waitForSideIcon(page.findViewById(R.id.home_side_icon));
        assertOpens(page, R.id.home_side_icon, MessageListActivity.class);
        RecyclerView list = page.findViewById(R.id.mine_recyclerview);
        // the footer row after the two menu groups shows the version
        TextView version = row(list, 2).findViewById(R.id.verson_tv);
        assertTrue(version.getText().toString(), version.getText().toString().contains("1.0.0"));
        // the content replaces the loading view
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, page.findViewById(R.id.loading_view_poc_ll).getVisibility());
    }

    @Test
    public void afterALogOutTheHeaderShowsLoggedOut() {
        login("13800000503");
        // The controller is kept so that this same activity can be paused and resumed after the
        // log-out.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.tab_mine));
        View page = controller.get().getSupportFragmentManager().findFragmentByTag("index4").getView();
        waitFor("the user index", () -> "未设置".equals(((TextView) page.findViewById(R.id.user_level_name)).getText().toString()));
        // The log-out runs in a separately built SetUpActivity: the exit button opens a dialog,
        // and the dialog's sure button confirms it.
        SetUpActivity settings = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        tap(settings.findViewById(R.id.exit_acount));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // Pausing and resuming makes the still-open Mine page show the logged-out state: "点击登录" in
        // the header and the bind tip hidden.
        controller.pause().resume();
        assertEquals("点击登录", ((TextView) page.findViewById(R.id.click_login_tv)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.tip_finish_ll).getVisibility());
    }

    @Test
    public void eachMenuRowOpensItsLinkType() {
        MainActivity main = openMine("13800000502");
        RecyclerView list = main.getSupportFragmentManager().findFragmentByTag("index4").getView().findViewById(R.id.mine_recyclerview);
        // expected[g][i] is the screen that row i of menu group g should open; group g is the
        // inner list at outer position g.
        Class<?>[][] expected = {
                {OrderListActivity.class, CouponListActivity.class, MyClassListActivity.class,
                        AddressListActivity.class, MyStudyScheduleActivity.class, FreeCollectionGoodsActivity.class},
                {HistoryListActivity.class, CollectionListActivity.class, MessageListActivity.class,
                        CommentListActivity.class, RecommendSharingActivity.class, ProposalActivity.class}};
        for (int group = 0; group < expected.length; group++) {
            for (int i = 0; i < expected[group].length; i++) {
                // The inner list is looked up again on each pass, after the previous tap.
                RecyclerView rows = row(list, group).findViewById(R.id.recyclerview);
                clickRow(rows, i);
                Intent opened = nextStarted();
                // The failure message names the group, the row and the Intent, e.g. "1/3
                // Intent{…}" for the fourth row of the second group.
                assertTrue(group + "/" + i + " " + opened, startedActivity(opened, (Class<? extends Activity>) expected[group][i]));
            }
        }
    }

    /**
     * When it fails, the message names the view by its resource entry name, e.g. go_setting,
     * followed by the Intent that was started.
     */
    private static Intent assertOpens(View page, int view, Class<? extends Activity> screen) {
        tap(page.findViewById(view));
        Intent intent = nextStarted();
        assertTrue(page.getResources().getResourceEntryName(view) + " " + intent, startedActivity(intent, screen));
        return intent;
    }
}
