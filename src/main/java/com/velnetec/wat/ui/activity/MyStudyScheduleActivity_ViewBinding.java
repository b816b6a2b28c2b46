/*
 * Assigns the study schedule screen's list, refresh and loading views to the activity, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view. A second unbind
 * throws.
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
 * Binds the views and click handlers of MyStudyScheduleActivity to its layout, as ButterKnife's generated bindings do.
 */
public class MyStudyScheduleActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. Null after unbind, which blocks a repeat.
     */
    private MyStudyScheduleActivity target;

    public MyStudyScheduleActivity_ViewBinding(MyStudyScheduleActivity target) {
        // Relies on the window content being set, since lookups start at its root view.
        this(target, target.getWindow().getDecorView());
    }

    public MyStudyScheduleActivity_ViewBinding(final MyStudyScheduleActivity target, View source) {
        this.target = target;

        // The field is recyclerView but the id is recyclerview. A missing or mistyped view throws,
        // naming the quoted field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyStudyScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so later calls hit the exception above.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadingViewPocLl = null;
    }
}
