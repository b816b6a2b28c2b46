/*
 * Connects OrderDetailActivity's fields to its layout. The constructor looks up each required id
 * under a root view, casts the result to the field's type and assigns it. For the eight clickable
 * ids it also keeps its own reference and sets a debouncing listener that forwards to
 * onViewClicked. unbind reverses all of this once: it nulls every target field, removes the
 * listeners through the kept references, and throws if called a second time.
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

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.RecyclerViewForScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Clickable views are kept here as well as on the target, because unbind clears the target's
   * fields before it detaches the listeners.
   */
  private View togotoLogisticsHas;

  private View togotoLogistics;

  private View togoAddrss;

  private View itemOnclick;

  private View lookCode;

  private View applyRefund;

  private View applyInvoice;

  private View confirmReceipt;

  /**
   * Uses the activity's decor view as the search root, so the layout must already be set or the
   * required lookups fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable lookup before it is cast and stored.
    View view;
    // A required lookup fails with the quoted field description when the id is absent or of
    // another type, so the layout and the annotated fields must stay in step.
    target.wuliuTopInfo = Utils.findRequiredViewAsType(source, R.id.wuliu_top_info, "field 'wuliuTopInfo'", TextView.class);
    target.wuliuTopTime = Utils.findRequiredViewAsType(source, R.id.wuliu_top_time, "field 'wuliuTopTime'", TextView.class);
    // Each clickable view follows the same steps: find it, cast it for the target field, keep it
    // for unbind, and attach a DebouncingOnClickListener that ignores rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.togoto_logistics_has, "field 'togotoLogisticsHas' and method 'onViewClicked'");
    target.togotoLogisticsHas = Utils.castView(view, R.id.togoto_logistics_has, "field 'togotoLogisticsHas'", RelativeLayout.class);
    togotoLogisticsHas = view;
    // p0 is the clicked view, so onViewClicked can switch on its id to tell the eight sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.togoto_logistics, "field 'togotoLogistics' and method 'onViewClicked'");
    target.togotoLogistics = Utils.castView(view, R.id.togoto_logistics, "field 'togotoLogistics'", RelativeLayout.class);
    togotoLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderPhone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'orderPhone'", TextView.class);
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.togo_addrss, "field 'togoAddrss' and method 'onViewClicked'");
    target.togoAddrss = Utils.castView(view, R.id.togo_addrss, "field 'togoAddrss'", RelativeLayout.class);
    togoAddrss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views only need the typed lookup; they get no listener and no local reference.
    target.bookTopInfo = Utils.findRequiredViewAsType(source, R.id.book_top_info, "field 'bookTopInfo'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerViewForScrollView.class);
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.book_title, "field 'bookTitle'", TextView.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hotImg'", ImageView.class);
    target.hotTitle = Utils.findRequiredViewAsType(source, R.id.hot_title, "field 'hotTitle'", TextView.class);
    target.hotDescrit = Utils.findRequiredViewAsType(source, R.id.hot_descrit, "field 'hotDescrit'", TextView.class);
    target.hotPrice = Utils.findRequiredViewAsType(source, R.id.hot_price, "field 'hotPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_onclick, "field 'itemOnclick' and method 'onViewClicked'");
    target.itemOnclick = Utils.castView(view, R.id.item_onclick, "field 'itemOnclick'", RelativeLayout.class);
    itemOnclick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderStates = Utils.findRequiredViewAsType(source, R.id.order_states, "field 'orderStates'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_code, "field 'lookCode' and method 'onViewClicked'");
    target.lookCode = Utils.castView(view, R.id.look_code, "field 'lookCode'", TextView.class);
    lookCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTypes = Utils.findRequiredViewAsType(source, R.id.order_types, "field 'orderTypes'", TextView.class);
    target.youuhiTypes = Utils.findRequiredViewAsType(source, R.id.youuhi_types, "field 'youuhiTypes'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderBuyTime = Utils.findRequiredViewAsType(source, R.id.order_buy_time, "field 'orderBuyTime'", TextView.class);
    target.orderPayType = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'orderPayType'", TextView.class);
    target.orderGoodsMoney = Utils.findRequiredViewAsType(source, R.id.order_goods_money, "field 'orderGoodsMoney'", TextView.class);
    target.orderPreferentialMoney = Utils.findRequiredViewAsType(source, R.id.order_preferential_money, "field 'orderPreferentialMoney'", TextView.class);
    target.orderActualMoney = Utils.findRequiredViewAsType(source, R.id.order_actual_money, "field 'orderActualMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_refund, "field 'applyRefund' and method 'onViewClicked'");
    target.applyRefund = Utils.castView(view, R.id.apply_refund, "field 'applyRefund'", TextView.class);
    applyRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_invoice, "field 'applyInvoice' and method 'onViewClicked'");
    target.applyInvoice = Utils.castView(view, R.id.apply_invoice, "field 'applyInvoice'", TextView.class);
    applyInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_receipt, "field 'confirmReceipt' and method 'onViewClicked'");
    target.confirmReceipt = Utils.castView(view, R.id.confirm_receipt, "field 'confirmReceipt'", TextView.class);
    confirmReceipt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading container bound last is the one OrderDetailActivity wraps in WatLoadViewHelper
    // during initView.
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  /**
   * Clearing target first makes a second call fail with IllegalStateException before it can touch
   * any view.
   */
  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops the activity's references into the view hierarchy.
    target.wuliuTopInfo = null;
    target.wuliuTopTime = null;
    target.togotoLogisticsHas = null;
    target.togotoLogistics = null;
    target.orderName = null;
    target.orderPhone = null;
    target.orderAddress = null;
    target.togoAddrss = null;
    target.bookTopInfo = null;
    target.recyclerview = null;
    target.bookTitle = null;
    target.hotImg = null;
    target.hotTitle = null;
    target.hotDescrit = null;
    target.hotPrice = null;
    target.itemOnclick = null;
    target.orderStates = null;
    target.lookCode = null;
    target.orderNo = null;
    target.orderTypes = null;
    target.youuhiTypes = null;
    target.orderTime = null;
    target.orderBuyTime = null;
    target.orderPayType = null;
    target.orderGoodsMoney = null;
    target.orderPreferentialMoney = null;
    target.orderActualMoney = null;
    target.applyRefund = null;
    target.applyInvoice = null;
    target.confirmReceipt = null;
    target.loadingViewPocLl = null;

    // Listeners are detached through the kept references because the target's copies are already
    // null.
    togotoLogisticsHas.setOnClickListener(null);
    togotoLogisticsHas = null;
    togotoLogistics.setOnClickListener(null);
    togotoLogistics = null;
    togoAddrss.setOnClickListener(null);
    togoAddrss = null;
    itemOnclick.setOnClickListener(null);
    itemOnclick = null;
    lookCode.setOnClickListener(null);
    lookCode = null;
    applyRefund.setOnClickListener(null);
    applyRefund = null;
    applyInvoice.setOnClickListener(null);
    applyInvoice = null;
    confirmReceipt.setOnClickListener(null);
    confirmReceipt = null;
  }
}
