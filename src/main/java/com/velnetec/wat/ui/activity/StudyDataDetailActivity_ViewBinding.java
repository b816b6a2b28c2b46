/*
 * Connects the activity's list, refresh layout and loading container to the views with those ids.
 * Binding stops with an exception if any id is absent or has the wrong type. unbind nulls all
 * three fields, and after that the activity's views are no longer reachable through this binder.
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
 * Binds the views and click handlers of StudyDataDetailActivity to its layout, as ButterKnife's generated bindings do.
 */
public class StudyDataDetailActivity_ViewBinding implements Unbinder {
    private StudyDataDetailActivity target;

    public StudyDataDetailActivity_ViewBinding(StudyDataDetailActivity target) {
        // Uses the window's decor view as root; with no content view set yet, the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    public StudyDataDetailActivity_ViewBinding(final StudyDataDetailActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StudyDataDetailActivity target = this.target;
        // A cleared binder has no target left; a repeated unbind throws here rather than touching
        // the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.loadingViewPocLl = null;
    }
}
