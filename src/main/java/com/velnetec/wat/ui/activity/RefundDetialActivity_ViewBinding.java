/*
 * Connects RefundDetialActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view ID under a root view and assigns it to the matching field on the
 * target. For exit_reason_tv and commit_rfund_tv it also installs a debounced listener that
 * forwards to onViewClicked, and it keeps those two views in fields so unbind can detach them.
 * unbind reverses this by nulling every field on the target and removing both listeners, and it
 * may be called only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class RefundDetialActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here marks the bindings as already
     * released.
     */
    private RefundDetialActivity target;

    /**
     * Kept only so unbind can remove the listener from the exit_reason_tv view; view7f0a0149 does
     * the same for commit_rfund_tv.
     */
    private View view7f0a01d7;
    private View view7f0a0149;

    /**
     * The window's decor view is the search root, so every looked-up ID must be somewhere in the
     * activity's current content.
     */
    public RefundDetialActivity_ViewBinding(RefundDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RefundDetialActivity_ViewBinding(final RefundDetialActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field if the ID is missing or the
        // view is of another class, so a layout that drops one of these IDs fails at bind time
        // rather than later with a null.
        target.rfunTimeTv = Utils.findRequiredViewAsType(source, R.id.rfun_time_tv, "field 'rfunTimeTv'", TextView.class);
        target.showLline = Utils.findRequiredViewAsType(source, R.id.show_lline, "field 'showLline'", LinearLayout.class);
        target.viewLing2 = Utils.findRequiredView(source, R.id.view_ling2, "field 'viewLing2'");
        target.leftImgIv = Utils.findRequiredViewAsType(source, R.id.left_img_iv, "field 'leftImgIv'", ImageView.class);
        target.rfunTitleTv = Utils.findRequiredViewAsType(source, R.id.rfun_title_tv, "field 'rfunTitleTv'", TextView.class);
        target.rfunPriceTv = Utils.findRequiredViewAsType(source, R.id.rfun_price_tv, "field 'rfunPriceTv'", TextView.class);
        target.refunTypeTv = Utils.findRequiredViewAsType(source, R.id.refun_type_tv, "field 'refunTypeTv'", TextView.class);
        target.rfunNumTv = Utils.findRequiredViewAsType(source, R.id.rfun_num_tv, "field 'rfunNumTv'", TextView.class);
        target.itemRel = Utils.findRequiredViewAsType(source, R.id.item_rel, "field 'itemRel'", RelativeLayout.class);
        target.viewLing = Utils.findRequiredView(source, R.id.view_ling, "field 'viewLing'");
        target.rfunRelPeiceTv = Utils.findRequiredViewAsType(source, R.id.rfun_rel_peice_tv, "field 'rfunRelPeiceTv'", TextView.class);
        target.rfunExitPriceTv = Utils.findRequiredViewAsType(source, R.id.rfun_exit_price_tv, "field 'rfunExitPriceTv'", TextView.class);
        target.jineItem = Utils.findRequiredViewAsType(source, R.id.jine_item, "field 'jineItem'", LinearLayout.class);
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
        target.buyTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_time_tv, "field 'buyTimeTv'", TextView.class);
        target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time_tv, "field 'applyTimeTv'", TextView.class);
        // One lookup serves both the field and the click handler, which is why the description
        // names both; castView then checks the type before the view is assigned.
        View view = Utils.findRequiredView(source, R.id.exit_reason_tv, "field 'exitReasonTv' and method 'onViewClicked'");
        target.exitReasonTv = Utils.castView(view, R.id.exit_reason_tv, "field 'exitReasonTv'", TextView.class);
        view7f0a01d7 = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.detilXaing = Utils.findRequiredViewAsType(source, R.id.detil_xaing, "field 'detilXaing'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.commit_rfund_tv, "field 'commitRfundTv' and method 'onViewClicked'");
        target.commitRfundTv = Utils.castView(view, R.id.commit_rfund_tv, "field 'commitRfundTv'", TextView.class);
        view7f0a0149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ssddcv = Utils.findRequiredViewAsType(source, R.id.ssddcv, "field 'ssddcv'", ScrollView.class);
    }

    @Override
    public void unbind() {
        RefundDetialActivity target = this.target;
        // Because target is cleared first, a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rfunTimeTv = null;
        target.showLline = null;
        target.viewLing2 = null;
        target.leftImgIv = null;
        target.rfunTitleTv = null;
        target.rfunPriceTv = null;
        target.refunTypeTv = null;
        target.rfunNumTv = null;
        target.itemRel = null;
        target.viewLing = null;
        target.rfunRelPeiceTv = null;
        target.rfunExitPriceTv = null;
        target.jineItem = null;
        target.orderNumberTv = null;
        target.buyTimeTv = null;
        target.applyTimeTv = null;
        target.exitReasonTv = null;
        target.detilXaing = null;
        target.commitRfundTv = null;
        target.ssddcv = null;

        // Removing the listeners drops the views' references to the anonymous classes that hold
        // the target, and then the view fields themselves are nulled.
        view7f0a01d7.setOnClickListener(null);
        view7f0a01d7 = null;
        view7f0a0149.setOnClickListener(null);
        view7f0a0149 = null;
    }
}
