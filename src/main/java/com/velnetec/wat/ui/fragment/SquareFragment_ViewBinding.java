/*
 * Binds five views of SquareFragment, including a WatX5WebView and a bare loading View, and sends
 * taps on home_side_icon to the fragment's onViewClicked. The tapped view is kept in
 * viewHomeSideIcon so unbind can remove the listener after clearing the fragment's fields;
 * construct once per layout and unbind once.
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
 * Binds the views and click handlers of SquareFragment to its layout, as ButterKnife's generated bindings do.
 */
public class SquareFragment_ViewBinding implements Unbinder {
    private SquareFragment target;

    /**
     * Holds the view carrying the click listener, needed only so unbind can detach it.
     */
    private View viewHomeSideIcon;

    public SquareFragment_ViewBinding(final SquareFragment target, View source) {
        this.target = target;
        View view;

        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.squareWatx5 = Utils.findRequiredViewAsType(source, R.id.square_watx5, "field 'squareWatx5'", WatX5WebView.class);
        target.homeSideIcon = Utils.findRequiredViewAsType(source, R.id.home_side_icon, "field 'homeSideIcon'", ImageView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        view = Utils.findRequiredView(source, R.id.home_side_icon, "method 'onViewClicked'");
        viewHomeSideIcon = view;
        // The debouncing base class ignores taps that arrive before the reset it posts to the main
        // thread after each accepted tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SquareFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingViewPocLl = null;
        target.refreshLayout = null;
        target.squareWatx5 = null;
        target.homeSideIcon = null;
        target.loadingView = null;
        // Removing the listener breaks the link from the view back to the fragment held by the
        // anonymous class.
        viewHomeSideIcon.setOnClickListener(null);
        viewHomeSideIcon = null;
    }
}
