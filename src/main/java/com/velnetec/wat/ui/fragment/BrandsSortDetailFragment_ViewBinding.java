/*
 * Finds the RecyclerView under the id rv inside the given root and stores it in the fragment's
 * mRv; unbind sets it back to null.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of BrandsSortDetailFragment to its layout, as ButterKnife's generated bindings do.
 */
public class BrandsSortDetailFragment_ViewBinding implements Unbinder {
    private BrandsSortDetailFragment target;

    /**
     * Has no window-based constructor, so the caller passes the fragment's inflated view as the
     * root.
     */
    public BrandsSortDetailFragment_ViewBinding(final BrandsSortDetailFragment target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BrandsSortDetailFragment target = this.target;
        // A second unbind throws, because the first already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
