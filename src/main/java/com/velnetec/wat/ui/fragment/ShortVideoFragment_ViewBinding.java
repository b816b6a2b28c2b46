/*
 * Gives ShortVideoFragment its list, refresh and loading views at construction, taking them from
 * the source view by id, and removes them in unbind. All three ids are required, so a layout
 * lacking one fails when the binding is created.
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
 * Binds the views and click handlers of ShortVideoFragment to its layout, as ButterKnife's generated bindings do.
 */
public class ShortVideoFragment_ViewBinding implements Unbinder {
    private ShortVideoFragment target;

    public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
        this.target = target;

        // listview is typed as WatRecyclerView, so the lookup casts to that class.
        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", WatRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShortVideoFragment target = this.target;
        // Second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From this point the fragment's view fields are null.
        target.listview = null;
        target.refreshLayout = null;
        target.loadingViewPocLl = null;
    }
}
