/*
 * Binds WebViewBookGoodsActivity's annotated fields to views in its layout and routes the three
 * bottom-bar clicks to onViewClicked. The constructor looks up every view and installs the
 * listeners. unbind then clears the fields and listeners, and it may run only once per instance.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatX5WebView;

public class WebViewBookGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. Setting it to null marks the binding as cleared.
   */
  private WebViewBookGoodsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners. Two of them have no field
   * on the activity.
   */
  private View goBuyLlView;

  private View studyCusterLlView;

  private View goodsCollectLlView;

  public WebViewBookGoodsActivity_ViewBinding(WebViewBookGoodsActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewBookGoodsActivity_ViewBinding(final WebViewBookGoodsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is the wrong
    // type, and puts the description string in the message.
    target.watx5 = Utils.findRequiredViewAsType(source, R.id.watx5, "field 'watx5'", WatX5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.containRel = Utils.findRequiredViewAsType(source, R.id.contain_rel, "field 'containRel'", RelativeLayout.class);
    target.studyCusterTv = Utils.findRequiredViewAsType(source, R.id.study_custer_tv, "field 'studyCusterTv'", TextView.class);
    target.goodsCollectTv = Utils.findRequiredViewAsType(source, R.id.goods_collect_tv, "field 'goodsCollectTv'", TextView.class);
    target.goBuy = Utils.findRequiredViewAsType(source, R.id.go_buy, "field 'goBuy'", TextView.class);
    target.numSaleTv = Utils.findRequiredViewAsType(source, R.id.num_sale_tv, "field 'numSaleTv'", TextView.class);
    // go_buy_ll is both a bound field and a click source, so it is looked up once and then cast
    // for the field.
    View view = Utils.findRequiredView(source, R.id.go_buy_ll, "field 'goBuyLl' and method 'onViewClicked'");
    target.goBuyLl = Utils.castView(view, R.id.go_buy_ll, "field 'goBuyLl'", LinearLayout.class);
    goBuyLlView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomGoodsView = Utils.findRequiredViewAsType(source, R.id.bottom_goods_view, "field 'bottomGoodsView'", LinearLayout.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    target.soucangIv = Utils.findRequiredViewAsType(source, R.id.soucangs_iv, "field 'soucangIv'", ImageView.class);
    target.adveiserIv = Utils.findRequiredViewAsType(source, R.id.adveiser_iv, "field 'adveiserIv'", ImageView.class);
    // study_custer_ll only routes clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.study_custer_ll, "method 'onViewClicked'");
    studyCusterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_collect_ll, "method 'onViewClicked'");
    goodsCollectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewBookGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watx5 = null;
    target.refreshLayout = null;
    target.containRel = null;
    target.studyCusterTv = null;
    target.goodsCollectTv = null;
    target.goBuy = null;
    target.numSaleTv = null;
    target.goBuyLl = null;
    target.bottomGoodsView = null;
    target.loadingView = null;
    target.loadingViewPocLl = null;
    target.soucangIv = null;
    target.adveiserIv = null;

    // Removes the listeners so the views no longer hold a reference to the activity through the
    // click callbacks.
    goBuyLlView.setOnClickListener(null);
    goBuyLlView = null;
    studyCusterLlView.setOnClickListener(null);
    studyCusterLlView = null;
    goodsCollectLlView.setOnClickListener(null);
    goodsCollectLlView = null;
  }
}
