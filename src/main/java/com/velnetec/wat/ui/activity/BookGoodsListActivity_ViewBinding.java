/*
 * Binds three views of BookGoodsListActivity, its refresh layout, recyclerview and loading panel,
 * into its fields, and nulls them again in unbind.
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
 * Binds the views and click handlers of BookGoodsListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class BookGoodsListActivity_ViewBinding implements Unbinder {
    private BookGoodsListActivity target;

    /**
     * The decor view is the search root, so every view in the activity's window can be found.
     */
    public BookGoodsListActivity_ViewBinding(BookGoodsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BookGoodsListActivity_ViewBinding(final BookGoodsListActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw at bind time rather than later.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BookGoodsListActivity target = this.target;
        // Once cleared, a second unbind throws, and the three fields read null from then on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerview = null;
        target.loadingViewPocLl = null;
    }
}
