/*
 * Drives the order screen opened by link_type 45 through its address, quantity, coupon, payment
 * and free-order paths against the test server from ShopTestSupport. Each test logs in with its
 * own phone number, so ordersOf sees only that user's orders. Any address is created through the
 * API first; the test then taps the screen and reads the outcome from toasts, finishing state and
 * the orders the server stored. WeChat's reply comes from weChatAnswers, which feeds a PayResp
 * straight into WXPayEntryActivity. For a successful payment, markOrderPaid sets the server side
 * first.
 */
package com.velnetec.wat.shop;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.AddressListActivity;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;

import android.app.Dialog;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velnetec.wat.ui.activity.PaymentResultActivity;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Submitting an order from link_type 45 and paying it. */
public class SubmitOrderTest extends ShopTestSupport {

    /**
     * Creates an address for the logged-in user and blocks until the API call completes, so it
     * already exists on the server when the order screen or the address list loads it.
     */
    static void addAddress(String name) {
        HashMap<String, String> a = new HashMap<>();
        a.put("truename", name);
        a.put("phone", "13900000000");
        a.put("address", "漕溪北路1号");
        a.put("province", "310000");
        a.put("city", "310100");
        a.put("district", "310104");
        a.put("is_default", "0");
        a.put("type", "0");
        api().addressCreate(a).blockingFirst();
    }

    /**
     * Paying without an address is refused with a toast. After an address is picked and the
     * quantity raised to two, paying with the untouched default method places a WeChat order
     * (pay_type "1"). That order stays unpaid because no WeChat answer is ever delivered.
     */
    @Test
    public void bookOrderNeedsAnAddressAndWeChatPayLeavesItUnpaid() {
        UserInfoBean.DataBean me = login("13800006001");
        SubmitOrderActivity screen = Robolectric.buildActivity(SubmitOrderActivity.class,
                routed(new WatJumpBean().setLink_type(45).setLink("4"))).setup().get();
        TextView title = screen.findViewById(R.id.bookout_title_tv);
        waitFor("the quote", () -> "餐饮管理实务".equals(title.getText().toString()));

        tap(screen, R.id.up_pay_tv);
        assertTrue(toasted("请增加收货地址信息"));

        addAddress("张三");
        tap(screen, R.id.hasaddress_rel);
        // The address row starts the picker for a result with request code 789. The test builds
        // AddressListActivity from that same intent, clicks its only row and hands the result back
        // with returnResult.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(789, pick.requestCode);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor("the addresses", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        returnResult(screen, pick, list);
        TextView name = screen.findViewById(R.id.hasaddress_name_tv);
        waitFor("the address", () -> "张三".equals(name.getText().toString()));

        tap(screen, R.id.bookout_jia_tv);
        TextView total = screen.findViewById(R.id.discount_total_amout_tv);
        waitFor("the total for two, less the best coupon", () -> "¥98.00".equals(total.getText().toString()));
        tap(screen, R.id.up_pay_tv);
        waitFor("the order", () -> ordersOf(me.getId()).size() == 1);
        waitFor("WeChat pay", () -> toasted("正在拉起微信支付..."));
        Map<String, String> order = ordersOf(me.getId()).get(0);
        assertEquals("1", order.get("pay_type"));
        assertEquals("0", order.get("pay_status"));
        assertEquals("2", order.get("num"));
        // No success toast may appear, since WeChat never answered; the recorded toasts serve as
        // the failure message.
        assertTrue(toasts().toString(), !toasted("支付成功"));
    }

    /** The order screen for this goods (link_type 45), once its quote has arrived. */
    static SubmitOrderActivity orderScreen(String goodsId) {
        SubmitOrderActivity screen = Robolectric.buildActivity(SubmitOrderActivity.class,
                routed(new WatJumpBean().setLink_type(45).setLink(goodsId))).setup().get();
        // Ready only when three things hold at once: the quote request has been made, the main
        // looper is idle, and the title text differs from 标题. Callers can then tap the screen
        // straight away.
        waitFor("the quote", () -> calls("/apiv1/order/index") > 0 && Shadows.shadowOf(Looper.getMainLooper()).isIdle()
                && !"标题".equals(((TextView) screen.findViewById(R.id.bookout_title_tv)).getText().toString()));
        return screen;
    }

