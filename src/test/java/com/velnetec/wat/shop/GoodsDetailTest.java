/*
 * Opens the online, offline-course and book goods screens with an Intent built by the app's router
 * for link types 2, 4 and 3, waits until the test server's detail fills them, and drives their buy
 * dialogs. A buy that goes through is checked by the SubmitOrderActivity intent the screen starts
 * and the WatJumpBean it carries. A buy that is refused is checked by its toast, and by no screen
 * or dialog being opened.
 */
package com.velnetec.wat.shop;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;
import com.velnetec.wat.ui.activity.WebViewBookGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.ui.activity.WebViewOutLineGoodsActivity;
import com.velnetec.wat.utils.WatJump;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The goods pages and their buy dialogs. */
public class GoodsDetailTest extends ShopTestSupport {

    private static TextView title(Activity screen) {
        return screen.findViewById(R.id.cener_title);
    }

    /**
     * Takes the next started intent from the shadow, so it uses it up: a second call for the same
     * screen sees the intent after it, or null. The intent's text is the assertion message, which
     * puts a null or wrong intent into the failure.
     */
    private static WatJumpBean orderBean(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(next), startedActivity(next, SubmitOrderActivity.class));
        return (WatJumpBean) next.getSerializableExtra(WatJump.JUMP_DATA);
    }

    @Test
    public void onlineGoodsShowsItsTitleAndH5Page() {
        login("13800006101");
        Activity screen = Robolectric.buildActivity(WebViewOnlineGoodsActivity.class,
                routed(new WatJumpBean().setLink_type(2).setLink("1"))).setup().get();
        waitFor("the title", () -> "门店经营十二讲".equals(title(screen).getText().toString()));
        WebView page = screen.findViewById(R.id.watx5);
        // The expected URL is the server's base URL plus h5/goods/ and the bean's link, here "1".
        assertEquals(server.url() + "h5/goods/1", Shadows.shadowOf(page).getLastLoadedUrl());
        pageLoaded(page);   // the page's own data sets the title too
        assertEquals("门店经营十二讲", title(screen).getText().toString());
    }

    @Test
    public void offlineCourseSignUpOpensTheOrderWithTheQuantity() {
        login("13800006102");
        Activity screen = Robolectric.buildActivity(WebViewOutLineGoodsActivity.class,
                routed(new WatJumpBean().setLink_type(4).setLink("5"))).setup().get();
        TextView sold = screen.findViewById(R.id.num_sale_tv);
        waitFor("the detail", () -> "36人已购买".equals(sold.getText().toString()));
        assertEquals("立即购买", ((TextView) screen.findViewById(R.id.go_buy)).getText().toString());
        tap(screen, R.id.go_buy_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping minus at the starting quantity gives the lower-bound toast, so the count stays
        // at 1; one tap on plus then makes it 2, the number the order bean carries.
        tap(dialog.getWindow().getDecorView(), R.id.jian_tv);
        assertTrue(toasted("购买数量不可以少于1件"));
        tap(dialog.getWindow().getDecorView(), R.id.jia_tv);
        tap(dialog.getWindow().getDecorView(), R.id.next_btn);
        WatJumpBean order = orderBean(screen);
        assertEquals("5", order.getId());
        assertEquals("2", order.getNumber());
    }

    @Test
    public void bookSpecWithStockOpensTheOrder() {
        login("13800006103");
        Activity screen = Robolectric.buildActivity(WebViewBookGoodsActivity.class,
                routed(new WatJumpBean().setLink_type(3).setLink("4"))).setup().get();
        waitFor("the detail", () -> "餐饮管理实务".equals(title(screen).getText().toString()));
        tap(screen, R.id.go_buy_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 0 is a spec with stock: next opens the order with its price id 41 and the default
        // quantity 1.
        clickRow(dialog.findViewById(R.id.recyclerview), 0);
        tap(dialog.getWindow().getDecorView(), R.id.next_btn);
        WatJumpBean order = orderBean(screen);
        assertEquals("4", order.getId());
        assertEquals("41", order.getPrice_id());
        assertEquals("1", order.getNumber());
    }

    @Test
    public void stockAndSignUpDeadlineStopTheBuy() {
        login("13800006104");
        Activity book = Robolectric.buildActivity(WebViewBookGoodsActivity.class,
                routed(new WatJumpBean().setLink_type(3).setLink("4"))).setup().get();
        waitFor("the detail", () -> "餐饮管理实务".equals(title(book).getText().toString()));
        tap(book, R.id.go_buy_ll);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 1 is the spec without stock: next only toasts, and no order screen is started, which
        // the null check below confirms.
        clickRow(dialog.findViewById(R.id.recyclerview), 1);
        tap(dialog.getWindow().getDecorView(), R.id.next_btn);
        assertTrue(toasted("库存不足"));
        assertNull(Shadows.shadowOf(book).getNextStartedActivity());

        Activity ended = Robolectric.buildActivity(WebViewOutLineGoodsActivity.class,
                routed(new WatJumpBean().setLink_type(4).setLink("8"))).setup().get();
        TextView buy = ended.findViewById(R.id.go_buy);
        // Goods 8's sign-up has closed, so once the detail arrives the buy label shows the same
        // text the tap will toast.
        waitFor("the detail", () -> "报名已结束".equals(buy.getText().toString()));
        // The latest dialog is kept before the tap, and may be null; the identity check after it
        // shows the tap opened no new buy dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(ended, R.id.go_buy_ll);
        assertTrue(toasted("报名已结束"));
        assertTrue(before == ShadowDialog.getLatestDialog());
    }
}
