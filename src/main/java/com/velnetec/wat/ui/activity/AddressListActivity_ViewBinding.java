/*
 * Looks up the recyclerview, loading panel, refresh layout and show_empay panel of
 * AddressListActivity and stores them in its fields; unbind sets those fields back to null.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of AddressListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
    private AddressListActivity target;

    /**
     * Uses the window's decor view as the root, so the search covers the whole activity layout;
     * the activity's content view must already be set.
     */
    public AddressListActivity_ViewBinding(AddressListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type, and the
        // message names the field.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.showEmpay = Utils.findRequiredViewAsType(source, R.id.show_empay, "field 'showEmpay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddressListActivity target = this.target;
        // A second unbind throws; after unbinding, activity code reading these fields gets null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.loadingViewPocLl = null;
        target.refreshLayout = null;
        target.showEmpay = null;
    }
}
