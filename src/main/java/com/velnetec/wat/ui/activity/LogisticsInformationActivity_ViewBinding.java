/*
 * Links the activity's six @BindView fields to their views by id, sets them back to null on
 * unbind, and refuses a second unbind.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;

public class LogisticsInformationActivity_ViewBinding implements Unbinder {
  private LogisticsInformationActivity target;

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, so the layout
    // must already be set as the content.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsInformationActivity_ViewBinding(LogisticsInformationActivity target,
      View source) {
    this.target = target;

    // Each call finds the id under source and casts it to the given class. A missing view or a
    // wrong type throws, and the message names the field.
    target.logisticType = Utils.findRequiredViewAsType(source, R.id.logistic_type, "field 'logisticType'", TextView.class);
    target.logisticNo = Utils.findRequiredViewAsType(source, R.id.logistic_no, "field 'logisticNo'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.contain = Utils.findRequiredViewAsType(source, R.id.contain, "field 'contain'", LinearLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsInformationActivity target = this.target;
    // Guards against a second unbind: target is set to null below, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object is still
    // alive.
    target.logisticType = null;
    target.logisticNo = null;
    target.lv = null;
    target.refreshLayout = null;
    target.contain = null;
    target.loadingViewPocLl = null;
  }
}
