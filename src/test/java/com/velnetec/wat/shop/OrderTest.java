/*
 * Makes orders with the shop helper order, has the test server mark them paid, and then opens
 * them. A paid book is reached from the order list, and its detail is checked for the address
 * name, the shipped state, the tracking screen and the customer-service call flow. A paid course
 * is reached through link type 52, and its ticket code must match the one stored in the server's
 * orders record.
 */
package com.velnetec.wat.shop;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.LogisticsInformationActivity;
import com.velnetec.wat.ui.activity.LookUpCodeActivity;
import com.velnetec.wat.ui.activity.OrderDetailActivity;
import com.velnetec.wat.ui.activity.OrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The order list, and the order detail with logistics, ticket code and customer service. */
public class OrderTest extends ShopTestSupport {

    @Test
    public void listOpensThePaidBookWithItsTrackingAndServiceLine() {
        login("13800006401");
        // The address is added before the orders are made; its name is what the order detail later
        // shows in order_name.
        SubmitOrderTest.addAddress("郑一");
        // Two orders are made, and only the second id is marked paid, so the order list below
        // holds exactly two rows.
        order("4", "1");
        server.markOrderPaid(order("4", "1"));   // a test's own call: the order is paid

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class,
                routed(new WatJumpBean().setLink_type(24))).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor("my orders", () -> rows.getAdapter().getItemCount() == 2);
        clickRow(rows, 0);
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertTrue(startedActivity(next, OrderDetailActivity.class));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        waitFor("the detail", () -> "已发货".equals(text(detail, R.id.order_states)));
        assertEquals("郑一", text(detail, R.id.order_name));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.togoto_logistics_has).getVisibility());
        assertEquals("商家已发货，等待快递揽收", text(detail, R.id.wuliu_top_info));

        tap(detail, R.id.togoto_logistics_has);
        LogisticsInformationActivity tracking = Robolectric.buildActivity(LogisticsInformationActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor("the tracking", () -> "顺丰速运".equals(text(tracking, R.id.logistic_type)));
        assertTrue(text(tracking, R.id.logistic_no).startsWith("快递单号：SF"));

        assertEquals("咨询客服", text(detail, R.id.look_code));
        // Without CALL_PHONE the tap shows a permission dialog; once the shadow grants it, the
        // same tap shows the service number, and confirming starts ACTION_CALL with a tel: URI.
        tap(detail, R.id.look_code);
        assertEquals("小参君需要“打电话”权限才能更好的为您服务",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_dilog)).getText().toString());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail, R.id.look_code);
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("400-800-1234", ((TextView) call.findViewById(R.id.content_dilog)).getText().toString());
        tap(call.getWindow().getDecorView(), R.id.sure);
        Intent dial = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void paidCourseFromLinkType52ShowsItsTicket() {
        login("13800006402");
        HashMap<String, String> info = new HashMap<>();
        info.put("truename", "冯二");
        info.put("tel", "13800006402");
        api().setUserInfo(info).blockingFirst();
        String id = order("5", "1");
        server.markOrderPaid(id);

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                routed(new WatJumpBean().setLink_type(52).setLink(id))).setup().get();
        waitFor("the detail", () -> "已完成".equals(text(detail, R.id.order_states)));
        assertEquals("查看码券", text(detail, R.id.look_code));
        tap(detail, R.id.look_code);
        LookUpCodeActivity code = Robolectric.buildActivity(LookUpCodeActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        // The expected ticket is read from the server's orders record for this id;
        // findFirst().get() throws and fails the test if no record has it.
        String ticket = server.records("orders").stream().filter(o -> id.equals(o.get("id"))).findFirst().get().get("ticket_no");
        // The code view shows the ticket after its label and four spaces.
        assertEquals("验证码    " + ticket, text(code, R.id.code));
        assertEquals("总经理特训班", text(code, R.id.hot_title));
    }
}
