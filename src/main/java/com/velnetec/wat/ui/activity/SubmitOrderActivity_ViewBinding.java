/*
 * Looks up an activity's views under a root view, stores each one in a field of a
 * SubmitOrderActivity, and sends taps on ten of those views to the activity's single onViewClicked
 * method. The two-argument constructor does all the binding in one pass: it finds each view by id,
 * casts it to the field's type and assigns it. Clickable views are also kept in this object's own
 * fields so their listeners can be detached later. unbind undoes the binding: it clears every
 * activity field and every stored view, and it may run only once per instance.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; it stays set until unbind, which sets it to null and uses
   * that null to reject a second call.
   */
  private SubmitOrderActivity target;

  /**
   * Each of these ten fields keeps a clickable view so unbind can remove its listener; three of
   * them (tip_finish_ll, sele_wx_rel234, sele_alias_rel) have no matching activity field, so this
   * object is the only place their views are held.
   */
  private View viewCorporateTransferTv;

  private View viewUpPayTv;

  private View viewHasaddressRel;

  private View viewNoaddressRel;

  private View viewBookoutJianTv;

  private View viewCouponTitleTv;

  private View viewBookoutJiaTv;

  private View viewTipFinishLl;

  private View viewSeleWxRel234;

  private View viewSeleAliasRel;

  /**
   * Binds against the activity's whole window decor view, so any id in its inflated content can be
   * found; the content must already be set, because each lookup that finds nothing ends in an
   * exception.
   */
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches only the subtree under source; target is captured as final because every click
   * listener below calls back into it.
   */
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: first holding the view that was found, then being stored and
    // given a listener.
    View view;
    // findRequiredView throws when the id is absent under source; the quoted text names the field
    // and method so the error points at what could not be bound.
    view = Utils.findRequiredView(source, R.id.corporate_transfer_tv, "field 'corporateTransferTv' and method 'onViewClicked'");
    // castView checks the view against the declared class, so a layout that uses a different
    // widget type for this id fails here at bind time rather than at a later use.
    target.corporateTransferTv = Utils.castView(view, R.id.corporate_transfer_tv, "field 'corporateTransferTv'", TextView.class);
    viewCorporateTransferTv = view;
    // The debouncing listener drops extra clicks that arrive before the current one is handled, so
    // a fast double tap reaches onViewClicked once; the clicked view is passed on so the shared
    // handler can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same find, cast, store and listen steps as above; each clickable view gets its own listener
    // instance, yet all of them call the same method.
    view = Utils.findRequiredView(source, R.id.up_pay_tv, "field 'upPayTv' and method 'onViewClicked'");
    target.upPayTv = Utils.castView(view, R.id.up_pay_tv, "field 'upPayTv'", TextView.class);
    viewUpPayTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // hasaddress_rel and noaddress_rel are both bound with listeners, so both must exist in the
    // layout even if only one is ever shown.
    view = Utils.findRequiredView(source, R.id.hasaddress_rel, "field 'hasaddressRel' and method 'onViewClicked'");
    target.hasaddressRel = Utils.castView(view, R.id.hasaddress_rel, "field 'hasaddressRel'", RelativeLayout.class);
    viewHasaddressRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noaddress_rel, "field 'noaddressRel' and method 'onViewClicked'");
    target.noaddressRel = Utils.castView(view, R.id.noaddress_rel, "field 'noaddressRel'", RelativeLayout.class);
    viewNoaddressRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no reference in this object.
    target.sellerMessageRel = Utils.findRequiredViewAsType(source, R.id.seller_message_rel, "field 'sellerMessageRel'", RelativeLayout.class);
    target.bookoutShopdescTv = Utils.findRequiredViewAsType(source, R.id.bookout_shopdesc_tv, "field 'bookoutShopdescTv'", TextView.class);
    target.bookoutBooktitle = Utils.findRequiredViewAsType(source, R.id.bookout_booktitle, "field 'bookoutBooktitle'", TextView.class);
    target.bookoutTypeTv = Utils.findRequiredViewAsType(source, R.id.bookout_type_tv, "field 'bookoutTypeTv'", TextView.class);
    target.hasaddressPhoneTv = Utils.findRequiredViewAsType(source, R.id.hasaddress_phone_tv, "field 'hasaddressPhoneTv'", TextView.class);
    target.bookoutRel = Utils.findRequiredViewAsType(source, R.id.bookout_rel, "field 'bookoutRel'", RelativeLayout.class);
    target.onlineLl = Utils.findRequiredViewAsType(source, R.id.online_ll, "field 'onlineLl'", LinearLayout.class);
    target.vipRel = Utils.findRequiredViewAsType(source, R.id.vip_rel, "field 'vipRel'", RelativeLayout.class);
    target.hasaddressNameTv = Utils.findRequiredViewAsType(source, R.id.hasaddress_name_tv, "field 'hasaddressNameTv'", TextView.class);
    target.hasaddressAddressTv = Utils.findRequiredViewAsType(source, R.id.hasaddress_address_tv, "field 'hasaddressAddressTv'", TextView.class);
    target.noaddressTitleTv = Utils.findRequiredViewAsType(source, R.id.noaddress_title_tv, "field 'noaddressTitleTv'", TextView.class);
    target.hasaddressIv = Utils.findRequiredViewAsType(source, R.id.hasaddress_iv, "field 'hasaddressIv'", ImageView.class);
    target.noaddressIv = Utils.findRequiredViewAsType(source, R.id.noaddress_iv, "field 'noaddressIv'", ImageView.class);
    target.bookoutImgIv = Utils.findRequiredViewAsType(source, R.id.bookout_img_iv, "field 'bookoutImgIv'", ImageView.class);
    target.bookoutTitleTv = Utils.findRequiredViewAsType(source, R.id.bookout_title_tv, "field 'bookoutTitleTv'", TextView.class);
    target.bookoutHotPriceTv = Utils.findRequiredViewAsType(source, R.id.bookout_hot_price_tv, "field 'bookoutHotPriceTv'", TextView.class);
    target.discountTotalAmoutTv = Utils.findRequiredViewAsType(source, R.id.discount_total_amout_tv, "field 'discountTotalAmoutTv'", TextView.class);
    target.discountTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.discount_total_price_tv, "field 'discountTotalPriceTv'", TextView.class);
    // The coupon title is both a display field and a tap target, so it takes the two-step path and
    // its view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.coupon_title_tv, "field 'couponTitleTv' and method 'onViewClicked'");
    target.couponTitleTv = Utils.castView(view, R.id.coupon_title_tv, "field 'couponTitleTv'", TextView.class);
    viewCouponTitleTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup in this run throws on a missing id or a wrong type, so a missing view stops
    // binding partway through.
    target.payWayLl = Utils.findRequiredViewAsType(source, R.id.pay_way_ll, "field 'payWayLl'", LinearLayout.class);
    target.discountTotalLl = Utils.findRequiredViewAsType(source, R.id.discount_total_ll, "field 'discountTotalLl'", LinearLayout.class);
    target.vipTagsTv = Utils.findRequiredViewAsType(source, R.id.vip_tags_tv, "field 'vipTagsTv'", TextView.class);
    target.vipDescTv = Utils.findRequiredViewAsType(source, R.id.vip_desc_tv, "field 'vipDescTv'", TextView.class);
    target.vipSubDescTv = Utils.findRequiredViewAsType(source, R.id.vip_sub_desc_tv, "field 'vipSubDescTv'", TextView.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vipPriceTv'", TextView.class);
    target.vipCheckRadio = Utils.findRequiredViewAsType(source, R.id.vip_check_radio, "field 'vipCheckRadio'", ImageView.class);
    target.vipTipTv = Utils.findRequiredViewAsType(source, R.id.vip_tip_tv, "field 'vipTipTv'", TextView.class);
    target.onlineImgIv = Utils.findRequiredViewAsType(source, R.id.online_img_iv, "field 'onlineImgIv'", ImageView.class);
    target.onlineTypeTv = Utils.findRequiredViewAsType(source, R.id.online_type_tv, "field 'onlineTypeTv'", TextView.class);
    target.onlineTitleTv = Utils.findRequiredViewAsType(source, R.id.online_title_tv, "field 'onlineTitleTv'", TextView.class);
    target.onlinePrice = Utils.findRequiredViewAsType(source, R.id.online_price, "field 'onlinePrice'", TextView.class);
    target.recyclerviewDiscount = Utils.findRequiredViewAsType(source, R.id.recyclerview_discount, "field 'recyclerviewDiscount'", RecyclerView.class);
    // The minus and plus controls on either side of bookout_num_tv both go to onViewClicked;
    // whatever count they change is handled there, not here.
    view = Utils.findRequiredView(source, R.id.bookout_jian_tv, "field 'bookoutJianTv' and method 'onViewClicked'");
    target.bookoutJianTv = Utils.castView(view, R.id.bookout_jian_tv, "field 'bookoutJianTv'", TextView.class);
    viewBookoutJianTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bookoutNumTv = Utils.findRequiredViewAsType(source, R.id.bookout_num_tv, "field 'bookoutNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bookout_jia_tv, "field 'bookoutJiaTv' and method 'onViewClicked'");
    target.bookoutJiaTv = Utils.castView(view, R.id.bookout_jia_tv, "field 'bookoutJiaTv'", TextView.class);
    viewBookoutJiaTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two payment radio images are display-only here; taps on their enclosing rows arrive
    // through the sele_wx_rel234 and sele_alias_rel listeners further down.
    target.wxPayImgRadio = Utils.findRequiredViewAsType(source, R.id.wx_pay_img_radio, "field 'wxPayImgRadio'", ImageView.class);
    target.alipayPayImgRadio = Utils.findRequiredViewAsType(source, R.id.alipay_pay_img_radio, "field 'alipayPayImgRadio'", ImageView.class);
    target.commitMark = Utils.findRequiredViewAsType(source, R.id.commit_mark, "field 'commitMark'", EditText.class);
    target.divTalkLl = Utils.findRequiredViewAsType(source, R.id.div_talk_ll, "field 'divTalkLl'", LinearLayout.class);
    target.divTalkRv = Utils.findRequiredViewAsType(source, R.id.div_talk_rv, "field 'divTalkRv'", RecyclerView.class);
    target.divTalkTitle = Utils.findRequiredViewAsType(source, R.id.div_talk_title, "field 'divTalkTitle'", TextView.class);
    // Bound only for its click, so the error text names just the method and no activity field is
    // assigned; this object holds the only reference.
    view = Utils.findRequiredView(source, R.id.tip_finish_ll, "method 'onViewClicked'");
    viewTipFinishLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding as tip_finish_ll.
    view = Utils.findRequiredView(source, R.id.sele_wx_rel234, "method 'onViewClicked'");
    viewSeleWxRel234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click-only view; it follows the same pattern as the two before it.
    view = Utils.findRequiredView(source, R.id.sele_alias_rel, "method 'onViewClicked'");
    viewSeleAliasRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once, after the constructor has finished; calling it again throws.
   */
  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A null target means an earlier unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the object is marked as unbound before the fields below are reset.
    this.target = null;

    // Setting each activity field to null drops the activity's references to the views, so the
    // views can be freed while the activity object itself stays in use.
    target.corporateTransferTv = null;
    target.upPayTv = null;
    target.hasaddressRel = null;
    target.noaddressRel = null;
    target.sellerMessageRel = null;
    target.bookoutShopdescTv = null;
    target.bookoutBooktitle = null;
    target.bookoutTypeTv = null;
    target.hasaddressPhoneTv = null;
    target.bookoutRel = null;
    target.onlineLl = null;
    target.vipRel = null;
    target.hasaddressNameTv = null;
    target.hasaddressAddressTv = null;
    target.noaddressTitleTv = null;
    target.hasaddressIv = null;
    target.noaddressIv = null;
    target.bookoutImgIv = null;
    target.bookoutTitleTv = null;
    target.bookoutHotPriceTv = null;
    target.discountTotalAmoutTv = null;
    target.discountTotalPriceTv = null;
    target.couponTitleTv = null;
    // The order of these assignments does not matter; every field set in the constructor is
    // cleared, including the display-only ones.
    target.payWayLl = null;
    target.discountTotalLl = null;
    target.vipTagsTv = null;
    target.vipDescTv = null;
    target.vipSubDescTv = null;
    target.vipPriceTv = null;
    target.vipCheckRadio = null;
    target.vipTipTv = null;
    target.onlineImgIv = null;
    target.onlineTypeTv = null;
    target.onlineTitleTv = null;
    target.onlinePrice = null;
    target.recyclerviewDiscount = null;
    target.bookoutJianTv = null;
    target.bookoutNumTv = null;
    target.bookoutJiaTv = null;
    target.wxPayImgRadio = null;
    target.alipayPayImgRadio = null;
    target.commitMark = null;
    target.divTalkLl = null;
    target.divTalkRv = null;
    target.divTalkTitle = null;

    // Each listener captured target, so removing it from the view breaks the path from the view
    // back to the activity; the stored view is then dropped as well.
    viewCorporateTransferTv.setOnClickListener(null);
    viewCorporateTransferTv = null;
    viewUpPayTv.setOnClickListener(null);
    viewUpPayTv = null;
    viewHasaddressRel.setOnClickListener(null);
    viewHasaddressRel = null;
    viewNoaddressRel.setOnClickListener(null);
    viewNoaddressRel = null;
    viewCouponTitleTv.setOnClickListener(null);
    viewCouponTitleTv = null;
    viewBookoutJianTv.setOnClickListener(null);
    viewBookoutJianTv = null;
    viewBookoutJiaTv.setOnClickListener(null);
    viewBookoutJiaTv = null;
    // The three click-only views are detached the same way, which is why their references were
    // kept in this object's fields.
    viewTipFinishLl.setOnClickListener(null);
    viewTipFinishLl = null;
    viewSeleWxRel234.setOnClickListener(null);
    viewSeleWxRel234 = null;
    // After this line the instance holds no references at all, and any later unbind call fails on
    // the null check.
    viewSeleAliasRel.setOnClickListener(null);
    viewSeleAliasRel = null;
  }
}
