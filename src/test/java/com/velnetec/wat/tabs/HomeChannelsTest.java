/*
 * Walks the home screen's channels. Each channel title opens its own fragment type, and each feed
 * routes its rows, banners, menus and buttons to the right screen with the right link. Opening an
 * article stores a read mark through WatDataBaseUtils. A freshly built MainActivity then shows
 * that title in the READ colour in the recommend and news feeds. openChannel selects a channel by
 * title and returns its fragment, rowOf finds a row position by title, and row binds and returns
 * the view at a position.
 */
package com.velnetec.wat.tabs;

import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.db.WatDataBaseUtils;
import com.velnetec.wat.data.db.entity.ArticleReadedMark;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.data.entity.RecommendCommonBean;
import com.velnetec.wat.ui.activity.CaseDetialActivity;
import com.velnetec.wat.ui.activity.CaseListActivity;
import com.velnetec.wat.ui.activity.FastNewsActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.ShareImgActivity;
import com.velnetec.wat.ui.activity.SlideVideoCommnetActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.activity.WatTvDetaileActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOutLineGoodsActivity;
import com.velnetec.wat.ui.fragment.CaseFragment;
import com.velnetec.wat.ui.fragment.CateringCampFragment;
import com.velnetec.wat.ui.fragment.FastNewsFragment;
import com.velnetec.wat.ui.fragment.GeneralNewsFragment;
import com.velnetec.wat.ui.fragment.RecommendFragment;
import com.velnetec.wat.ui.fragment.ShortVideoFragment;
import com.velnetec.wat.ui.fragment.X5WebViewFragment;
import com.velnetec.wat.utils.WatPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home channels, and the read mark that the article feeds share. */
public class HomeChannelsTest extends TabsTestSupport {

    /**
     * Title text colours asserted for read and unread articles.
     */
    private static final int READ = Color.parseColor("#999999");
    private static final int UNREAD = Color.parseColor("#1F1B18");

