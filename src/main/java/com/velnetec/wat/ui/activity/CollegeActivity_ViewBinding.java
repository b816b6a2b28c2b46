/*
 * Connects CollegeActivity to its layout: the constructor looks up each bound view by id in the
 * source view, stores it in the activity's field, and routes clicks on the class link and the
 * search field to onViewClicked. unbind reverses this by clearing the fields and listeners, and it
 * may be called only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.TitleSmartRefreshLayout;

public class CollegeActivity_ViewBinding implements Unbinder {
  private CollegeActivity target;

  private View view7f0a023c;

  private View view7f0a04d2;

  /**
   * Uses the window's decor view as the source, so views are searched across the whole activity
   * layout.
   */
  public CollegeActivity_ViewBinding(CollegeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollegeActivity_ViewBinding(final CollegeActivity target, View source) {
    this.target = target;

    target.homeLv = Utils.findRequiredViewAsType(source, R.id.home_lv, "field 'homeLv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TitleSmartRefreshLayout.class);
    View view;
    // findRequiredView throws if the id is not in the layout, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.go_my_class, "field 'goMyClass' and method 'onViewClicked'");
    target.goMyClass = Utils.castView(view, R.id.go_my_class, "field 'goMyClass'", LinearLayout.class);
    view7f0a023c = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.serach_et, "field 'serachEt' and method 'onViewClicked'");
    target.serachEt = Utils.castView(view, R.id.serach_et, "field 'serachEt'", EditText.class);
    view7f0a04d2 = view;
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
    CollegeActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeLv = null;
    target.refreshLayout = null;
    target.goMyClass = null;
    target.serachEt = null;
    target.loadingViewPocLl = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f0a023c.setOnClickListener(null);
    view7f0a023c = null;
    view7f0a04d2.setOnClickListener(null);
    view7f0a04d2 = null;
  }
}
