/*
 * Fills a BeChoiceAriticlesHeaderHolder from a header view. The constructor finds each required id
 * in the source view, casts it to the field's type, and throws if a view is absent. unbind clears
 * those fields and drops the holder, so the views are no longer reachable through it.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class BeChoiceAriticlesHeaderHolder_ViewBinding implements Unbinder {
  private BeChoiceAriticlesHeaderHolder target;

  public BeChoiceAriticlesHeaderHolder_ViewBinding(BeChoiceAriticlesHeaderHolder target,
      View source) {
    this.target = target;

    target.autoScrollViewpager = Utils.findRequiredViewAsType(source, R.id.auto_scroll_viewpager, "field 'autoScrollViewpager'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
  }

  @Override
  public void unbind() {
    BeChoiceAriticlesHeaderHolder target = this.target;
    // A second unbind throws here, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollViewpager = null;
    target.indicator = null;
  }
}
