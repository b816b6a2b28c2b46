/*
 * Connects TrainingContactManagerActivity's annotated fields and its click handler to views. The
 * constructor looks up each id in the given root view and fails if one is missing. It routes
 * clicks on add_person_ll and sigin_pay to onViewClicked, and unbind undoes all of this once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;

public class TrainingContactManagerActivity_ViewBinding implements Unbinder {
  private TrainingContactManagerActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View view7f0a0063;

  private View view7f0a0504;

  public TrainingContactManagerActivity_ViewBinding(TrainingContactManagerActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public TrainingContactManagerActivity_ViewBinding(final TrainingContactManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description text appears in that error.
    target.fragmentListRv = Utils.findRequiredViewAsType(source, R.id.fragment_list_rv, "field 'fragmentListRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.signNum = Utils.findRequiredViewAsType(source, R.id.sign_num, "field 'signNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_person_ll, "field 'addPersonLl' and method 'onViewClicked'");
    target.addPersonLl = Utils.castView(view, R.id.add_person_ll, "field 'addPersonLl'", LinearLayout.class);
    view7f0a0063 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sigin_pay, "field 'siginPay' and method 'onViewClicked'");
    target.siginPay = Utils.castView(view, R.id.sigin_pay, "field 'siginPay'", LinearLayout.class);
    view7f0a0504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainingContactManagerActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentListRv = null;
    target.refreshLayout = null;
    target.signNum = null;
    target.addPersonLl = null;
    target.siginPay = null;

    // Removes the listeners so these views no longer call back into the activity.
    view7f0a0063.setOnClickListener(null);
    view7f0a0063 = null;
    view7f0a0504.setOnClickListener(null);
    view7f0a0504 = null;
  }
}
