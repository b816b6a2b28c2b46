/*
 * Looks up the coupon list screen's four views by resource id and stores them in the activity's
 * fields. unbind clears those fields again. The one-argument constructor searches the window's
 * decor view. Bindings can be cleared only once: unbind nulls the stored target, so a second call
 * throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of CouponListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class CouponListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private CouponListActivity target;

    public CouponListActivity_ViewBinding(CouponListActivity target) {
        // The decor view is the window's root, so the content layout must already be set, or every
        // lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.showNoData = Utils.findRequiredViewAsType(source, R.id.show_no_data, "field 'showNoData'", ImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CouponListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the check above.
        this.target = null;

        target.loadingViewPocLl = null;
        target.showNoData = null;
        target.recyclerview = null;
        target.refreshLayout = null;
    }
}
