/*
 * Assigns the loading, empty, list and refresh views of the free collection screen to the
 * activity, and nulls them on unbind. The list field recyclerView is found under the id lv, not
 * under a recyclerview id. A second unbind throws instead of running twice.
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
 * Binds the views and click handlers of FreeCollectionGoodsActivity to its layout, as ButterKnife's generated bindings do.
 */
public class FreeCollectionGoodsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, or null once unbind has run.
     */
    private FreeCollectionGoodsActivity target;

    public FreeCollectionGoodsActivity_ViewBinding(FreeCollectionGoodsActivity target) {
        // Searches from the decor view, the window's top view, which holds everything set as
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public FreeCollectionGoodsActivity_ViewBinding(final FreeCollectionGoodsActivity target, View source) {
        this.target = target;

        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
        target.showEmpay = Utils.findRequiredViewAsType(source, R.id.show_empay, "field 'showEmpay'", LinearLayout.class);
        // The field name and the resource id differ here, so renaming either one must keep this
        // pairing.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FreeCollectionGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a repeated unbind throws at the check above.
        this.target = null;

        target.loadingViewPocLl = null;
        target.showEmpay = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
