/*
 * Reads two articles by opening each article screen and fetching its URL with the app's headers,
 * so the server records each read for the signed-in user. It then checks the history list: both
 * rows fall under today's date header, which only the first row shows, and the later-read article
 * comes first. Tapping a row reopens its article, and a pull to refresh must not duplicate rows.
 */
package com.velnetec.wat.personal;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.HistoryListActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** Reading history lists the articles the user read, by day, and a row reopens its article. */
public class HistoryTest extends PersonalTestBase {

    @Test
    public void readArticlesAreListedByDayAndReopen() {
        signIn("13900000902");
        for (String id : new String[]{"1", "2"}) {
            // loadWebPage sends the page request the WebView would make, headers included; the
            // read is recorded only through that request.
            loadWebPage(open(new WatJumpBean().setLink_type(1).setLink(server.url() + "h5/art/" + id), WebViewCommonsActivity.class));
        }

        HistoryListActivity screen = open(new WatJumpBean().setLink_type(27), HistoryListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        waitFor("the history", () -> rows(list) > 0);
        assertEquals(2, rows(list));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // This screen formats the day with dashes, unlike the dotted date on the study-data
        // screen.
        assertEquals(today, rowText(list, 0, R.id.date_timets));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.show_tyitle_bar).getVisibility());
        // Both reads happened today, so only the first row of the day shows the date bar and the
        // second hides it.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.show_tyitle_bar).getVisibility());
        // Row 0 is article 2, read last, as the link opened below confirms.
        assertEquals("外卖平台的流量逻辑", rowText(list, 0, R.id.child_title));

        drainStarted();
        row(list, 0).performClick();
        Intent opened = expectStarted(WebViewCommonsActivity.class);
        assertEquals(server.url() + "h5/art/2", jumpData(opened).getLink());

        // Pulling to refresh loads page 1 again: the same two rows, not a second copy.
        waitForNewData("the refresh", list, () -> pullToRefresh(screen.findViewById(R.id.refreshLayout)));
        // Page 1 replaces the rows, so the count stays 2 after the refresh.
        assertEquals(2, rows(list));
    }
}
