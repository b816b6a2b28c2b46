/*
 * Fills the four view fields of OnLineClassListActivity from its layout by id and clears them
 * again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which fails if
 * the view is missing or of another type.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class OnLineClassListActivity_ViewBinding implements Unbinder {
  private OnLineClassListActivity target;

  /**
   * With no source view given, views are looked up in the activity window's decor view.
   */
  public OnLineClassListActivity_ViewBinding(OnLineClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineClassListActivity_ViewBinding(OnLineClassListActivity target, View source) {
    this.target = target;

    // The quoted field name describes the view in the failure message.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    target.listRv = Utils.findRequiredViewAsType(source, R.id.list_rv, "field 'listRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnLineClassListActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayout = null;
    target.listRv = null;
    target.refreshLayout = null;
    target.loadingViewPocLl = null;
  }
}
