/*
 * Binds five views of FindFragment and routes clicks on home_side_icon to the fragment's
 * onViewClicked through a debouncing listener. The clicked view is also kept in this binding, so
 * unbind can detach the listener after nulling the fragment's fields; unbind must follow
 * construction and runs once.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatX5WebView;


/**
 * Binds the views and click handlers of FindFragment to its layout, as ButterKnife's generated bindings do.
 */
public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    /**
     * Kept so unbind can remove the click listener; the anonymous listener captures target and
     * would keep the fragment reachable from the view.
     */
    private View viewHomeSideIcon;

    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;
        View view;

        target.findWatx5 = Utils.findRequiredViewAsType(source, R.id.find_watx5, "field 'findWatx5'", WatX5WebView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.homeSideIcon = Utils.findRequiredViewAsType(source, R.id.home_side_icon, "field 'homeSideIcon'", ImageView.class);
        // Looking up the same id in the same source returns the view already assigned to
        // homeSideIcon, now for the click binding.
        view = Utils.findRequiredView(source, R.id.home_side_icon, "method 'onViewClicked'");
        viewHomeSideIcon = view;
        // The debouncing base class ignores clicks that arrive before the reset it posts to the
        // main thread after each accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.findWatx5 = null;
        target.refreshLayout = null;
        target.loadingView = null;
        target.loadingViewPocLl = null;
        target.homeSideIcon = null;
        viewHomeSideIcon.setOnClickListener(null);
        viewHomeSideIcon = null;
    }
}
