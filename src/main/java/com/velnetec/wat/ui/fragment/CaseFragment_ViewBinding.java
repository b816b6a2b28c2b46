/*
 * Looks up three views in the fragment's inflated layout by resource id and stores them in
 * CaseFragment's fields, then sets those fields back to null on unbind, so the fragment stops
 * holding views after its own view is gone.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatRecyclerView;


/**
 * Binds the views and click handlers of CaseFragment to its layout, as ButterKnife's generated bindings do.
 */
public class CaseFragment_ViewBinding implements Unbinder {
    private CaseFragment target;

    public CaseFragment_ViewBinding(final CaseFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another class; the quoted text names the
        // field in that error.
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", WatRecyclerView.class);
    }

    @Override
    public void unbind() {
        CaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingViewPocLl = null;
        target.refreshLayout = null;
        target.recyclerview = null;
    }
}
