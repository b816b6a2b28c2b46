/*
 * Binds the activity's RecyclerView under the id listview, a loading container and a
 * SmartRefreshLayout. A missing view or a wrong type throws during binding. unbind later sets all
 * three fields to null and drops the binder's hold on the activity.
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
 * Binds the views and click handlers of WatTvListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class WatTvListActivity_ViewBinding implements Unbinder {
    private WatTvListActivity target;

    public WatTvListActivity_ViewBinding(WatTvListActivity target) {
        // Needs the activity's layout in place, because the search starts at the window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public WatTvListActivity_ViewBinding(final WatTvListActivity target, View source) {
        this.target = target;

        target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WatTvListActivity target = this.target;
        // Throws if the binding was already cleared, so only the first unbind takes effect.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listview = null;
        target.loadingViewPocLl = null;
        target.refreshLayout = null;
    }
}