    /**
     * Every channel title maps to one fragment class. 专题 is an H5 channel whose WebView loads the
     * page link the server gave.
     */
    @Test
    public void eachChannelModeOpensItsOwnScreen() {
        MainActivity main = openMain("13800000201");
        assertTrue(openChannel(main, "推荐") instanceof RecommendFragment);
        assertTrue(openChannel(main, "资讯") instanceof GeneralNewsFragment);
        assertTrue(openChannel(main, "快讯") instanceof FastNewsFragment);
        assertTrue(openChannel(main, "案例") instanceof CaseFragment);
        assertTrue(openChannel(main, "视频") instanceof ShortVideoFragment);
        assertTrue(openChannel(main, "餐饮营") instanceof CateringCampFragment);
        Fragment web = openChannel(main, "专题");
        assertTrue(web instanceof X5WebViewFragment);
        // the H5 channel loads the link the server gives for its id
        android.webkit.WebView page = web.getView().findViewById(R.id.webview);
        waitFor("the topic page", () -> (Contact.H5_HOST + "h5/page/topic").equals(Shadows.shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void recommendArticleOpensIsMarkedReadAndShowsReadInTheOtherFeeds() {
        MainActivity main = openMain("13800000202");
        RecyclerView feed = openChannel(main, "推荐").getView().findViewById(R.id.recyclerview);
        int row = rowOf(feed, "外卖平台的流量逻辑");
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            row(feed, i);   // every row the server sends is bound
        }
        View hot = row(feed, rowOf(feed, "热门分类"));
        assertEquals("热门分类", ((TextView) hot.findViewById(R.id.ad_name)).getText().toString());
        LinearLayout tiles = hot.findViewById(R.id.hot_sign_ll);
        assertEquals(LinearLayout.HORIZONTAL, tiles.getOrientation());
        // The hot-category tiles lie side by side: the second starts at or after the first one's
        // right edge.
        assertTrue(tiles.getChildAt(1).getLeft() >= tiles.getChildAt(0).getRight());
        clickRow(feed, row);
        Intent article = nextStarted();
        assertTrue(startedActivity(article, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/art/2", jumpData(article).getLink());
        // Re-binding the row after the click already shows the read colour, without reloading the
        // feed.
        assertEquals(READ, ((TextView) row(feed, row).findViewById(R.id.news_title)).getCurrentTextColor());
        List<String> marked = new ArrayList<>();
        // The mark lives in the database, not only in the adapter: the stored marks include
        // article id 2.
        for (ArticleReadedMark mark : WatDataBaseUtils.getInstance().getArticleMark(RuntimeEnvironment.getApplication())) {
            marked.add(mark.getArticleId());
        }
        assertTrue(marked.contains("2"));

        // coming back: the news channel loads the same article greyed, the others not
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("channels", () -> ((ViewPager) again.findViewById(R.id.mViewpager)).getAdapter() != null);
        RecyclerView news = openChannel(again, "资讯").getView().findViewById(R.id.lv);
        assertEquals(READ, ((TextView) row(news, rowOf(news, "外卖平台的流量逻辑")).findViewById(R.id.news_title)).getCurrentTextColor());
        assertEquals(UNREAD, ((TextView) row(news, rowOf(news, "后厨标准化的三张表")).findViewById(R.id.news_title)).getCurrentTextColor());
    }

    @Test
    public void recommendTopArticleIsAnArticleRowGreyedOnceRead() {
        MainActivity main = openMain("13800000204");
        RecyclerView feed = openChannel(main, "推荐").getView().findViewById(R.id.recyclerview);
        int top = rowOf(feed, "开一家餐厅前必须想清楚的五件事");   // the server's top article, ahead of the page
        clickRow(feed, top);
        assertEquals(Contact.H5_HOST + "h5/art/1", jumpData(nextStarted()).getLink());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("channels", () -> ((ViewPager) again.findViewById(R.id.mViewpager)).getAdapter() != null);
        RecyclerView fresh = openChannel(again, "推荐").getView().findViewById(R.id.recyclerview);
        assertEquals(READ, ((TextView) row(fresh, rowOf(fresh, "开一家餐厅前必须想清楚的五件事")).findViewById(R.id.news_title)).getCurrentTextColor());
    }

    @Test
    public void recommendVideoStripOpensVideosAndQuickNewsSeeMoreSwitchesChannel() {
        MainActivity main = openMain("13800000203");
        RecyclerView feed = openChannel(main, "推荐").getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) feed.getAdapter();
        // Waiting for a known article makes sure the feed data is in before the strip is searched
        // for.
        rowOf(feed, "外卖平台的流量逻辑");
        int strip = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            // The strip row is the data item of type 400. Its adapter position adds the header
            // count, so data index 4 with one header is position 5. If several items match, the
            // last one wins.
            if (((RecommendCommonBean) adapter.getData().get(i)).getItemType() == 400) strip = i + adapter.getHeaderLayoutCount();
        }
        View videos = row(feed, strip);
        RecyclerView cards = videos.findViewById(R.id.recyclerview);
        clickRow(cards, 0);
        Intent video = nextStarted();
        assertTrue(startedActivity(video, SlideVideoCommnetActivity.class));
        assertEquals("1717400000", jumpData(video).getCreate_time());

        // at the end of the strip, pulling further left and letting go opens the whole list
        cards.scrollToPosition(cards.getAdapter().getItemCount() - 1);
        // Idling lets the scroll settle, so the strip is at its end before the drag starts.
        idle();
        int[] row = new int[2], list = new int[2];
        videos.getLocationInWindow(row);
        cards.getLocationInWindow(list);
        // y is the vertical middle of the cards in the row's coordinates: the list's window top
        // minus the row's, plus half the list's height. For a row at 100 and a list at 160 with
        // height 200, y is 160.
        float y = list[1] - row[1] + cards.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down at x 250, then moves left down to -400: a drag well past the left edge while the
        // strip is already at its end.
        float[] xs = {250, 230, 150, 0, -200, -400};
        for (int i = 0; i < xs.length; i++) {
            videos.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        assertEquals("松手查看更多", ((TextView) videos.findViewById(R.id.huadong_str)).getText().toString());
        // Releasing at the same far-left point opens the whole list, flagged with isALLList 1.
        videos.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, -400, y, 0));
        Intent all = nextStarted();
        assertTrue(startedActivity(all, SlideVideoCommnetActivity.class));
        assertEquals(1, jumpData(all).getIsALLList());

        View header = row(feed, 0);
        // The header's see-more button is waited for before it is tapped.
        waitFor("the quick news", () -> header.findViewById(R.id.look_mor) != null);
        tap(header.findViewById(R.id.look_mor));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.mViewpager)).getCurrentItem());
    }

    @Test
    public void generalNewsBannerAndArticleOpenTheirPages() {
        MainActivity main = openMain("13800000204");
        View page = openChannel(main, "资讯").getView();
        waitFor("the banner", () -> find(page, TextView.class, "开店指南") != null);
        tap((View) find(page, TextView.class, "开店指南").getParent());
        Intent bannerPage = nextStarted();
        assertTrue(startedActivity(bannerPage, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/art/1", jumpData(bannerPage).getLink());

        RecyclerView list = page.findViewById(R.id.lv);
        clickRow(list, rowOf(list, "餐饮行业五月数据观察"));
        Intent article = nextStarted();
        assertTrue(startedActivity(article, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/art/7", jumpData(article).getLink());
    }

    @Test
    public void fastNewsRowsOpenTheirPageAndShareAsImage() {
        MainActivity main = openMain("13800000205");
        RecyclerView list = openChannel(main, "快讯").getView().findViewById(R.id.recyclerview);
        int row = rowOf(list, "外卖平台调整商家服务费");
        clickRow(list, row);
        Intent page = nextStarted();
        assertTrue(startedActivity(page, WebViewCommonsActivity.class));
        assertEquals(Contact.H5_HOST + "h5/page/kx-2", jumpData(page).getLink());

        tap(row(list, row).findViewById(R.id.share_new));
        Intent share = nextStarted();
        assertTrue(startedActivity(share, ShareImgActivity.class));
        assertEquals("2", jumpData(share).getLink());
    }

    @Test
    public void fastNewsScreenFromTheRecommendMenu() {
        MainActivity main = openMain("13800000206");
        View feed = openChannel(main, "推荐").getView();
        waitFor("the menu", () -> find(feed, TextView.class, "快讯") != null);
        // The menu label's grandparent is the clickable menu item.
        tap((View) find(feed, TextView.class, "快讯").getParent().getParent());
        Intent fast = nextStarted();
        assertTrue(startedActivity(fast, FastNewsActivity.class));

        // The stand-alone quick-news screen is built from the started intent and routes its rows
        // the same way the channel does.
        FastNewsActivity screen = Robolectric.buildActivity(FastNewsActivity.class, fast).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        clickRow(list, rowOf(list, "预制菜国家标准征求意见"));
        assertEquals(Contact.H5_HOST + "h5/page/kx-3", jumpData(nextStarted()).getLink());
    }

    @Test
    public void cateringCampChipsFilterAndGoodsOpenByShopType() {
        MainActivity main = openMain("13800000207");
        View camp = openChannel(main, "餐饮营").getView();
        RecyclerView list = camp.findViewById(R.id.lv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // the sale goods, the chip row, then the courses of every category
        waitFor("the courses", () -> adapter.getData().size() == 6);
        // The chip row is data index 3, after three items; its item type is 300.
        int chips = 3;
        assertEquals(300, ((CateringCampCommonBean) adapter.getData().get(chips)).getItemType());
        ViewGroup flow = row(list, chips).findViewById(R.id.id_flowlayout);
        // a load-more still out when a chip is tapped neither replaces the chip's rows nor keeps loading
        loadMore(list, camp.findViewById(R.id.refreshLayout));
        ((View) find(flow, TextView.class, "菜品研发").getParent()).performClick();
        // Five items: the three ahead of the chip row, the chip row itself, and the single course
        // of the chosen category.
        waitFor("the filtered list", () -> adapter.getData().size() == chips + 2);
        loadMore(list, camp.findViewById(R.id.refreshLayout));
        // The chip's second page is requested with page 2 and a non-empty cate_id, and the list
        // stays at five items.
        waitFor("the chip's second page", () -> server.requests().stream().anyMatch(r ->
                "/api/education/line-list".equals(r.get("path")) && "2".equals(r.get("page")) && !"".equals(r.get("cate_id"))));
        waitFor("the filtered list", () -> adapter.getData().size() == chips + 2);
        assertEquals("菜品研发实战", ((CateringCampCommonBean) adapter.getData().get(chips + 1)).getTitle());

        clickRow(list, rowOf(list, "门店经营十二讲"));
        Intent online = nextStarted();
        assertTrue(startedActivity(online, WebViewOnlineGoodsActivity.class));
        assertEquals("1", jumpData(online).getLink());
        clickRow(list, rowOf(list, "总经理特训班"));
        Intent offline = nextStarted();
        assertTrue(startedActivity(offline, WebViewOutLineGoodsActivity.class));
        assertEquals("5", jumpData(offline).getLink());
    }

    @Test
    public void casesOpenArticlesBrandsAndTheBrandList() {
        MainActivity main = openMain("13800000208");
        View page = openChannel(main, "案例").getView();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        int article = rowOf(list, "喜茶的新品节奏");
        tap((View) find(page.findViewById(R.id.gr_view), TextView.class, "喜茶").getParent());
        Intent brand = nextStarted();
        assertTrue(startedActivity(brand, CaseDetialActivity.class));
        assertEquals("2", jumpData(brand).getId());
        tap(page.findViewById(R.id.go_more_brand));
        assertTrue(startedActivity(nextStarted(), CaseListActivity.class));

        clickRow(list, article);
        assertEquals(Contact.H5_HOST + "h5/art/5", jumpData(nextStarted()).getLink());
    }

    @Test
    public void shortVideoLikeNeedsAUserAndRowsOpenTheirDetail() {
        MainActivity main = openMain("13800000209");
        RecyclerView list = openChannel(main, "视频").getView().findViewById(R.id.listview);
        int row = rowOf(list, "三分钟看懂门店动线");

        // The user id is saved before the user is cleared, because the stored like is checked
        // against it after login.
        String user = WatPreferences.getUserInfoBean().getId();
        WatPreferences.setUserInfoBean(null);
        tap(row(list, row).findViewById(R.id.dianzan));
        assertTrue(startedActivity(nextStarted(), UserLoginActivity.class));

        login("13800000209");
        // The expected count is the shown count plus one, read before the tap.
        String liked = String.valueOf(Integer.parseInt(((TextView) row(list, row).findViewById(R.id.dianzan_num)).getText().toString()) + 1);
        tap(row(list, row).findViewById(R.id.dianzan));
        waitFor("the like count", () -> liked.equals(((TextView) row(list, row).findViewById(R.id.dianzan_num)).getText().toString()));
        boolean stored = false;
        for (Map<String, String> like : server.records("likes")) {
            // Any one matching record is enough; |= keeps the flag set once one is found.
            stored |= "video".equals(like.get("kind")) && "1".equals(like.get("id")) && user.equals(like.get("uid"));
        }
        assertTrue(server.records("likes").toString(), stored);

        // The item area opens the TV detail, passing its page through getInfoUrl rather than the
        // link.
        tap(row(list, row).findViewById(R.id.item_click));
        Intent detail = nextStarted();
        assertTrue(startedActivity(detail, WatTvDetaileActivity.class));
        assertEquals(Contact.H5_HOST + "h5/page/tv-1", jumpData(detail).getInfoUrl());
    }
}
