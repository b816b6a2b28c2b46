/*
 * Opens the course catalogue screens through the app's routing and checks what each shows and
 * where a tapped row leads. rows waits until a list holds an exact number of rows, and tapTo taps
 * one and returns the goods link from the started intent. So each check reads as: open the screen,
 * wait for rows, tap, compare the link. The online list is also filtered by category while a
 * load-more is pending and the offline list by month. My courses and free goods depend on orders
 * placed on the server first.
 */
package com.velnetec.wat.course;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.BookGoodsListActivity;
import com.velnetec.wat.ui.activity.FreeCollectionGoodsActivity;
import com.velnetec.wat.ui.activity.LimitedTimeSpecialsActivity;
import com.velnetec.wat.ui.activity.MyClassListActivity;
import com.velnetec.wat.ui.activity.OnLineClassListActivity;
import com.velnetec.wat.ui.activity.OutLineClassListActivity;
import com.velnetec.wat.ui.activity.WebViewBookGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOutLineGoodsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Course catalogue lists, my purchased courses, limited-time specials and free goods. */
public class CourseListsTest extends CourseTestBase {

    /** Waits for the list to show this many rows. */
    private static RecyclerView rows(Activity screen, int id, int count) {
        RecyclerView list = screen.findViewById(id);
        // Waits for an adapter and an exact count, so a list that overshoots keeps waiting until
        // waitFor gives up.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** Taps the row and returns the goods link the app routed to this screen. */
    private static String tapTo(RecyclerView list, int position, Class<? extends Activity> type) {
        clickRow(list, position);
        // The started intent's text becomes the failure message when it targets another screen.
        Intent next = nextStarted();
        assertTrue(String.valueOf(next), startedActivity(next, type));
        return jumpData(next).getLink();
    }

    @Test
    public void catalogueListsFilterAndOpenTheirGoods() {
        login("13800000521");
        OnLineClassListActivity online = open(new WatJumpBean().setLink_type(16), OnLineClassListActivity.class);
        RecyclerView courses = rows(online, R.id.list_rv, 2);
        ViewGroup chips = online.findViewById(R.id.flowlayout);
        waitFor("the categories", () -> chips.getChildCount() == 2);
        // a load-more still out when a tag is tapped neither replaces the tag's rows nor keeps loading
        loadMore(courses, online.findViewById(R.id.refreshLayout));
        // The second chip is a category whose list holds one course instead of two.
        chips.getChildAt(1).performClick();
        rows(online, R.id.list_rv, 1);
        loadMore(courses, online.findViewById(R.id.refreshLayout));
        // A cate_id other than "0" tells the tag's page-2 request apart from the unfiltered one.
        // The list still shows one row afterwards, so that page added no rows.
        waitFor("the tag's second page", () -> server.requests().stream().anyMatch(r ->
                "/api/education/line-list".equals(r.get("path")) && "2".equals(r.get("page")) && !"0".equals(r.get("cate_id"))));
        rows(online, R.id.list_rv, 1);
        assertEquals("2", tapTo(courses, 0, WebViewOnlineGoodsActivity.class));

        OutLineClassListActivity offline = open(new WatJumpBean().setLink_type(17), OutLineClassListActivity.class);
        // The seed's offline class starts in 20 days; the month grid covers the current year only.
        Date start = new Date(System.currentTimeMillis() + 20 * 86400000L);
        // "M" gives the month as 1 to 12 without padding, matching the month parameter; the grid
        // is zero-based, hence month - 1.
        String month = new SimpleDateFormat("M").format(start);
        // When 20 days ahead falls in the next year, the class lies outside the grid's year and no
        // row is expected.
        boolean thisYear = new SimpleDateFormat("yyyy").format(start).equals(new SimpleDateFormat("yyyy").format(new Date()));
        tap(offline.findViewById(R.id.down_menu));
        clickRow(offline.findViewById(R.id.calendar_gv), Integer.parseInt(month) - 1);
        waitFor("the month asked for", () -> server.requests().stream().anyMatch(r ->
                "/api/education/class-list".equals(r.get("path")) && month.equals(r.get("month"))));
        RecyclerView classes = rows(offline, R.id.lv, thisYear ? 1 : 0);
        if (thisYear) {
            assertEquals("5", tapTo(classes, 0, WebViewOutLineGoodsActivity.class));
        }

        // Link type 18 opens the book list, whose one row links to goods 4.
        BookGoodsListActivity books = open(new WatJumpBean().setLink_type(18), BookGoodsListActivity.class);
        assertEquals("4", tapTo(rows(books, R.id.recyclerview, 1), 0, WebViewBookGoodsActivity.class));
    }

    /**
     * An order shows in my courses only after the server marks it paid; before that the empty
     * state is shown.
     */
    @Test
    public void myCoursesShowWhatWasPaidFor() {
        login("13800000522");
        String orderId = order("1", "1");
        MyClassListActivity unpaid = open(new WatJumpBean().setLink_type(25), MyClassListActivity.class);
        waitFor("the empty state", () -> unpaid.findViewById(R.id.no_class_data).isShown());

        server.markOrderPaid(orderId);
        MyClassListActivity mine = open(new WatJumpBean().setLink_type(25), MyClassListActivity.class);
        RecyclerView list = rows(mine, R.id.recyclerview, 1);
        assertEquals("1", tapTo(list, 0, WebViewOnlineGoodsActivity.class));
        // The view holder exists because clickRow inside tapTo has already laid the list out; the
        // row shows the course's section count.
        assertEquals("3节", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.section)).getText().toString());
    }

    @Test
    public void specialsAndFreeGoodsOpenTheirGoods() {
        login("13800000523");
        LimitedTimeSpecialsActivity specials = open(new WatJumpBean().setLink_type(36), LimitedTimeSpecialsActivity.class);
        RecyclerView list = specials.findViewById(R.id.home_lv);
        waitFor("the specials", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        assertEquals("1", tapTo(list, 1, WebViewOnlineGoodsActivity.class));
        // Row 0 routes to the online course list, while row 1 opened goods 1.
        clickRow(list, 0);
        assertTrue(startedActivity(nextStarted(), OnLineClassListActivity.class));

        // The order is placed before opening the free goods screen, which then lists one row
        // linking to goods 3.
        order("3", "4");
        FreeCollectionGoodsActivity free = open(new WatJumpBean().setLink_type(34), FreeCollectionGoodsActivity.class);
        assertEquals("3", tapTo(rows(free, R.id.lv, 1), 0, WebViewOnlineGoodsActivity.class));
    }
}
