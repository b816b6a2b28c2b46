/*
 * Connects HomeFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view in the source view by id, casts it to the field's type
 * and assigns it to the fragment. The six clickable views also get a debouncing listener that
 * forwards to onViewClicked, and each is kept here so unbind can detach it. unbind clears the
 * fragment's view fields and listeners once; a second call throws.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.AutoScaleTextView;
import com.velnetec.wat.ui.widget.FixGridLayout;
import com.velnetec.wat.ui.widget.HomeFragmentCustomViewpager;
import com.zhy.view.flowlayout.TagFlowLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * The clickable views are held separately so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View msgRelClickView;
  private View homeSideIconClickView;
  private View moreTabClickView;
  private View closeLeableListBtnClickView;
  private View homeBindCloseClickView;
  private View homeBindViewClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in the error message.
    target.fixGridLayout = Utils.findRequiredViewAsType(source, R.id.fixGridLayout, "field 'fixGridLayout'", FixGridLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.mViewpager, "field 'mViewpager'", HomeFragmentCustomViewpager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.topViewFlipper = Utils.findRequiredViewAsType(source, R.id.top_viewFlipper, "field 'topViewFlipper'", ViewFlipper.class);
    target.redCount = Utils.findRequiredViewAsType(source, R.id.red_count, "field 'redCount'", AutoScaleTextView.class);
    // Clickable views are looked up and cast in two steps so the raw View can be stored and given
    // a listener; the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.msg_rel, "field 'msgRel' and method 'onViewClicked'");
    target.msgRel = Utils.castView(view, R.id.msg_rel, "field 'msgRel'", RelativeLayout.class);
    msgRelClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers a jump only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked's switch on its id chooses the action.
        target.onViewClicked(p0);
      }
    });
    target.leableList = Utils.findRequiredViewAsType(source, R.id.leableList, "field 'leableList'", LinearLayout.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.home_side_icon, "field 'homeSideIcon' and method 'onViewClicked'");
    target.homeSideIcon = Utils.castView(view, R.id.home_side_icon, "field 'homeSideIcon'", ImageView.class);
    homeSideIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tab, "field 'moreTab' and method 'onViewClicked'");
    target.moreTab = Utils.castView(view, R.id.more_tab, "field 'moreTab'", LinearLayout.class);
    moreTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_leableList_btn, "field 'closeLeableListBtn' and method 'onViewClicked'");
    target.closeLeableListBtn = Utils.castView(view, R.id.close_leableList_btn, "field 'closeLeableListBtn'", RelativeLayout.class);
    closeLeableListBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bind_close, "field 'homeBindClose' and method 'onViewClicked'");
    target.homeBindClose = Utils.castView(view, R.id.home_bind_close, "field 'homeBindClose'", ImageView.class);
    homeBindCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.complteInfo = Utils.findRequiredViewAsType(source, R.id.complte_info, "field 'complteInfo'", TextView.class);
    target.gotoComplte = Utils.findRequiredViewAsType(source, R.id.goto_complte, "field 'gotoComplte'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_bind_view, "field 'homeBindView' and method 'onViewClicked'");
    target.homeBindView = Utils.castView(view, R.id.home_bind_view, "field 'homeBindView'", RelativeLayout.class);
    homeBindViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading container is required because initView builds WatLoadViewHelper on it.
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable while the shared field is cleared first.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the layout's views.
    target.fixGridLayout = null;
    target.mViewpager = null;
    target.slidingTabLayout = null;
    target.topViewFlipper = null;
    target.redCount = null;
    target.msgRel = null;
    target.leableList = null;
    target.flowLayout = null;
    target.homeSideIcon = null;
    target.moreTab = null;
    target.closeLeableListBtn = null;
    target.homeBindClose = null;
    target.complteInfo = null;
    target.gotoComplte = null;
    target.homeBindView = null;
    target.loadingViewPocLl = null;

    // Removing the listeners stops the views from calling back into the fragment.
    msgRelClickView.setOnClickListener(null);
    msgRelClickView = null;
    homeSideIconClickView.setOnClickListener(null);
    homeSideIconClickView = null;
    moreTabClickView.setOnClickListener(null);
    moreTabClickView = null;
    closeLeableListBtnClickView.setOnClickListener(null);
    closeLeableListBtnClickView = null;
    homeBindCloseClickView.setOnClickListener(null);
    homeBindCloseClickView = null;
    homeBindViewClickView.setOnClickListener(null);
    homeBindViewClickView = null;
  }
}
