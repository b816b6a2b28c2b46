/*
 * Wires AgreementActivity's annotated fields to views found under a root view and routes taps on
 * the two buttons to onViewClicked. unbind undoes all of it. Every lookup is required, so the
 * layout must contain each id before the constructor runs, and unbind may be called only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.WatX5WebView;

public class AgreementActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it so a second unbind can be detected.
   */
  private AgreementActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  private View disaggressClickView;
  private View aggressClickView;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // With no explicit root, lookups search the window's decor view, which contains the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(final AgreementActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup throws when the id is absent or the view has the wrong type, instead of
    // leaving the field null.
    target.watx5 = Utils.findRequiredViewAsType(source, R.id.watx5, "field 'watx5'", WatX5WebView.class);
    view = Utils.findRequiredView(source, R.id.disaggress_tv, "field 'disaggressTv' and method 'onViewClicked'");
    target.disaggressTv = Utils.castView(view, R.id.disaggress_tv, "field 'disaggressTv'", TextView.class);
    disaggressClickView = view;
    // Butter Knife's debouncing listener drops a tap that arrives while an earlier one is still
    // being dispatched, so a fast double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aggress_tv, "field 'aggressTv' and method 'onViewClicked'");
    target.aggressTv = Utils.castView(view, R.id.aggress_tv, "field 'aggressTv'", TextView.class);
    aggressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind fails loudly because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watx5 = null;
    target.disaggressTv = null;
    target.aggressTv = null;
    target.loadingViewPocLl = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the activity.
    disaggressClickView.setOnClickListener(null);
    disaggressClickView = null;
    aggressClickView.setOnClickListener(null);
    aggressClickView = null;
  }
}
