/*
 * Connects three views of GeneralNewsHeaderHolder, an AutoScrollViewPager, a BannerIndicator and a
 * CardView, to the holder's fields at construction and clears them on unbind. The source view must
 * contain all three ids.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;


/**
 * Binds the views and click handlers of GeneralNewsHeaderHolder to its layout, as ButterKnife's generated bindings do.
 */
public class GeneralNewsHeaderHolder_ViewBinding implements Unbinder {
    private GeneralNewsHeaderHolder target;

    public GeneralNewsHeaderHolder_ViewBinding(final GeneralNewsHeaderHolder target, View source) {
        this.target = target;

        // The view is cast to AutoScrollViewPager; another class at this id makes construction
        // throw.
        target.autoScrollViewpager = Utils.findRequiredViewAsType(source, R.id.auto_scroll_viewpager, "field 'autoScrollViewpager'", AutoScrollViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        GeneralNewsHeaderHolder target = this.target;
        // A holder bound once can be unbound once; the second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing drops the holder's references to its views.
        target.autoScrollViewpager = null;
        target.indicator = null;
        target.cardView = null;
    }
}
