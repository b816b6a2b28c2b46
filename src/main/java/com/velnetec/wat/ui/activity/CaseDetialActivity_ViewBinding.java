/*
 * Connects CaseDetialActivity's annotated fields to views in its window, sends sera_img taps to
 * onViewClicked, and undoes all of this in unbind. The constructor looks up each id under a root
 * view and stores the result directly in the activity's fields, so the layout must already be set
 * on the activity. unbind clears every field and the click listener, and it can run only once; a
 * second call throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;

public class CaseDetialActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private CaseDetialActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View seraImgView;

  public CaseDetialActivity_ViewBinding(CaseDetialActivity target) {
    // Uses the window's decor view as the lookup root, which covers the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  public CaseDetialActivity_ViewBinding(final CaseDetialActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'newsImg'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.barndTag = Utils.findRequiredViewAsType(source, R.id.barnd_tag, "field 'barndTag'", TextView.class);
    target.numPeopleLook = Utils.findRequiredViewAsType(source, R.id.num_people_look, "field 'numPeopleLook'", TextView.class);
    target.descr = Utils.findRequiredViewAsType(source, R.id.descr, "field 'descr'", TextView.class);
    target.lvBootom = Utils.findRequiredViewAsType(source, R.id.lv_bootom, "field 'lvBootom'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noClass = Utils.findRequiredViewAsType(source, R.id.no_class, "field 'noClass'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapseToolbar = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapseToolbar'", CollapsingToolbarLayout.class);
    target.showbsvk = Utils.findRequiredViewAsType(source, R.id.showbsvk, "field 'showbsvk'", ImageView.class);
    // sera_img is looked up as a plain View first because the same view both fills seraImg and
    // receives the click listener.
    View view = Utils.findRequiredView(source, R.id.sera_img, "field 'seraImg' and method 'onViewClicked'");
    target.seraImg = Utils.castView(view, R.id.sera_img, "field 'seraImg'", ImageView.class);
    seraImgView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, then forwards
    // the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    target.headImgLl = Utils.findRequiredViewAsType(source, R.id.head_img_ll, "field 'headImgLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseDetialActivity target = this.target;
    // Calling unbind twice fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.newsImg = null;
    target.topTitle = null;
    target.barndTag = null;
    target.numPeopleLook = null;
    target.descr = null;
    target.lvBootom = null;
    target.refreshLayout = null;
    target.noClass = null;
    target.toolbar = null;
    target.collapseToolbar = null;
    target.showbsvk = null;
    target.seraImg = null;
    target.loadingViewPocLl = null;
    target.headImgLl = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    seraImgView.setOnClickListener(null);
    seraImgView = null;
  }
}
