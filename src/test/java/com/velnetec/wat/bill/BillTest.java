/*
 * Robolectric tests of invoice and refund requests made from an order's detail screen. order
 * creates an order through the base class, and the server marks it paid when asked. orderDetail
 * opens the detail the way the order list does and waits for it to load. Each next screen is built
 * from the intent that the previous tap started, and open first checks that the intent targets the
 * expected class. The tests then follow the records from the order detail, the request lists in
 * Settings and their rows.
 */
package com.velnetec.wat.bill;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.ui.activity.ApplyInvoiceActivity;
import com.velnetec.wat.ui.activity.ApplyRfundActivity;
import com.velnetec.wat.ui.activity.InvoiceDetialActivity;
import com.velnetec.wat.ui.activity.InvoiceListActivity;
import com.velnetec.wat.ui.activity.OrderDetailActivity;
import com.velnetec.wat.ui.activity.RefundDetialActivity;
import com.velnetec.wat.ui.activity.RefundListActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Invoice and refund requests on a paid order, their records and details, and calling customer service. */
public class BillTest extends WatTestBase {

    /** Buys goods 1 through the app's order API (unpaid, as the pay stand-ins leave it); paid marks it paid. */
    private static String order(boolean paid) {
        // order("1", "1") comes from the base class; marking the order paid goes straight to the
        // server, not through the app.
        String id = order("1", "1");
        if (paid) server.markOrderPaid(id);
        return id;
    }

    /** The order detail as the order list opens it, once loaded. */
    private static OrderDetailActivity orderDetail(String orderId) {
        Intent intent = new Intent().putExtra(WatJump.JUMP_DATA, new WatJumpBean().setOrder_id(orderId));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The detail counts as loaded once the order number reads "订单编号：" followed by digits.
        waitFor("the order detail", () -> text(detail, R.id.order_no).matches("订单编号：[0-9]+"));
        return detail;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Asserting the target first means a tap that starts the wrong screen fails here rather
        // than building the wrong activity.
        assertTrue(startedActivity(intent, type));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForText(Activity activity, int id, String text) {
        // The expected text also serves as the wait's label when it times out.
        waitFor(text, () -> text.equals(text(activity, id)));
    }

    @Test
    public void invoiceFromPaidOrderThenRecordsAndDetail() {
        login("13800070011");
        String orderId = order(true);
        OrderDetailActivity detail = orderDetail(orderId);
        detail.findViewById(R.id.apply_invoice).performClick();

        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class, nextStarted());
        // The invoice title is the name of goods 1.
        assertEquals("门店经营十二讲", text(apply, R.id.invoice_title_tv));
        // a refused request is told and keeps the form
        apply.findViewById(R.id.commit_invice_tv).performClick();
        waitFor("the refusal", () -> "请填写发票抬头".equals(toast()));
        assertTrue(!apply.isFinishing());
        ((EditText) apply.findViewById(R.id.invoice_head_et)).setText("张三");
        ((EditText) apply.findViewById(R.id.invite_email_et)).setText("z@example.com");
        apply.findViewById(R.id.commit_invice_tv).performClick();
        waitFor("the submitted invoice", apply::isFinishing);
        // After submitting, the apply screen finishes and starts the invoice detail.
        assertEquals("提交成功", toast());

        InvoiceDetialActivity invoice = open(InvoiceDetialActivity.class, nextStarted());
        waitForText(invoice, R.id.head_name_tv, "张三");
        assertEquals("抬头类型：个人", text(invoice, R.id.head_type_tv));
        assertEquals("接受邮箱：z@example.com", text(invoice, R.id.invite_emial_tv));
        // A personal invoice hides the tax number line.
        assertEquals(View.GONE, invoice.findViewById(R.id.suihao_tv).getVisibility());

        // the order detail reports the invoice; its button now opens the detail
        OrderDetailActivity again = orderDetail(orderId);
        // Once an invoice exists, the order detail's button reads "发票详情".
        waitForText(again, R.id.apply_invoice, "发票详情");
        again.findViewById(R.id.apply_invoice).performClick();
        assertTrue(startedActivity(nextStarted(), InvoiceDetialActivity.class));

        // the records: from the detail's title bar and from Settings; a row opens its detail
        invoice.findViewById(R.id.btn_right).performClick();
        assertTrue(startedActivity(nextStarted(), InvoiceListActivity.class));
        // A fresh settings screen is built just to tap its invoice list row.
        Robolectric.buildActivity(SetUpActivity.class).setup().get().findViewById(R.id.setup_invoicelist).performClick();
        InvoiceListActivity records = open(InvoiceListActivity.class, nextStarted());
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        // Each test logs in its own phone, so the list holds only this order's invoice.
        waitFor("the invoice row", () -> rows.getChildCount() == 1);
        // The row prefixes the goods name with "产品".
        assertEquals("产品门店经营十二讲", ((TextView) rows.getChildAt(0).findViewById(R.id.scrp_text)).getText().toString());
        rows.getChildAt(0).performClick();
        InvoiceDetialActivity fromRow = open(InvoiceDetialActivity.class, nextStarted());
        waitForText(fromRow, R.id.head_name_tv, "张三");
    }

