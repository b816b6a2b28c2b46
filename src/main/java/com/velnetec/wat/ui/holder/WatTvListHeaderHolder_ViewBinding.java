/*
 * Performs ButterKnife binding for WatTvListHeaderHolder: the constructor copies the two views
 * found in source into the holder's fields, and unbind nulls them again. No click listeners are
 * attached, so nothing else needs detaching.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class WatTvListHeaderHolder_ViewBinding implements Unbinder {
  private WatTvListHeaderHolder target;

  public WatTvListHeaderHolder_ViewBinding(WatTvListHeaderHolder target, View source) {
    this.target = target;

    target.autoScrollViewpager = Utils.findRequiredViewAsType(source, R.id.auto_scroll_viewpager, "field 'autoScrollViewpager'", AutoScrollViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", BannerIndicator.class);
  }

  @Override
  public void unbind() {
    WatTvListHeaderHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoScrollViewpager = null;
    target.indicator = null;
  }
}
