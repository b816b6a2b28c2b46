/*
 * Connects ApplyRfundActivity's annotated fields to views in its layout, and routes taps on the
 * refund amount and commit views to the activity's onViewClicked. The constructor looks up every
 * view by id and type, then attaches a debouncing click listener to each of the two clickable
 * views. unbind reverses this: it clears the fields and removes the listeners, and it may be
 * called only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class ApplyRfundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ApplyRfundActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's own fields have been cleared.
   */
  private View rfunMoneyTvView;
  private View commitRfundTvView;

  public ApplyRfundActivity_ViewBinding(ApplyRfundActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRfundActivity_ViewBinding(final ApplyRfundActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view has another type.
    target.leftImgIv = Utils.findRequiredViewAsType(source, R.id.left_img_iv, "field 'leftImgIv'", ImageView.class);
    target.rfundTitleTv = Utils.findRequiredViewAsType(source, R.id.rfund_title_tv, "field 'rfundTitleTv'", TextView.class);
    target.rfundPriceTv = Utils.findRequiredViewAsType(source, R.id.rfund_price_tv, "field 'rfundPriceTv'", TextView.class);
    target.rfundOrdertypeTv = Utils.findRequiredViewAsType(source, R.id.rfund_ordertype_tv, "field 'rfundOrdertypeTv'", TextView.class);
    target.rfunNumTv = Utils.findRequiredViewAsType(source, R.id.rfun_num_tv, "field 'rfunNumTv'", TextView.class);
    target.itemRel = Utils.findRequiredViewAsType(source, R.id.item_rel, "field 'itemRel'", RelativeLayout.class);
    // Plain View fields need no cast, so findRequiredView is enough.
    target.viewLing = Utils.findRequiredView(source, R.id.view_ling, "field 'viewLing'");
    target.relMoneyTv = Utils.findRequiredViewAsType(source, R.id.rel_money_tv, "field 'relMoneyTv'", TextView.class);
    View view;
    // The description names both the field and the click method so a lookup failure points to
    // both.
    view = Utils.findRequiredView(source, R.id.rfun_money_tv, "field 'rfunMoneyTv' and method 'onViewClicked'");
    target.rfunMoneyTv = Utils.castView(view, R.id.rfun_money_tv, "field 'rfunMoneyTv'", TextView.class);
    rfunMoneyTvView = view;
    // Butter Knife's debouncing listener ignores further taps until the main thread has posted
    // again, so a quick double tap on commit calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jineItem = Utils.findRequiredViewAsType(source, R.id.jine_item, "field 'jineItem'", LinearLayout.class);
    target.viewLing2 = Utils.findRequiredView(source, R.id.view_ling2, "field 'viewLing2'");
    target.rfunResonTv = Utils.findRequiredViewAsType(source, R.id.rfun_reson_tv, "field 'rfunResonTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit_rfund_tv, "field 'commitRfundTv' and method 'onViewClicked'");
    target.commitRfundTv = Utils.castView(view, R.id.commit_rfund_tv, "field 'commitRfundTv'", TextView.class);
    commitRfundTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyRfundActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImgIv = null;
    target.rfundTitleTv = null;
    target.rfundPriceTv = null;
    target.rfundOrdertypeTv = null;
    target.rfunNumTv = null;
    target.itemRel = null;
    target.viewLing = null;
    target.relMoneyTv = null;
    target.rfunMoneyTv = null;
    target.jineItem = null;
    target.viewLing2 = null;
    target.rfunResonTv = null;
    target.commitRfundTv = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    rfunMoneyTvView.setOnClickListener(null);
    rfunMoneyTvView = null;
    commitRfundTvView.setOnClickListener(null);
    commitRfundTvView = null;
  }
}
