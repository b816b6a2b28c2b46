/*
 * Binds five views of the class list screen and also wires the to_go view's clicks to the
 * activity's onViewClicked. unbind clears the fields and removes that click listener. The listener
 * holds the activity, so removing it on unbind is what lets the view stop referencing the
 * activity. A second unbind throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of MyClassListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class MyClassListActivity_ViewBinding implements Unbinder {
    /**
     * The activity bound here, or null after unbind.
     */
    private MyClassListActivity target;

    /**
     * Kept so unbind can remove the click listener from to_go. The toGo field on the activity is
     * nulled separately.
     */
    private View viewToGo;

    public MyClassListActivity_ViewBinding(MyClassListActivity target) {
        // The decor view is the root for every lookup, so the activity's layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public MyClassListActivity_ViewBinding(final MyClassListActivity target, View source) {
        this.target = target;
        View view;

        // Throws with the quoted field name if the id is missing or the view has another class.
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.noClassData = Utils.findRequiredViewAsType(source, R.id.no_class_data, "field 'noClassData'", LinearLayout.class);
        target.toGo = Utils.findRequiredViewAsType(source, R.id.to_go, "field 'toGo'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The same to_go view is looked up a second time as a plain View, only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.to_go, "method 'onViewClicked'");
        viewToGo = view;
        // The debouncing listener ignores further clicks until the re-enable it posts to the main
        // thread has run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the clicked view, so onViewClicked can tell which view was tapped.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyClassListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null first, so a repeated call fails before touching the listener.
        this.target = null;

        target.loadingViewPocLl = null;
        target.recyclerview = null;
        target.noClassData = null;
        target.toGo = null;
        target.refreshLayout = null;
        // Must run before viewToGo is nulled. Without it, the listener and the activity it
        // captured would stay attached to the view.
        viewToGo.setOnClickListener(null);
        viewToGo = null;
    }
}
