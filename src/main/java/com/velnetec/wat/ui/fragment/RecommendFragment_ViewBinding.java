/*
 * Binds three views of RecommendFragment, using the custom BetterMyRecyclerView and
 * TitleSmartRefreshLayout classes rather than the stock ones, and unbinds them by nulling each
 * field. One binding serves one fragment view and can be unbound once.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.BetterMyRecyclerView;
import com.velnetec.wat.ui.widget.TitleSmartRefreshLayout;


/**
 * Binds the views and click handlers of RecommendFragment to its layout, as ButterKnife's generated bindings do.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", BetterMyRecyclerView.class);
        // The view at this id must be a TitleSmartRefreshLayout or a subclass, or construction
        // throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TitleSmartRefreshLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // A repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's three view fields are null from this point on.
        target.recyclerview = null;
        target.refreshLayout = null;
        target.loadingViewPocLl = null;
    }
}
