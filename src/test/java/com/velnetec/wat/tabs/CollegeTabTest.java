/*
 * Checks where each part of the College tab leads. It also checks the same goods list on the
 * stand-alone CollegeActivity, reached through WatJump with link_type 5. Taps go to real views of
 * MainActivity or CollegeActivity. Each started intent is read with nextStarted and its
 * WatJumpBean with jumpData, so every check covers both the target screen and the link it carries.
 */
package com.velnetec.wat.tabs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.BookGoodsListActivity;
import com.velnetec.wat.ui.activity.CollegeActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.MyStudyScheduleActivity;
import com.velnetec.wat.ui.activity.OutLineClassListActivity;
import com.velnetec.wat.ui.activity.WebViewBookGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOutLineGoodsActivity;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The College tab and its stand-alone screen (link_type 5), and its search box. */
public class CollegeTabTest extends TabsTestSupport {

    /**
     * Opens the main screen logged in with the given phone and switches to the study tab.
     */
    private static MainActivity openCollege(String phone) {
        MainActivity main = openMain(phone);
        tap(main.findViewById(R.id.tab_study));
        return main;
    }

    @Test
    public void collegeHeaderBannerMenuMyClassesSearchAndSideIconOpenTheirScreens() {
        MainActivity main = openCollege("13800000301");
        ViewGroup banner = main.findViewById(R.id.banner_college);
        // The menu label appearing is the sign that the header data, banner included, has loaded.
        waitFor("the banner", () -> find(main.findViewById(R.id.menu_icon_cate_rv), TextView.class, "线下课") != null);
        // The page that is tapped is the first child of the banner's first child.
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Intent camp = nextStarted();
        assertTrue(startedActivity(camp, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/goods/6", jumpData(camp).getLink());

        // The label's parent is the clickable menu cell.
        tap((View) find(main.findViewById(R.id.menu_icon_cate_rv), TextView.class, "线下课").getParent());
        assertTrue(startedActivity(nextStarted(), OutLineClassListActivity.class));
        tap(main.findViewById(R.id.go_my_class));
        assertTrue(startedActivity(nextStarted(), MyStudyScheduleActivity.class));

        tap(main.findViewById(R.id.serach_et));
        Intent search = nextStarted();
        assertTrue(startedActivity(search, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/page/search", jumpData(search).getLink());

        // the side icon (kefu module[1]) dials customer service
        View side = main.getSupportFragmentManager().findFragmentByTag("index1").getView().findViewById(R.id.home_side_icon);
        waitForSideIcon(side);
        tap(side);
        // The dial intent carries a tel: URI with the customer-service number as its data.
        assertEquals("tel:400-800-1234", nextStarted().getDataString());
    }

    @Test
    public void goodsOpenByShopTypeOrTheirOwnLinkType() {
        MainActivity main = openCollege("13800000302");
        RecyclerView list = main.findViewById(R.id.home_lv);
        assertOpens(list, "门店经营十二讲", WebViewOnlineGoodsActivity.class, "1");   // shop_type 0
        assertOpens(list, "新手开店指南", WebViewOnlineGoodsActivity.class, "3");     // 6
        assertOpens(list, "餐饮管理实务", WebViewBookGoodsActivity.class, "4");       // 1
        assertOpens(list, "总经理特训班", WebViewOutLineGoodsActivity.class, "5");    // 2
        // the camp and the section headers carry their own link_type
        assertOpens(list, "21天外卖运营训练营", WebViewCommonsActivity.class, Contact.H5_HOST + "h5/goods/6");
        // The 图书 section header opens the book goods list rather than a goods page.
        clickRow(list, rowOf(list, "图书"));
        assertTrue(startedActivity(nextStarted(), BookGoodsListActivity.class));
    }

    @Test
    public void collegeScreenFromLinkType5ListsAndRoutesGoods() {
        MainActivity main = openMain("13800000303");
        // Routes link_type 5 through WatJump, then builds CollegeActivity from the intent it
        // started.
        WatJump.agreementJump(main, new WatJumpBean().setLink_type(5));
        Intent college = nextStarted();
        assertTrue(startedActivity(college, CollegeActivity.class));

        CollegeActivity screen = Robolectric.buildActivity(CollegeActivity.class, college).setup().get();
        RecyclerView list = screen.findViewById(R.id.home_lv);
        assertOpens(list, "餐饮管理实务", WebViewBookGoodsActivity.class, "4");
        // the banner opens its own link, not the menu's
        ViewGroup banner = row(list, 0).findViewById(R.id.banner_college);
        tap(((ViewGroup) banner.getChildAt(0)).getChildAt(0));
        Intent camp = nextStarted();
        assertTrue(startedActivity(camp, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/goods/6", jumpData(camp).getLink());
        tap(screen.findViewById(R.id.go_my_class));
        assertTrue(startedActivity(nextStarted(), MyStudyScheduleActivity.class));
    }

    /**
     * Clicks the row with this title and checks both the started screen and the jump link. The
     * title is passed as the assertion message, so a failure names the row.
     */
    private static void assertOpens(RecyclerView list, String title, Class<? extends Activity> screen, String link) {
        clickRow(list, rowOf(list, title));
        Intent intent = nextStarted();
        assertTrue(title, startedActivity(intent, screen));
        assertEquals(title, link, jumpData(intent).getLink());
    }
}
