/*
 * Finds the lv RecyclerView, the refresh layout, the loading panel and the show_empay panel of
 * BeChoiceArticlesListActivity and assigns them to its fields; unbind sets those fields back to
 * null.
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
 * Binds the views and click handlers of BeChoiceArticlesListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class BeChoiceArticlesListActivity_ViewBinding implements Unbinder {
    private BeChoiceArticlesListActivity target;

    /**
     * Searches from the decor view, so it can only run once the activity's content view exists.
     */
    public BeChoiceArticlesListActivity_ViewBinding(BeChoiceArticlesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BeChoiceArticlesListActivity_ViewBinding(final BeChoiceArticlesListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is absent or the view has another type, so a
        // layout change must keep these ids and classes.
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.showEmpay = Utils.findRequiredViewAsType(source, R.id.show_empay, "field 'showEmpay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BeChoiceArticlesListActivity target = this.target;
        // Clearing this.target first makes any later unbind throw instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lv = null;
        target.refreshLayout = null;
        target.loadingViewPocLl = null;
        target.showEmpay = null;
    }
}
