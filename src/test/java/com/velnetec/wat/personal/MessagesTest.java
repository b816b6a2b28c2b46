/*
 * Two tests of the message center. The first checks three rows, an unread dot on row 1 and a
 * hidden detail link on row 2. Tapping row 1 opens its course, clears the dot at once and sends a
 * read mark; tapping the video row opens the video feed with fields parsed from its JSON link. The
 * second disables notifications so the tip bar shows and leads to the app's notification settings,
 * then marks every message read through the confirm dialog and refreshes to see no dots. readBy
 * counts the server's read records for one uid.
 */
package com.velnetec.wat.personal;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.MessageListActivity;
import com.velnetec.wat.ui.activity.SlideVideoCommnetActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The message center, its rows' links, read marks and the notification tip bar. */
public class MessagesTest extends PersonalTestBase {

    /**
     * Counts every read record stored for the uid, however many times the same message was marked.
     */
    private static long readBy(String uid) {
        return server.records("reads").stream().filter(r -> uid.equals(r.get("uid"))).count();
    }

    @Test
    public void aMessageOpensItsLinkAndIsMarkedRead() {
        String uid = signIn("13900000904").getId();
        MessageListActivity screen = open(new WatJumpBean().setLink_type(29), MessageListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor("the messages", () -> rows(list) > 0);
        // Exactly three messages are expected from the test server for a new user.
        assertEquals(3, rows(list));
        assertEquals("1.1 | 视频推荐", rowText(list, 0, R.id.hot_title));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.readcril).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.detial_look).getVisibility());

        drainStarted();
        row(list, 1).performClick();
        assertEquals("1", jumpData(expectStarted(WebViewOnlineGoodsActivity.class)).getLink());
        // Checked without waiting: the dot is hidden locally as soon as the row is tapped.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.readcril).getVisibility());
        // The read mark reaches the server asynchronously, hence the wait.
        waitFor("the read mark", () -> readBy(uid) == 1);

        // A video message carries its feed position as JSON in the link.
        row(list, 0).performClick();
        WatJumpBean video = jumpData(expectStarted(SlideVideoCommnetActivity.class));
        // Both fields come from the JSON carried in the message link, not from separate extras.
        assertEquals("1717400000", video.getCreate_time());
        assertEquals("0", video.getVideo_source());
        waitFor("the second read mark", () -> readBy(uid) == 2);
    }

    @Test
    public void markAllReadAndTheNotificationTip() {
        String uid = signIn("13900000905").getId();
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are disabled before the screen opens, so the tip bar is already visible
        // when checked below.
        Shadows.shadowOf(notifications).setNotificationsEnabled(false);
        MessageListActivity screen = open(new WatJumpBean().setLink_type(29), MessageListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor("the messages", () -> rows(list) == 3);

        View tip = screen.findViewById(R.id.tip_finish);
        assertEquals(View.VISIBLE, tip.getVisibility());
        drainStarted();
        tip.performClick();
        Intent settings = nextStarted();
        // The tip leads to the app's notification settings page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());

        screen.findViewById(R.id.btn_right).performClick();
        // The right button only asks; the latest dialog's confirm button sends the mark-all
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        waitFor("every message read", () -> readBy(uid) == 3);
        // The refresh reloads rows from the server, so the hidden dots reflect the server's read
        // state.
        waitForNewData("the refresh", list, () -> pullToRefresh(screen.findViewById(R.id.refreshLayout)));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, row(list, i).findViewById(R.id.readcril).getVisibility());
        }
    }
}
