/*
 * Binds MessageListActivity's six views from a root view into its fields and routes clicks on the
 * settings button and the notification banner to onViewClicked. The two clickable views are also
 * kept here, so unbind can remove their listeners after clearing the activity's fields. unbind
 * throws if it is called twice.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  /**
   * Held separately from the activity's fields so unbind can still reach these views after those
   * fields are nulled.
   */
  private View mineGoFinishView;

  private View tipFinishView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
   * has another class.
   */
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    target.tipContent = Utils.findRequiredViewAsType(source, R.id.tip_content, "field 'tipContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_go_finish, "field 'mineGoFinish' and method 'onViewClicked'");
    target.mineGoFinish = Utils.castView(view, R.id.mine_go_finish, "field 'mineGoFinish'", TextView.class);
    mineGoFinishView = view;
    // DebouncingOnClickListener suppresses quick repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tip_finish, "field 'tipFinish' and method 'onViewClicked'");
    target.tipFinish = Utils.castView(view, R.id.tip_finish, "field 'tipFinish'", RelativeLayout.class);
    tipFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipContent = null;
    target.mineGoFinish = null;
    target.tipFinish = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.loadingViewPocLl = null;

    // Detaching each listener drops its captured reference to the activity.
    mineGoFinishView.setOnClickListener(null);
    mineGoFinishView = null;
    tipFinishView.setOnClickListener(null);
    tipFinishView = null;
  }
}
