/*
 * Binds the dialog's view fields and click handlers. Each id is looked up in the source view and
 * assigned to the dialog's package-visible fields; ButterKnife's lookup helpers throw when an id
 * is missing or the view has a different type. Clicks on the minus, plus and next views go to
 * onViewClicked through debouncing listeners. The one-argument constructor searches the window's
 * decor view, so the content view must already be set. unbind clears the fields and listeners
 * once.
 */
package com.velnetec.wat.ui.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class DetailPageSpecificationsListDialog_ViewBinding implements Unbinder {
  private DetailPageSpecificationsListDialog target;

  /**
   * Kept only so unbind can remove the click listeners it set.
   */
  private View jianTvView;
  private View jiaTvView;
  private View nextBtnView;

  public DetailPageSpecificationsListDialog_ViewBinding(DetailPageSpecificationsListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailPageSpecificationsListDialog_ViewBinding(final DetailPageSpecificationsListDialog target, View source) {
    this.target = target;

    target.goodsTypeTip = Utils.findRequiredViewAsType(source, R.id.goodsType_tip, "field 'goodsTypeTip'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jian_tv, "field 'jianTv' and method 'onViewClicked'");
    target.jianTv = Utils.castView(view, R.id.jian_tv, "field 'jianTv'", TextView.class);
    jianTvView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jia_tv, "field 'jiaTv' and method 'onViewClicked'");
    target.jiaTv = Utils.castView(view, R.id.jia_tv, "field 'jiaTv'", TextView.class);
    jiaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DetailPageSpecificationsListDialog target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsTypeTip = null;
    target.recyclerview = null;
    target.jianTv = null;
    target.numTv = null;
    target.jiaTv = null;
    target.nextBtn = null;

    // Removing the listeners stops these views from calling back into the dialog after unbinding.
    jianTvView.setOnClickListener(null);
    jianTvView = null;
    jiaTvView.setOnClickListener(null);
    jiaTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