    @Test
    public void refundFromPaidOrderThenRecordsDetailAndCall() {
        login("13800070012");
        String orderId = order(true);
        OrderDetailActivity detail = orderDetail(orderId);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.apply_refund).getVisibility());
        detail.findViewById(R.id.apply_refund).performClick();

        // no reason is required
        ApplyRfundActivity apply = open(ApplyRfundActivity.class, nextStarted());
        // The refund amount shown is the paid price of ￥99.00.
        assertEquals("￥99.00", text(apply, R.id.rfun_money_tv));
        apply.findViewById(R.id.commit_rfund_tv).performClick();
        waitFor("the submitted refund", apply::isFinishing);

        RefundDetialActivity refund = open(RefundDetialActivity.class, nextStarted());
        waitForText(refund, R.id.rfun_title_tv, "门店经营十二讲");
        assertEquals("￥99.00", text(refund, R.id.rfun_exit_price_tv));
        // show_lline is visible when the detail opens straight after applying and hidden when it
        // is opened from the order (below).
        assertEquals(View.VISIBLE, refund.findViewById(R.id.show_lline).getVisibility());

        // the detail opened before still offers a refund: the second request is refused and told
        detail.findViewById(R.id.apply_refund).performClick();
        ApplyRfundActivity twice = open(ApplyRfundActivity.class, nextStarted());
        twice.findViewById(R.id.commit_rfund_tv).performClick();
        waitFor("the refusal", () -> "该订单已申请过退款".equals(toast()));
        assertTrue(!twice.isFinishing());

        // call customer service: first the permission dialog, then (granted) the dial dialog with kf
        refund.findViewById(R.id.commit_rfund_tv).performClick();
        // Without the CALL_PHONE permission, the call button only shows the permission dialog.
        assertEquals("小参君需要“打电话”权限才能更好的为您服务", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content_dilog)).getText().toString());
        Shadows.shadowOf(refund).grantPermissions(Manifest.permission.CALL_PHONE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per frame
        refund.findViewById(R.id.commit_rfund_tv).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        String kf = ((TextView) call.findViewById(R.id.content_dilog)).getText().toString();
        // The dial dialog shows the service number, digits and dashes only; confirming it starts
        // ACTION_CALL on tel: plus that number.
        assertTrue(kf, kf.matches("[0-9-]+"));
        call.findViewById(R.id.sure).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:" + kf, dial.getDataString());

        OrderDetailActivity again = orderDetail(orderId);
        // Once a refund exists, the order detail's button reads "退款详情".
        waitForText(again, R.id.apply_refund, "退款详情");
        again.findViewById(R.id.apply_refund).performClick();
        RefundDetialActivity fromOrder = open(RefundDetialActivity.class, nextStarted());
        assertEquals(View.GONE, fromOrder.findViewById(R.id.show_lline).getVisibility());

        Robolectric.buildActivity(SetUpActivity.class).setup().get().findViewById(R.id.setup_refundlist).performClick();
        RefundListActivity records = open(RefundListActivity.class, nextStarted());
        RecyclerView rows = records.findViewById(R.id.recyclerview);
        waitFor("the refund row", () -> rows.getChildCount() == 1);
        // The refund row shows the refunded amount.
        assertEquals("￥99.00", ((TextView) rows.getChildAt(0).findViewById(R.id.rfu_price)).getText().toString());
        rows.getChildAt(0).performClick();
        RefundDetialActivity fromRow = open(RefundDetialActivity.class, nextStarted());
        waitForText(fromRow, R.id.rfun_title_tv, "门店经营十二讲");
    }

    @Test
    public void unpaidOrderOffersNeitherAndCompanyInvoiceCarriesItsTaxFields() {
        login("13800070013");
        OrderDetailActivity unpaid = orderDetail(order(false));
        // An unpaid order hides both buttons.
        assertEquals(View.GONE, unpaid.findViewById(R.id.apply_refund).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.apply_invoice).getVisibility());

        orderDetail(order(true)).findViewById(R.id.apply_invoice).performClick();
        ApplyInvoiceActivity apply = open(ApplyInvoiceActivity.class, nextStarted());
        // The company form is hidden until the company tab is tapped; the tab reveals the tax id
        // field as well.
        assertEquals(View.GONE, apply.findViewById(R.id.comp_layout).getVisibility());
        apply.findViewById(R.id.company_tab).performClick();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.comp_layout).getVisibility());
        assertEquals(View.VISIBLE, apply.findViewById(R.id.nasuirenshibie).getVisibility());
        ((EditText) apply.findViewById(R.id.invoice_head_et)).setText("某某餐饮有限公司");
        ((EditText) apply.findViewById(R.id.shibiehao_et)).setText("91330100MA0000000X");
        ((EditText) apply.findViewById(R.id.open_bank_name_et)).setText("某银行");
        ((EditText) apply.findViewById(R.id.invite_email_et)).setText("f@example.com");
        // Lets pending main-thread work run before the submit tap, as at the call button above.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        apply.findViewById(R.id.commit_invice_tv).performClick();
        waitFor("the submitted invoice", apply::isFinishing);

        InvoiceDetialActivity invoice = open(InvoiceDetialActivity.class, nextStarted());
        waitForText(invoice, R.id.head_name_tv, "某某餐饮有限公司");
        // A company invoice shows its type as "企业" and shows the tax number and bank, each with
        // its label.
        assertEquals("抬头类型：企业", text(invoice, R.id.head_type_tv));
        assertEquals("税号：91330100MA0000000X", text(invoice, R.id.suihao_tv));
        assertEquals(View.VISIBLE, invoice.findViewById(R.id.suihao_tv).getVisibility());
        assertEquals("开户行：某银行", text(invoice, R.id.banks_tv));
    }
}
