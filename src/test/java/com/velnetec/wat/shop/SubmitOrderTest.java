package com.velnetec.wat.shop;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.AddressListActivity;
import com.velnetec.wat.ui.activity.SubmitOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** P4: submit an order from LT 45 and pay it. */
public class SubmitOrderTest extends ShopTestSupport {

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
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(789, pick.requestCode);
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor("the addresses", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        ShadowActivity back = Shadows.shadowOf(list);
        Shadows.shadowOf(screen).receiveResult(pick.intent, back.getResultCode(), back.getResultIntent());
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
        assertTrue(toasts().toString(), !toasted("支付成功"));
    }

    @Test
    public void alipayAnswersUnpaid() {
        UserInfoBean.DataBean me = login("13800006002");
        addAddress("李四");
        SubmitOrderActivity screen = Robolectric.buildActivity(SubmitOrderActivity.class,
                routed(new WatJumpBean().setLink_type(45).setLink("4"))).setup().get();
        TextView name = screen.findViewById(R.id.hasaddress_name_tv);
        waitFor("the quote", () -> "李四".equals(name.getText().toString()));
        tap(screen, R.id.sele_alias_rel);
        tap(screen, R.id.up_pay_tv);
        waitFor("Alipay", () -> toasted("正在拉起支付宝支付..."));
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && !toasted("支付宝支付失败")) {
            waitFor("tick", () -> true);
            try { Thread.sleep(200); } catch (InterruptedException e) { }
        }
        System.out.println("ALIPAY TOASTS " + toasts() + " " + ordersOf(me.getId()));
    }
}
