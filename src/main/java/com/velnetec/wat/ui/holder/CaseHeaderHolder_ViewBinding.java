/*
 * Fills a CaseHeaderHolder from a header view. Each of the three ids must exist in the source view
 * with the matching type, or lookup throws. unbind nulls the same three fields and then refuses
 * any repeat call.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CaseHeaderHolder_ViewBinding implements Unbinder {
  private CaseHeaderHolder target;

  public CaseHeaderHolder_ViewBinding(CaseHeaderHolder target, View source) {
    this.target = target;

    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.grView = Utils.findRequiredViewAsType(source, R.id.gr_view, "field 'grView'", RecyclerView.class);
    target.goMoreBrand = Utils.findRequiredViewAsType(source, R.id.go_more_brand, "field 'goMoreBrand'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseHeaderHolder target = this.target;
    // Clearing target first makes any repeat unbind fail here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idFlowlayout = null;
    target.grView = null;
    target.goMoreBrand = null;
  }
}
