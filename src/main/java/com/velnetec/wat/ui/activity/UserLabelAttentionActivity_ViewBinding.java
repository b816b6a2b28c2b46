/*
 * Connects UserLabelAttentionActivity to its layout through ButterKnife. The constructor looks up
 * each required view under the source root, stores it in the matching activity field, and gives
 * go_home_tv a debounced click listener that calls the activity's onViewClicked. unbind reverses
 * this: it nulls the activity fields, removes the listener and forgets the view. A binding can be
 * unbound only once, since the target reference is cleared on the first call.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class UserLabelAttentionActivity_ViewBinding implements Unbinder {
  private UserLabelAttentionActivity target;

  /**
   * Keeps the go_home_tv view only so that unbind can detach the click listener set on it.
   */
  private View view2131362361;

  public UserLabelAttentionActivity_ViewBinding(UserLabelAttentionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserLabelAttentionActivity_ViewBinding(final UserLabelAttentionActivity target,
      View source) {
    this.target = target;

    View view;
    target.yourDentityTv = Utils.findRequiredViewAsType(source, R.id.your_dentity_tv, "field 'yourDentityTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_home_tv, "field 'goHomeTv' and method 'onViewClicked'");
    target.goHomeTv = Utils.castView(view, R.id.go_home_tv, "field 'goHomeTv'", TextView.class);
    view2131362361 = view;
    // The debounced listener drops rapid repeated taps, so onViewClicked is not run twice for one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipInfoTv = Utils.findRequiredViewAsType(source, R.id.tip_info_tv, "field 'tipInfoTv'", TextView.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", TextView.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserLabelAttentionActivity target = this.target;
    // A second unbind finds the target already cleared and throws, rather than touching views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yourDentityTv = null;
    target.recyclerview = null;
    target.goHomeTv = null;
    target.tipInfoTv = null;
    target.loadingview = null;
    target.loadingViewPocLl = null;

    view2131362361.setOnClickListener(null);
    view2131362361 = null;
  }
}
