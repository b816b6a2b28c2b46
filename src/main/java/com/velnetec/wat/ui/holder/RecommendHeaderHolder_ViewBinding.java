/*
 * Fills a RecommendHeaderHolder from a header view by looking up all eleven ids in turn. Each
 * lookup checks the view's type and throws if the view is absent, so one missing id stops the
 * whole binding. unbind clears the same eleven fields and then refuses any repeat call. The holder
 * therefore cannot be used again until it is bound afresh.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class RecommendHeaderHolder_ViewBinding implements Unbinder {
  private RecommendHeaderHolder target;

  public RecommendHeaderHolder_ViewBinding(RecommendHeaderHolder target, View source) {
    this.target = target;

    // Each call takes the id, a field description used in the error text, and the class that the
    // found view is cast to.
    target.autoscrollViewpager = Utils.findRequiredViewAsType(source, R.id.autoscroll_viewpager, "field 'autoscrollViewpager'", AutoScrollViewPager.class);
    target.bannerTgTitle = Utils.findRequiredViewAsType(source, R.id.banner_tg_title, "field 'bannerTgTitle'", TextView.class);
    target.bannerindicator = Utils.findRequiredViewAsType(source, R.id.bannerindicator, "field 'bannerindicator'", BannerIndicator.class);
    target.fiveMenuLl = Utils.findRequiredViewAsType(source, R.id.five_menu_ll, "field 'fiveMenuLl'", LinearLayout.class);
    target.threeMenuLl = Utils.findRequiredViewAsType(source, R.id.three_menu_ll, "field 'threeMenuLl'", LinearLayout.class);
    target.bannerViewRel = Utils.findRequiredViewAsType(source, R.id.banner_view_rel, "field 'bannerViewRel'", RelativeLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.rsRecyclerview = Utils.findRequiredViewAsType(source, R.id.rs_recyclerview, "field 'rsRecyclerview'", RecyclerView.class);
    target.hotLling = Utils.findRequiredViewAsType(source, R.id.hot_lling, "field 'hotLling'", LinearLayout.class);
    target.hotSerachTitle = Utils.findRequiredViewAsType(source, R.id.hot_serach_title, "field 'hotSerachTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendHeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what makes a second unbind fail at the check
    // above.
    this.target = null;

    // Each field is nulled, so the holder keeps no reference to views from the discarded layout.
    target.autoscrollViewpager = null;
    target.bannerTgTitle = null;
    target.bannerindicator = null;
    target.fiveMenuLl = null;
    target.threeMenuLl = null;
    target.bannerViewRel = null;
    target.viewFlipper = null;
    target.cardView = null;
    target.rsRecyclerview = null;
    target.hotLling = null;
    target.hotSerachTitle = null;
  }
}
