/*
 * Taps the buy link inside the online goods H5 page three times, once with payfs 2 (Alipay) and
 * twice with payfs 1 (WeChat), and reads the test server's order records for the logged-in user
 * after each. Each tap adds an order. WeChat's answers are fed in through
 * SubmitOrderTest.weChatAnswers, and only when the server has marked the third order paid does the
 * OK answer lead to OrderDetailActivity for that order.
 */
package com.velnetec.wat.shop;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.OrderDetailActivity;
import com.velnetec.wat.ui.activity.WebViewOnlineGoodsActivity;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A buy button inside an H5 page (watapp link_type 78). */
public class H5BuyTest extends ShopTestSupport {

    /** The goods page's bundle (one course and two books): Alipay, then WeChat cancelled, then WeChat paid. */
    @Test
    public void buyTheGoodsPagesBundleWithAlipayThenWeChat() {
        UserInfoBean.DataBean me = login("13800006501");
        Activity screen = Robolectric.buildActivity(WebViewOnlineGoodsActivity.class,
                routed(new WatJumpBean().setLink_type(2).setLink("1"))).setup().get();
        WebView page = screen.findViewById(R.id.watx5);

        tapLink(page, "\"payfs\":\"2\"");
        waitFor("Alipay's answer", () -> toasted("支付失败"));
        assertEquals("217.00", ordersOf(me.getId()).get(0).get("total_price"));   // 99 + 2 x 59
        assertEquals("3", ordersOf(me.getId()).get(0).get("num"));

        tapLink(page, "\"payfs\":\"1\"");
        waitFor("WeChat pay", () -> toasted("正在拉起微信支付..."));
        SubmitOrderTest.weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(toasted("取消支付222"));
        // Neither the Alipay failure nor the cancelled WeChat try pays anything, so every order so
        // far keeps pay_status "0".
        for (Map<String, String> o : ordersOf(me.getId())) assertEquals("0", o.get("pay_status"));

        WatToast.mMsg = null;
        tapLink(page, "\"payfs\":\"1\"");
        // The launch toast is already in the shown toasts from the first WeChat try, so toasted
        // alone would be true at once; counting two of them waits for this try's own launch.
        waitFor("WeChat pay again", () -> Collections.frequency(toasts(), "正在拉起微信支付...") == 2);
        assertEquals(3, ordersOf(me.getId()).size());
        // Index 2 is the order made by this last tap, since ordersOf keeps the order of the
        // server's records.
        String id = ordersOf(me.getId()).get(2).get("id");
        server.markOrderPaid(id);
        SubmitOrderTest.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(toasted("支付成功"));
        Intent detail = Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue(startedActivity(detail, OrderDetailActivity.class));
        assertEquals(id, ((WatJumpBean) detail.getSerializableExtra(WatJump.JUMP_DATA)).getOrder_id());
    }
}
