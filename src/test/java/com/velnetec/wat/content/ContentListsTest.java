/*
 * Checks three content screens against the test server's fixed data: the weekly picks list reached
 * through link_type 13, the brand case list started with a plain intent, and one brand's detail
 * page. Each test waits for the asynchronous load by item count and reads rows laid out through
 * row. It then taps them and inspects the intent that nextStarted captured. Each screen's share
 * dialog is opened last.
 */
package com.velnetec.wat.content;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.BeChoiceArticlesListActivity;
import com.velnetec.wat.ui.activity.CaseDetialActivity;
import com.velnetec.wat.ui.activity.CaseListActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Weekly picks, the brand list and brand detail: lists from the server, rows open their screens, share sheets. */
public class ContentListsTest extends ContentTestBase {

    @Test
    public void weeklyPicksListOpensAnArticleAndShares() {
        // link_type 13 must route to BeChoiceArticlesListActivity, and the returned intent builds
        // the screen.
        Intent intent = route(new WatJumpBean().setLink_type(13), BeChoiceArticlesListActivity.class);
        BeChoiceArticlesListActivity screen = Robolectric.buildActivity(BeChoiceArticlesListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.lv);
        // banner header + the four "be-choice" articles
        waitFor("the weekly list", () -> list.getAdapter().getItemCount() == 5);
        // The title is read from inside the titlebar_view include, not from the activity root.
        assertEquals("每周精选", text(screen.findViewById(R.id.titlebar_view), R.id.cener_title));

        // Position 0 is the banner header, so the first article sits at position 1.
        View first = row(list, 1);
        assertEquals("开一家餐厅前必须想清楚的五件事", text(first, R.id.news_title));
        // A tapped row starts WebViewCommonsActivity with the article's H5 link in the jump bean.
        first.performClick();
        Intent article = nextStarted();
        assertTrue(startedActivity(article, WebViewCommonsActivity.class));
        assertEquals(server.url() + "h5/art/1", jumpData(article).getLink());

        // The list's share sheet reuses the article sheet's layout with the article-only controls
        // hidden. isShown is false if the view or any parent is not visible, and each id must
        // exist in the layout or findViewById returns null.
        screen.findViewById(R.id.icon_right).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        for (int articleOnly : new int[]{R.id.collect_state, R.id.view_duck_mode, R.id.view_jianyi, R.id.view_zidingyi, R.id.setting_size}) {
            assertFalse(sheet.findViewById(articleOnly).isShown());
        }
        // Picking WeChat must close the sheet.
        sheet.findViewById(R.id.view_share_weixin).performClick();
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void brandListShowsCategoriesAndOpensABrand() {
        // the Cases channel's "more" starts the list with a plain intent
        CaseListActivity screen = Robolectric.buildActivity(CaseListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaseListActivity.class)).setup().get();
        // rv_sort is the category column on the left.
        RecyclerView sort = screen.findViewById(R.id.rv_sort);
        // The categories adapter is checked for null before its count; two categories are
        // expected.
        waitFor("the categories", () -> sort.getAdapter() != null && sort.getAdapter().getItemCount() == 2);
        assertEquals("品牌案例", text(screen.findViewById(R.id.titlebar_view), R.id.cener_title));
        // Row 1 is the second category.
        assertEquals("茶饮", text(row(sort, 1), R.id.tv_sort));

        // The brand list lives in the fragment placed in lin_fragment, so its RecyclerView is
        // found through that fragment's view.
        Fragment right = screen.getSupportFragmentManager().findFragmentById(R.id.lin_fragment);
        RecyclerView brands = right.getView().findViewById(R.id.rv);
        // 火锅: title, 海底捞, 巴奴; 茶饮: title, 喜茶
        assertEquals(5, brands.getAdapter().getItemCount());
        // Category title rows are headers: tapping one must start nothing, so nextStarted returns
        // null.
        row(brands, 0).performClick();
        assertNull("a category title opens nothing", nextStarted());
        assertEquals("巴奴", text(row(brands, 2), R.id.tvCity));
        // A brand row starts CaseDetialActivity with the brand's id in the jump bean; the row at
        // position 2 carries id 3.
        row(brands, 2).performClick();
        Intent detail = nextStarted();
        assertTrue(startedActivity(detail, CaseDetialActivity.class));
        assertEquals("3", jumpData(detail).getId());

        // the left category is checked when tapped
        row(sort, 1).performClick();
        // After the tap, the tapped row 1 and the untapped row 0 must show different text colours.
        // Both rows are fetched again through row so the rebound views are read.
        assertEquals(0xFFE60012, ((android.widget.TextView) row(sort, 1).findViewById(R.id.tv_sort)).getCurrentTextColor());
        assertEquals(0xFF666666, ((android.widget.TextView) row(sort, 0).findViewById(R.id.tv_sort)).getCurrentTextColor());
    }

    @Test
    public void brandDetailShowsTheBrandItsCasesAndShares() {
        // Built directly with a jump bean that holds only id 1, the shape a brand row passes.
        CaseDetialActivity screen = Robolectric.buildActivity(CaseDetialActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CaseDetialActivity.class).putExtra(WatJump.JUMP_DATA, new WatJumpBean().setId("1"))).setup().get();
        RecyclerView list = screen.findViewById(R.id.lv_bootom);
        // The brand's two cases fill the list once loaded.
        waitFor("the brand's cases", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("海底捞", text(screen.getWindow().getDecorView(), R.id.top_title));
        assertEquals("服务至上", text(screen.getWindow().getDecorView(), R.id.descr));
        // The view count is matched only by pattern, so any four-digit number that starts with 1
        // and is followed by the suffix passes.
        assertTrue(text(screen.getWindow().getDecorView(), R.id.num_people_look).matches("1\\d{3}人已看过"));

        // The first case opens its H5 article.
        row(list, 0).performClick();
        Intent article = nextStarted();
        assertTrue(startedActivity(article, WebViewCommonsActivity.class));
        assertEquals(server.url() + "h5/art/4", jumpData(article).getLink());

        // sera_img opens a share dialog recognised by its view_share_weixin_cril view.
        screen.findViewById(R.id.sera_img).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_share_weixin_cril));
    }
}
