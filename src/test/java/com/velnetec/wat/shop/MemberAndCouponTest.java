/*
 * Walks a membership purchase from the Mine tab's VIP tag, through the VIP web page's plan link,
 * to the member order screen, picks a coupon on CouponListActivity, and hands its result back by
 * hand. It then pays once with Alipay and once with WeChat, and the server's order records must
 * show both tries at the coupon-reduced price, with the paid order's coupon marked used. A second
 * test declines the coupon suggested for a book order, and then checks the count shown on the
 * coupon list.
 */
package com.velnetec.wat.shop;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CouponListActivity;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.SubmitBuyMemberOrderActivity;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;
import com.velnetec.wat.ui.activity.WebViewCommonsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Buying a membership (from Mine's VIP tag), and coupons. */
public class MemberAndCouponTest extends ShopTestSupport {

    /** From Mine's VIP tag to the VIP page's plan, with a coupon: each pay try is charged the quoted price. */
    @Test
    public void membershipFromMineWithACouponChargesTheQuoteOnEachTry() {
        UserInfoBean.DataBean me = login("13800006301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab_mine);
        waitFor("the Mine tab", () -> "未设置".equals(((TextView) main.findViewById(R.id.user_level_name)).getText().toString()));
        tap(main, R.id.vip_tag_view);
        // Robolectric records started intents but does not launch them, so each following screen
        // is built here from the intent its caller started.
        WebViewCommonsActivity vipPage = Robolectric.buildActivity(WebViewCommonsActivity.class, nextStarted()).setup().get();
        tapLink(vipPage.findViewById(R.id.watx5), "\"price_id\":\"72\"");
        SubmitBuyMemberOrderActivity screen = Robolectric.buildActivity(SubmitBuyMemberOrderActivity.class, nextStarted()).setup().get();
        TextView date = screen.findViewById(R.id.vip_date);
        waitFor("the plan", () -> "日期：90天".equals(date.getText().toString()));
        ((EditText) screen.findViewById(R.id.vip_name_et)).setText("");
        tap(screen, R.id.next_vip_buy);
        assertTrue(toasted("请填写姓名"));
        ((EditText) screen.findViewById(R.id.vip_name_et)).setText("吴十");
        ((EditText) screen.findViewById(R.id.vip_phone_et)).setText("13800006301");
        ((EditText) screen.findViewById(R.id.vip_wx_et)).setText("wu10");
        tap(screen, R.id.next_vip_buy);
        // The pay dialog is polled for; requiring buy_member_pay in it tells it apart from any
        // dialog that was latest before.
        waitFor("the pay dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.buy_member_pay) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        tap(pay.getWindow().getDecorView(), R.id.buy_member_coupon_rl);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, started.intent).setup().get();
        RecyclerView rows = coupons.findViewById(R.id.recyclerview);
        waitFor("the coupons for this plan", () -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        tap(coupons, R.id.btn_right);
        // Delivers the coupon screen's result code and intent to the member screen, so the total
        // read next comes after the chosen coupon was applied.
        returnResult(screen, started, coupons);
        assertEquals("¥100", ((TextView) pay.findViewById(R.id.buy_member_total)).getText().toString());

        tap(pay.getWindow().getDecorView(), R.id.buy_member_ali_rl);
        tap(pay.getWindow().getDecorView(), R.id.buy_member_pay);
        waitFor("Alipay's answer", () -> toasted("支付宝支付失败"));
        tap(pay.getWindow().getDecorView(), R.id.buy_member_wx_rl);
        tap(pay.getWindow().getDecorView(), R.id.buy_member_pay);
        // Each pay try makes its own order, so the WeChat try is the second one; both must be
        // unpaid and priced at the quoted 100.00.
        waitFor("WeChat pay", () -> ordersOf(me.getId()).size() == 2 && toasted("正在拉起微信支付..."));
        for (Map<String, String> o : ordersOf(me.getId())) {
            assertEquals("0", o.get("pay_status"));
            assertEquals("100.00", o.get("total_price"));
        }
        // Only the WeChat try's order is marked paid before WeChat's OK answer is delivered.
        server.markOrderPaid(ordersOf(me.getId()).get(1).get("id"));
        SubmitOrderTest.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(toasted("支付成功"));
        // On a paid membership the member screen sets result code 123 for its caller.
        assertEquals(123, Shadows.shadowOf(screen).getResultCode());
        // The paid order's cid must match a coupon record whose status is now "1".
        String cid = ordersOf(me.getId()).get(1).get("cid");
        assertTrue(server.records("coupons").stream().anyMatch(c -> cid.equals(c.get("c_id")) && "1".equals(c.get("status"))));
    }

    @Test
    public void couponPickedForAnOrderOrDeclined() {
        login("13800006302");
        SubmitOrderActivity order = SubmitOrderTest.orderScreen("4");
        TextView coupon = order.findViewById(R.id.coupon_title_tv);
        TextView total = order.findViewById(R.id.discount_total_amout_tv);
        // The book costs 59.00, and the suggested coupon takes 10.00 off, giving 49.00; declining
        // it brings back 59.00 and the no-coupon text.
        waitFor("the suggested coupon", () -> "-￥10.00".equals(coupon.getText().toString()));
        assertEquals("¥49.00", total.getText().toString());

        // This helper also checks that the coupon screen was started for request 999 and finished
        // with result 888.
        declineSuggestedCoupon(order, R.id.coupon_title_tv);
        waitFor("the price without a coupon", () -> "¥59.00".equals(total.getText().toString()));
        assertEquals("未选择优惠券", coupon.getText().toString());

        // Link type 21 opens the user's own coupon list, with no order attached, so both coupons
        // are listed.
        CouponListActivity mine = Robolectric.buildActivity(CouponListActivity.class,
                routed(new WatJumpBean().setLink_type(21))).setup().get();
        RecyclerView all = mine.findViewById(R.id.recyclerview);
        waitFor("my coupons", () -> all.getAdapter().getItemCount() == 2);
        // only the first row carries the count
        layOut(all);
        assertEquals("有2张优惠券可用", ((TextView) all.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.count_coupon)).getText().toString());
        assertEquals(View.GONE, all.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.count_coupon).getVisibility());
    }
}
