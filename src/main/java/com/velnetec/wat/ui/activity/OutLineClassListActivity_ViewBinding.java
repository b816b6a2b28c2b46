/*
 * Connects OutLineClassListActivity's fields to views found by id and routes clicks on
 * all_class_click and down_menu to its onViewClicked. The constructor looks up every view under a
 * source view and throws if any is missing. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears the target's fields and can succeed only once per binding.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;

public class OutLineClassListActivity_ViewBinding implements Unbinder {
    private OutLineClassListActivity target;

    private View view7f0a0075;
    private View view7f0a01b8;

    public OutLineClassListActivity_ViewBinding(OutLineClassListActivity target) {
        // With no explicit source, views are looked up under the window's decor view, which holds
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public OutLineClassListActivity_ViewBinding(final OutLineClassListActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.lv, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.all_class_click, "field 'allClassClick' and method 'onViewClicked'");
        target.allClassClick = Utils.castView(view, R.id.all_class_click, "field 'allClassClick'", TextView.class);
        // Kept so that unbind can remove this listener later.
        view7f0a0075 = view;
        // The debouncing listener collapses rapid repeated clicks into a single onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.down_menu, "field 'downMenu' and method 'onViewClicked'");
        target.downMenu = Utils.castView(view, R.id.down_menu, "field 'downMenu'", ImageView.class);
        view7f0a01b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.calendarGv = Utils.findRequiredViewAsType(source, R.id.calendar_gv, "field 'calendarGv'", RecyclerView.class);
        // diverLine is stored as a plain View, so no cast is needed.
        target.diverLine = Utils.findRequiredView(source, R.id.diver_line, "field 'diverLine'");
        target.calcLline = Utils.findRequiredViewAsType(source, R.id.calc_lline, "field 'calcLline'", LinearLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OutLineClassListActivity target = this.target;
        // A second unbind throws here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.allClassClick = null;
        target.downMenu = null;
        target.calendarGv = null;
        target.diverLine = null;
        target.calcLline = null;
        target.loadingViewPocLl = null;

        // Removing the listeners drops their references to the activity.
        view7f0a0075.setOnClickListener(null);
        view7f0a0075 = null;
        view7f0a01b8.setOnClickListener(null);
        view7f0a01b8 = null;
    }
}
