/*
 * Looks up CaseListActivity's two annotated views by id and assigns them to its fields.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type, and unbind clears
 * both fields once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class CaseListActivity_ViewBinding implements Unbinder {
  private CaseListActivity target;

  public CaseListActivity_ViewBinding(CaseListActivity target) {
    // The window's decor view is used as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  public CaseListActivity_ViewBinding(CaseListActivity target, View source) {
    this.target = target;

    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSort = null;
    target.loadingViewPocLl = null;
  }
}
