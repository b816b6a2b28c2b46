/*
 * Assigns five views from the fragment layout to CollectBookListFragment's fields in a single pass
 * at construction and clears all five in unbind. The binding keeps its own reference to the
 * fragment only between those two calls, and unbind may run once.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of CollectBookListFragment to its layout, as ButterKnife's generated bindings do.
 */
public class CollectBookListFragment_ViewBinding implements Unbinder {
    private CollectBookListFragment target;

    public CollectBookListFragment_ViewBinding(final CollectBookListFragment target, View source) {
        this.target = target;

        target.showEmpay = Utils.findRequiredViewAsType(source, R.id.show_empay, "field 'showEmpay'", LinearLayout.class);
        // numSearch must be a TextView; a view with this id of any other class makes the
        // constructor throw.
        target.numSearch = Utils.findRequiredViewAsType(source, R.id.num_search, "field 'numSearch'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CollectBookListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind fails at the check above.
        this.target = null;

        // Any later access to these fields in the fragment sees null.
        target.showEmpay = null;
        target.numSearch = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.loadingViewPocLl = null;
    }
}
