/*
 * Places three views of GeneralNewsFragment's layout into its fields at construction and clears
 * them on unbind, after which the fragment holds no reference to them.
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
 * Binds the views and click handlers of GeneralNewsFragment to its layout, as ButterKnife's generated bindings do.
 */
public class GeneralNewsFragment_ViewBinding implements Unbinder {
    private GeneralNewsFragment target;

    public GeneralNewsFragment_ViewBinding(final GeneralNewsFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // lv is bound only if the view at this id is a WatRecyclerView; otherwise construction
        // throws.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", WatRecyclerView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GeneralNewsFragment target = this.target;
        // Throws on a second unbind because the first sets this.target to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are null from here on.
        target.refreshLayout = null;
        target.lv = null;
        target.loadingViewPocLl = null;
    }
}
