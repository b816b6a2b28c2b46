package com.velnetec.wat.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.CouponListActivity;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** Helpers of the shop tests: the app's router, WatToast's texts, the server's records. */
public abstract class ShopTestSupport extends WatTestBase {

    /** The Intent that WatJump.agreementJump starts for this bean, from a plain host activity. */
    protected static Intent routed(WatJumpBean bean) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WatJump.agreementJump(host, bean);
        Shadows.shadowOf(host).getNextStartedActivityForResult();
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        if (intent == null) throw new AssertionError("link_type " + bean.getLink_type() + " started nothing");
        return intent;
    }

    /** The texts of every toast shown so far (WatToast's custom view or a plain toast). */
    protected static List<String> toasts() {
        List<String> out = new ArrayList<>();
        for (Toast t : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            TextView tv = v == null ? null : v.findViewById(R.id.toast_tv);
            out.add(tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast());
        }
        return out;
    }

    protected static boolean toasted(String text) {
        return toasts().contains(text);
    }

    /** Taps a view and lets the main looper run (ButterKnife's listeners ignore a tap until it has). */
    protected static void tap(Activity screen, int id) {
        tap(screen.getWindow().getDecorView(), id);
    }

    protected static void tap(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        tap(v);
    }

    /** Measures and lays out a list the way a screen would, so its rows exist. */
    protected static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Lays the list out and taps its row at this position. */
    protected static void clickRow(RecyclerView list, int position) {
        layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) throw new AssertionError("no row " + position);
        row.itemView.performClick();
    }

    /** Starts the screen that this activity started and hands its result back the way Android does. */
    protected static Intent lastStarted(Activity from) {
        return Shadows.shadowOf(from).peekNextStartedActivityForResult().intent;
    }

    /** Hands the started screen's result back to the screen that started it. */
    protected static void returnResult(Activity from, ShadowActivity.IntentForResult started, Activity child) {
        ShadowActivity back = Shadows.shadowOf(child);
        Shadows.shadowOf(from).receiveResult(started.intent, back.getResultCode(), back.getResultIntent());
    }

    /** Taps the order's coupon row; on the coupon screen (request 999) unticks the one suggested coupon, confirms (888) and hands the answer back. */
    protected static void declineSuggestedCoupon(Activity order, int couponRow) {
        tap(order, couponRow);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(order).getNextStartedActivityForResult();
        assertEquals(999, started.requestCode);
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class, started.intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        waitFor("the coupons for this order", () -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);   // the suggested coupon comes ticked: this unticks it
        tap(list, R.id.btn_right);
        assertEquals(888, Shadows.shadowOf(list).getResultCode());
        returnResult(order, started, list);
    }

    protected static List<Map<String, String>> ordersOf(String uid) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> o : server.records("orders")) if (uid.equals(o.get("uid"))) out.add(o);
        return out;
    }

    protected static long calls(String path) {
        return server.requests().stream().filter(r -> path.equals(r.get("path"))).count();
    }
}
