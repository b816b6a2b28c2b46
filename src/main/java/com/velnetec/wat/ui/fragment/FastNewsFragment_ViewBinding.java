/*
 * Stores five views of FastNewsFragment, among them a WatRecyclerView and two text views, in its
 * fields when constructed and clears all five on unbind. Every id must be present in the source
 * view or construction throws.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatRecyclerView;


/**
 * Binds the views and click handlers of FastNewsFragment to its layout, as ButterKnife's generated bindings do.
 */
public class FastNewsFragment_ViewBinding implements Unbinder {
    private FastNewsFragment target;

    public FastNewsFragment_ViewBinding(final FastNewsFragment target, View source) {
        this.target = target;

        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        // The found view is cast to WatRecyclerView, so the layout must use that class or a
        // subclass at this id.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", WatRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.topFloatView = Utils.findRequiredViewAsType(source, R.id.top_float_view, "field 'topFloatView'", TextView.class);
        target.markTv = Utils.findRequiredViewAsType(source, R.id.mark_tv, "field 'markTv'", TextView.class);
    }

    @Override
    public void unbind() {
        FastNewsFragment target = this.target;
        // Guards a repeated unbind: this.target is cleared below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingViewPocLl = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.topFloatView = null;
        // Last field cleared; the fragment now holds none of the five views.
        target.markTv = null;
    }
}
