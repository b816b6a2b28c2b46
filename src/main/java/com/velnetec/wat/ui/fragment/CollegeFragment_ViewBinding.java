/*
 * Connects CollegeFragment's view fields to the views with matching ids under source and gives
 * three of them click listeners that forward to onViewClicked. unbind reverses this by clearing
 * the fields, removing the listeners and dropping its own references; calling it a second time
 * throws IllegalStateException.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.TitleSmartRefreshLayout;
import com.velnetec.wat.ui.widget.WatRecyclerView;

public class CollegeFragment_ViewBinding implements Unbinder {
  private CollegeFragment target;

  private View goMyClassView;
  private View serachEtView;
  private View homeSideIconView;

  /**
   * Each findRequired lookup throws when the id is missing from source or the view has the wrong
   * type, so the layout must contain all seven views.
   */
  public CollegeFragment_ViewBinding(final CollegeFragment target, View source) {
    this.target = target;

    target.homeLv = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'homeLv'", WatRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TitleSmartRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.go_my_class, "field 'goMyClass' and method 'onViewClicked'");
    target.goMyClass = Utils.castView(view, R.id.go_my_class, "field 'goMyClass'", LinearLayout.class);
    goMyClassView = view;
    // The debouncing listener drops rapid repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View view1 = Utils.findRequiredView(source, R.id.serach_et, "field 'serachEt' and method 'onViewClicked'");
    target.serachEt = Utils.castView(view1, R.id.serach_et, "field 'serachEt'", EditText.class);
    serachEtView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.maskTv = Utils.findRequiredViewAsType(source, R.id.mask_tv, "field 'maskTv'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.home_side_icon, "field 'homeSideIcon' and method 'onViewClicked'");
    target.homeSideIcon = Utils.castView(view2, R.id.home_side_icon, "field 'homeSideIcon'", ImageView.class);
    homeSideIconView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CollegeFragment target = this.target;
    // target is nulled right after this check, which is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLv = null;
    target.refreshLayout = null;
    target.goMyClass = null;
    target.serachEt = null;
    target.maskTv = null;
    target.homeSideIcon = null;
    target.loadingViewPocLl = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous classes.
    goMyClassView.setOnClickListener(null);
    goMyClassView = null;
    serachEtView.setOnClickListener(null);
    serachEtView = null;
    homeSideIconView.setOnClickListener(null);
    homeSideIconView = null;
  }
}
