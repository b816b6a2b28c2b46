/*
 * Seeds one collected item for each of the four collection tabs, through API calls and a real tap
 * on the book screen's collect button. It then opens the collections screen and walks its
 * ViewPager. For each tab it takes the page fragment, waits for its list, checks the single row's
 * title under that tab's own view id, taps the row and checks which activity starts and with what
 * link. The four arrays are indexed by tab, so their order must follow the pager's tab order.
 */
package com.velnetec.wat.personal;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CollectionListActivity;
import com.velnetec.wat.ui.activity.WebViewBookGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOutLineGoodsActivity;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;

/** My collections, four tabs of what the user collected, each row opening its own screen. */
public class CollectionsTest extends PersonalTestBase {

    /**
     * Pairs alternating arguments as key and value; an odd count throws
     * ArrayIndexOutOfBoundsException when kv[i + 1] is read for the last key.
     */
    private static HashMap<String, String> fields(String... kv) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    @Test
    public void collectedArticleAndGoodsShowInTheirTabsAndOpenTheirScreens() {
        signIn("13900000901");
        // The article page's collect button and the course players' like button send these.
        api().sureCollect(fields("type", "1", "type_id", "1")).blockingFirst();
        // Likes on ids 1 and 5 are what fill the online and offline course tabs, matching the
        // links "1" and "5" checked below.
        api().goodLike(fields("id", "1")).blockingFirst();
        api().goodLike(fields("id", "5")).blockingFirst();
        // The book is collected through its own screen's collect button.
        WebViewBookGoodsActivity book = open(new WatJumpBean().setLink_type(3).setLink("4"), WebViewBookGoodsActivity.class);
        TextView sold = book.findViewById(R.id.num_sale_tv);
        // The sales line ending with its suffix shows the book detail has loaded; tapping collect
        // before that would act on an empty screen.
        waitFor("the book detail", () -> sold.getText().toString().endsWith("人已购买"));
        TextView collectTv = book.findViewById(R.id.goods_collect_tv);
        book.findViewById(R.id.goods_collect_ll).performClick();
        // contentEquals compares against the CharSequence directly, so no toString is needed on
        // the TextView's text.
        waitFor("the book collected", () -> "已收藏".contentEquals(collectTv.getText()));

        CollectionListActivity screen = open(new WatJumpBean().setLink_type(28), CollectionListActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals("线下课", pager.getAdapter().getPageTitle(2));

        String[] titles = {"开一家餐厅前必须想清楚的五件事", "门店经营十二讲", "总经理特训班", "餐饮管理实务"};
        int[] titleIds = {R.id.news_title, R.id.big_com_tile, R.id.good_news_title, R.id.hot_title};
        Class<?>[] targets = {WebViewCommonsActivity.class, WebViewOnlineGoodsActivity.class,
                WebViewOutLineGoodsActivity.class, WebViewBookGoodsActivity.class};
        // The article row links to a full URL on the test server, while the goods rows carry bare
        // ids.
        String[] links = {server.url() + "h5/art/1", "1", "5", "4"};
        for (int tab = 0; tab < 4; tab++) {
            // instantiateItem returns the tab's Fragment object, whose view is searched directly
            // without selecting the tab.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            RecyclerView list = page.getView().findViewById(R.id.recyclerview);
            waitFor("tab " + tab, () -> rows(list) > 0);
            // waitFor only proves some rows arrived; asserting exactly 1 catches an extra row.
            assertEquals(1, rows(list));
            assertEquals(titles[tab], rowText(list, 0, titleIds[tab]));
            // Drained so that nextStarted below returns the start caused by this tap, not one left
            // by the book screen or an earlier tab.
            drainStarted();
            row(list, 0).performClick();
            Intent opened = nextStarted();
            // Compared by class name because the Intent only carries the component, not a class
            // object.
            assertEquals(targets[tab].getName(), opened.getComponent().getClassName());
            assertEquals(links[tab], jumpData(opened).getLink());
        }
    }
}
