/*
 * Assigns DetailPageNormalListDialog's annotated fields from the views in its layout and routes
 * the minus, plus and next clicks to its onViewClicked method. Each lookup is a required one, and
 * ButterKnife throws if an id is missing or the view has the wrong type. unbind reverses all of
 * this and may run only once.
 */
package com.velnetec.wat.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class DetailPageNormalListDialog_ViewBinding implements Unbinder {
  private DetailPageNormalListDialog target;

  private View jianTvView;

  private View jiaTvView;

  private View nextBtnView;

  public DetailPageNormalListDialog_ViewBinding(DetailPageNormalListDialog target) {
    // Searching the window's decor view means the dialog's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DetailPageNormalListDialog_ViewBinding(final DetailPageNormalListDialog target,
      View source) {
    this.target = target;

    target.imgsIv = Utils.findRequiredViewAsType(source, R.id.imgs_iv, "field 'imgsIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.vipIconsIv = Utils.findRequiredViewAsType(source, R.id.vip_icons_iv, "field 'vipIconsIv'", ImageView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.jian_tv, "field 'jianTv' and method 'onViewClicked'");
    target.jianTv = Utils.castView(view, R.id.jian_tv, "field 'jianTv'", TextView.class);
    // The clicked views are kept so that unbind can later detach their listeners.
    jianTvView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a very fast double tap counts once.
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
    DetailPageNormalListDialog target = this.target;
    // A second unbind throws because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgsIv = null;
    target.titleTv = null;
    target.vipIconsIv = null;
    target.priceTv = null;
    target.jianTv = null;
    target.numTv = null;
    target.jiaTv = null;
    target.nextBtn = null;

    // Removing the listeners drops the anonymous classes, which hold a reference to the dialog.
    jianTvView.setOnClickListener(null);
    jianTvView = null;
    jiaTvView.setOnClickListener(null);
    jiaTvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
