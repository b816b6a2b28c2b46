/*
 * Connects the SlidingTabLayout and ViewPager of CollectionListActivity to its fields, and unbind
 * clears both.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnetec.wat.R;


/**
 * Binds the views and click handlers of CollectionListActivity to its layout, as ButterKnife's generated bindings do.
 */
public class CollectionListActivity_ViewBinding implements Unbinder {
    private CollectionListActivity target;

    /**
     * Delegates with the window's decor view, so the content view has to be set first.
     */
    public CollectionListActivity_ViewBinding(CollectionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is kept so that unbind can reach the same activity later.
     */
    public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
        this.target = target;

        // Either lookup throws if its id is absent or the view's class does not match.
        target.slidingTablayout = Utils.findRequiredViewAsType(source, R.id.sliding_tablayout, "field 'slidingTablayout'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CollectionListActivity target = this.target;
        // Repeating unbind throws; after the first unbind, both fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.slidingTablayout = null;
        target.viewpager = null;
    }
}