    /** What WeChat would hand to WXPayEntryActivity after a PayReq: a test's own call. */
    static void weChatAnswers(int errCode) {
        // Builds the entry activity and calls onResp directly, then idles the main looper. The
        // toasts and finishing that the app posts in response have then run before the caller
        // asserts.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * One screen, four pay attempts: Alipay fails, WeChat errors, WeChat is cancelled, then WeChat
     * succeeds. Only the last attempt finishes the screen and opens the payment result page.
     */
    @Test
    public void payResultBranches() {
        UserInfoBean.DataBean me = login("13800006002");
        addAddress("李四");
        SubmitOrderActivity screen = orderScreen("4");

        tap(screen, R.id.sele_alias_rel);
        tap(screen, R.id.up_pay_tv);
        waitFor("Alipay's answer", () -> toasted("支付宝支付失败"));

        tap(screen, R.id.sele_wx_rel234);
        tap(screen, R.id.up_pay_tv);
        waitFor("WeChat pay", () -> toasted("正在拉起微信支付..."));
        weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertTrue(toasted("微信支付失败"));
        WatToast.mMsg = null;
        tap(screen, R.id.up_pay_tv);
        // Three orders at this point means the Alipay try and the first WeChat try each placed an
        // order of their own.
        waitFor("the third order", () -> ordersOf(me.getId()).size() == 3);
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(toasted("取消微信支付"));
        assertFalse(screen.isFinishing());
        for (Map<String, String> o : ordersOf(me.getId())) {
            assertEquals("0", o.get("pay_status"));
            assertEquals("49.00", o.get("total_price"));   // each try keeps the quoted book coupon
        }

        WatToast.mMsg = null;
        tap(screen, R.id.up_pay_tv);
        waitFor("the fourth order", () -> ordersOf(me.getId()).size() == 4);
        String paid = ordersOf(me.getId()).get(3).get("id");
        // The fourth order, at index 3, is marked paid on the server before WeChat's OK is
        // delivered. The server therefore already holds it as paid when the app reacts.
        server.markOrderPaid(paid);
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(toasted("支付成功"));
        assertTrue(screen.isFinishing());
        Intent result = Shadows.shadowOf(screen).getNextStartedActivity();
        assertTrue(startedActivity(result, PaymentResultActivity.class));
        PaymentResultActivity page = Robolectric.buildActivity(PaymentResultActivity.class, result).setup().get();
        TextView receiver = page.findViewById(R.id.payment_receiver_tv);
        waitFor("the paid order", () -> receiver.getText().toString().contains("李四"));
        assertTrue(((TextView) page.findViewById(R.id.payment_type_tv)).getText().toString().contains("微信支付"));
    }

    /**
     * A price id the server refuses shows the server's message and leaves no order. The free goods
     * "3" shows a claim button and asks for confirmation. It then records an order with pay_type
     * "4" that is already paid, and finishes with result code 7900.
     */
    @Test
    public void serverRefusalShowsItsMessageAndAFreeOrderNeedsOnlyAConfirm() {
        UserInfoBean.DataBean me = login("13800006003");
        addAddress("王五");
        SubmitOrderActivity hardcover = Robolectric.buildActivity(SubmitOrderActivity.class,
                routed(new WatJumpBean().setLink_type(45).setLink("4").setNumber("1").setPrice_id("42"))).setup().get();
        // The address name filling in is the sign that the quote for this number and price id has
        // arrived.
        waitFor("the quote", () -> "王五".equals(((TextView) hardcover.findViewById(R.id.hasaddress_name_tv)).getText().toString()));
        tap(hardcover, R.id.up_pay_tv);
        waitFor("the refusal", () -> toasted("库存不足"));
        assertTrue(ordersOf(me.getId()).isEmpty());

        SubmitOrderActivity free = orderScreen("3");
        assertEquals("免费获取", ((TextView) free.findViewById(R.id.up_pay_tv)).getText().toString());
        tap(free, R.id.up_pay_tv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定免费领取该商品？", ((TextView) confirm.findViewById(R.id.content_dilog)).getText().toString());
        tap(confirm.getWindow().getDecorView(), R.id.sure);
        waitFor("the free order", () -> free.isFinishing());
        assertEquals(7900, Shadows.shadowOf(free).getResultCode());
        Map<String, String> order = ordersOf(me.getId()).get(0);
        assertEquals("4", order.get("pay_type"));
        assertEquals("1", order.get("pay_status"));
    }
}
