/*
 * Fills the activity's @BindView fields by looking up each id under a root view and casting the
 * result to the field's type, and clears those fields again on unbind.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;

public class LimitedTimeSpecialsActivity_ViewBinding implements Unbinder {
  private LimitedTimeSpecialsActivity target;

  public LimitedTimeSpecialsActivity_ViewBinding(LimitedTimeSpecialsActivity target) {
    // When no root is given, lookup starts at the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LimitedTimeSpecialsActivity_ViewBinding(LimitedTimeSpecialsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.homeLv = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'homeLv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.showEmpay = Utils.findRequiredViewAsType(source, R.id.show_empay, "field 'showEmpay'", LinearLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LimitedTimeSpecialsActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLv = null;
    target.refreshLayout = null;
    target.showEmpay = null;
    target.loadingViewPocLl = null;
  }
}
