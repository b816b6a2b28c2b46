/*
 * Binds the activity's annotated view fields and click handler to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's type
 * and stores it in the target, failing if a view is missing. The image and the buy button also get
 * debounced click listeners that forward to onViewClicked. unbind clears every field and both
 * listeners, and a second call throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class SubmitBuyMemberOrderActivity_ViewBinding implements Unbinder {
  private SubmitBuyMemberOrderActivity target;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View imgVipView;

  private View nextVipBuyView;

  public SubmitBuyMemberOrderActivity_ViewBinding(SubmitBuyMemberOrderActivity target) {
    // Searches the activity's whole decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitBuyMemberOrderActivity_ViewBinding(final SubmitBuyMemberOrderActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_vip, "field 'imgVip' and method 'onViewClicked'");
    target.imgVip = Utils.castView(view, R.id.img_vip, "field 'imgVip'", ImageView.class);
    imgVipView = view;
    // DebouncingOnClickListener ignores clicks that follow another one too closely, so rapid taps
    // reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipName = Utils.findRequiredViewAsType(source, R.id.vip_name, "field 'vipName'", TextView.class);
    target.vipDesc = Utils.findRequiredViewAsType(source, R.id.vip_desc, "field 'vipDesc'", TextView.class);
    target.vipDate = Utils.findRequiredViewAsType(source, R.id.vip_date, "field 'vipDate'", TextView.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.vipNameEt = Utils.findRequiredViewAsType(source, R.id.vip_name_et, "field 'vipNameEt'", EditText.class);
    target.vipPhoneEt = Utils.findRequiredViewAsType(source, R.id.vip_phone_et, "field 'vipPhoneEt'", EditText.class);
    target.vipWxEt = Utils.findRequiredViewAsType(source, R.id.vip_wx_et, "field 'vipWxEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_vip_buy, "field 'nextVipBuy' and method 'onViewClicked'");
    target.nextVipBuy = Utils.castView(view, R.id.next_vip_buy, "field 'nextVipBuy'", TextView.class);
    nextVipBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitBuyMemberOrderActivity target = this.target;
    // A null target marks that unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgVip = null;
    target.vipName = null;
    target.vipDesc = null;
    target.vipDate = null;
    target.vipPrice = null;
    target.vipNameEt = null;
    target.vipPhoneEt = null;
    target.vipWxEt = null;
    target.nextVipBuy = null;

    imgVipView.setOnClickListener(null);
    imgVipView = null;
    nextVipBuyView.setOnClickListener(null);
    nextVipBuyView = null;
  }
}
