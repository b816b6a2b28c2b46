/*
 * Connects UserLabelIdentityActivity to its layout through ButterKnife. The constructor looks up
 * each required view under the source root and assigns it to the activity field of the same name,
 * and it gives next_btn a debounced click listener that calls the activity's onViewClicked. unbind
 * nulls those fields, detaches that listener and forgets the view, and it may run only once.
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

public class UserLabelIdentityActivity_ViewBinding implements Unbinder {
  private UserLabelIdentityActivity target;

  /**
   * Keeps the next_btn view only so that unbind can remove its click listener.
   */
  private View view2131362727;

  public UserLabelIdentityActivity_ViewBinding(UserLabelIdentityActivity target) {
    // Looks up views under the window's decor view, so the activity's layout must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserLabelIdentityActivity_ViewBinding(final UserLabelIdentityActivity target,
      View source) {
    this.target = target;

    View view;
    target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131362727 = view;
    // Rapid repeated taps on the next button are dropped by the debouncing listener instead of
    // each one starting a jump.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipInfo = Utils.findRequiredViewAsType(source, R.id.tip_info, "field 'tipInfo'", TextView.class);
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserLabelIdentityActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.recyclerview = null;
    target.nextBtn = null;
    target.tipInfo = null;
    target.loadingViewPocLl = null;

    view2131362727.setOnClickListener(null);
    view2131362727 = null;
  }
}
