/*
 * Looks up the five view fields of CateringCampFragment by id in the inflated layout and clears
 * them again on unbind. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * throws if the id is missing or the view has a different type, so a layout change that drops any
 * of these ids fails at bind time.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CateringCampFragment_ViewBinding implements Unbinder {
  private CateringCampFragment target;

  @UiThread
  public CateringCampFragment_ViewBinding(CateringCampFragment target, View source) {
    this.target = target;

    target.showNewContent = Utils.findRequiredViewAsType(source, R.id.show_new_content, "field 'showNewContent'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", WatRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CateringCampFragment target = this.target;
    // Nulling target first makes each binding single-use; a second unbind finds null and throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so they no longer point at a layout that has been torn
    // down.
    target.showNewContent = null;
    target.lv = null;
    target.refreshLayout = null;
    target.idFlowlayout = null;
    target.loadingViewPocLl = null;
  }
}
