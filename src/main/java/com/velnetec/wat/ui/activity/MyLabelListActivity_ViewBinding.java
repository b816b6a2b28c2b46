/*
 * Connects MyLabelListActivity's view fields to views found by id under a root view, and sends
 * taps on the nickname and edit views to its onViewClicked. The constructor looks up every view
 * and fails if any required id is missing. unbind reverses the binding once: it clears the fields
 * and removes the two click listeners.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

/**
 * 我的标签页面
 */
public class MyLabelListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MyLabelListActivity target;

    /**
     * Kept so that unbind can detach the click listener from the username view.
     */
    private View view7f0a0606;

    /**
     * Kept so that unbind can detach the click listener from the edit view.
     */
    private View view7f0a0237;

    public MyLabelListActivity_ViewBinding(MyLabelListActivity target) {
        // Uses the activity's decor view as the search root, so the ids are looked up anywhere in
        // its window.
        this(target, target.getWindow().getDecorView());
    }

    public MyLabelListActivity_ViewBinding(final MyLabelListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is not found under source.
        view = Utils.findRequiredView(source, R.id.username_tv, "field 'usernameTv' and method 'onViewClicked'");
        target.usernameTv = Utils.castView(view, R.id.username_tv, "field 'usernameTv'", TextView.class);
        view7f0a0606 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. It then passes the tapped view to
        // onViewClicked, so the activity's switch can tell the two ids apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.leabelTv = Utils.findRequiredViewAsType(source, R.id.leabel_tv, "field 'leabelTv'", TextView.class);
        target.loadview = Utils.findRequiredViewAsType(source, R.id.loadview, "field 'loadview'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.go_edit_tv, "field 'goEditTv' and method 'onViewClicked'");
        target.goEditTv = Utils.castView(view, R.id.go_edit_tv, "field 'goEditTv'", TextView.class);
        view7f0a0237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyLabelListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameTv = null;
        target.leabelTv = null;
        target.loadview = null;
        target.recyclerview = null;
        target.goEditTv = null;
        target.loadingViewPocLl = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        view7f0a0606.setOnClickListener(null);
        view7f0a0606 = null;
        view7f0a0237.setOnClickListener(null);
        view7f0a0237 = null;
    }
}
