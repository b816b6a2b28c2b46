/*
 * Binds WebViewOutLineGoodsActivity's annotated view fields by resource id and sends clicks on the
 * buy, study and collect rows to its onViewClicked. The constructor fills the fields and attaches
 * listeners, and unbind undoes both; a second unbind throws.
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

public class WebViewOutLineGoodsActivity_ViewBinding implements Unbinder {
  private WebViewOutLineGoodsActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View goBuyLlView;

  private View studyCusterLlView;

  private View goodsCollectLlView;

  public WebViewOutLineGoodsActivity_ViewBinding(WebViewOutLineGoodsActivity target) {
    // Uses the window's decor view as the root for looking up every bound view.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewOutLineGoodsActivity_ViewBinding(final WebViewOutLineGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.watx5 = Utils.findRequiredViewAsType(source, R.id.watx5, "field 'watx5'", WatX5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.containRel = Utils.findRequiredViewAsType(source, R.id.contain_rel, "field 'containRel'", RelativeLayout.class);
    target.studyCusterTv = Utils.findRequiredViewAsType(source, R.id.study_custer_tv, "field 'studyCusterTv'", TextView.class);
    target.goodsCollectTv = Utils.findRequiredViewAsType(source, R.id.goods_collect_tv, "field 'goodsCollectTv'", TextView.class);
    target.soucangIv = Utils.findRequiredViewAsType(source, R.id.soucangs_iv, "field 'soucangIv'", ImageView.class);
    target.adveiserIv = Utils.findRequiredViewAsType(source, R.id.adveiser_iv, "field 'adveiserIv'", ImageView.class);
    target.goBuy = Utils.findRequiredViewAsType(source, R.id.go_buy, "field 'goBuy'", TextView.class);
    target.numSaleTv = Utils.findRequiredViewAsType(source, R.id.num_sale_tv, "field 'numSaleTv'", TextView.class);
    // The buy row both fills goBuyLl and gets a click listener, so it is looked up as a plain view
    // first and then cast.
    view = Utils.findRequiredView(source, R.id.go_buy_ll, "field 'goBuyLl' and method 'onViewClicked'");
    target.goBuyLl = Utils.castView(view, R.id.go_buy_ll, "field 'goBuyLl'", LinearLayout.class);
    goBuyLlView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomGoodsView = Utils.findRequiredViewAsType(source, R.id.bottom_goods_view, "field 'bottomGoodsView'", LinearLayout.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    // The study and collect rows have no field; they are bound only for their click handler.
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
    WebViewOutLineGoodsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watx5 = null;
    target.refreshLayout = null;
    target.containRel = null;
    target.studyCusterTv = null;
    target.goodsCollectTv = null;
    target.soucangIv = null;
    target.adveiserIv = null;
    target.goBuy = null;
    target.numSaleTv = null;
    target.goBuyLl = null;
    target.bottomGoodsView = null;
    target.loadingView = null;
    target.loadingViewPocLl = null;

    // Clearing the listeners drops their reference to the activity along with the field bindings.
    goBuyLlView.setOnClickListener(null);
    goBuyLlView = null;
    studyCusterLlView.setOnClickListener(null);
    studyCusterLlView = null;
    goodsCollectLlView.setOnClickListener(null);
    goodsCollectLlView = null;
  }
}
