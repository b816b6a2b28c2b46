/*
 * Fills a FindHeaderHolder from a header view by looking up both required ids, which throws if
 * either is absent. unbind nulls the two fields and allows only one call.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.bgabanner.BGABanner;

public class FindHeaderHolder_ViewBinding implements Unbinder {
  private FindHeaderHolder target;

  public FindHeaderHolder_ViewBinding(FindHeaderHolder target, View source) {
    this.target = target;

    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BGABanner.class);
    target.menuIconCateRv = Utils.findRequiredViewAsType(source, R.id.menu_icon_cate_rv, "field 'menuIconCateRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindHeaderHolder target = this.target;
    // A repeat unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerView = null;
    target.menuIconCateRv = null;
  }
}
