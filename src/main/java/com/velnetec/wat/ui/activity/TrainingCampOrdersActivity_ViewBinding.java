/*
 * Binds the order screen's views to fields on the activity and routes seven of them to the
 * activity's onViewClicked handler. The constructor looks up each view by id in a source view (the
 * window's decor view by default), stores it in the target's field and, for clickable ones, keeps
 * its own reference so the listener can be removed later. unbind reverses this by clearing every
 * target field and detaching every listener, and it may run only once per binding.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.ListViewInScrollView;

public class TrainingCampOrdersActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private TrainingCampOrdersActivity target;

  /**
   * Each ...ClickView field holds a clickable view only so unbind can remove its listener after
   * the target's own field has already been cleared.
   */
  private View nextBtnClickView;

  private View signNumClickView;

  private View siginGoContactClickView;

  private View activityRecommendContentClickView;

  private View bigFinshRadioClickView;

  private View wxPayImgRadioClickView;

  private View alipayPayImgRadioClickView;

  /**
   * Convenience form that searches the whole window, so the activity's content view must already
   * be set when this runs or the lookups fail.
   */
  public TrainingCampOrdersActivity_ViewBinding(TrainingCampOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingCampOrdersActivity_ViewBinding(final TrainingCampOrdersActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.tvtv = Utils.findRequiredViewAsType(source, R.id.tvtvsxxx, "field 'tvtv'", TextView.class);
    target.shopDesc = Utils.findRequiredViewAsType(source, R.id.shopdesc, "field 'shopDesc'", TextView.class);
    target.signTip = Utils.findRequiredViewAsType(source, R.id.sign_tip, "field 'signTip'", TextView.class);
    // Clickable views are fetched once into the local view, then cast for the field, remembered
    // and given a listener; the same local variable is reused for each clickable view below.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    nextBtnClickView = view;
    // A debouncing listener drops a rapid repeat click, so one tap calls onViewClicked once; the
    // handler receives the clicked view and must tell the views apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodsinglePrice = Utils.findRequiredViewAsType(source, R.id.good_single_price, "field 'goodsinglePrice'", TextView.class);
    // Same pattern as nextBtn: field, remembered click view and a listener that forwards to the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.sign_num, "field 'signNum' and method 'onViewClicked'");
    target.signNum = Utils.castView(view, R.id.sign_num, "field 'signNum'", TextView.class);
    signNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.singNumItem = Utils.findRequiredViewAsType(source, R.id.sing_num_item, "field 'singNumItem'", TextView.class);
    target.totalAmoutCont = Utils.findRequiredViewAsType(source, R.id.total_amout_cont, "field 'totalAmoutCont'", TextView.class);
    target.totalHuiyouCont = Utils.findRequiredViewAsType(source, R.id.total_huiyou_cont, "field 'totalHuiyouCont'", TextView.class);
    target.payInfoLayout = Utils.findRequiredViewAsType(source, R.id.pay_info_layout, "field 'payInfoLayout'", LinearLayout.class);
    target.hasYiyouhui = Utils.findRequiredViewAsType(source, R.id.has_yiyouhui, "field 'hasYiyouhui'", LinearLayout.class);
    target.youhuiListview = Utils.findRequiredViewAsType(source, R.id.youhui_listview, "field 'youhuiListview'", ListViewInScrollView.class);
    target.messageCon = Utils.findRequiredViewAsType(source, R.id.message_con, "field 'messageCon'", RelativeLayout.class);
    target.bigInfoLayout = Utils.findRequiredViewAsType(source, R.id.big_info_layout, "field 'bigInfoLayout'", RelativeLayout.class);
    target.signInfoLlv = Utils.findRequiredViewAsType(source, R.id.sign_info_lv, "field 'signInfoLlv'", ListViewInScrollView.class);
    view = Utils.findRequiredView(source, R.id.sigin_go_contact, "field 'siginGoContact' and method 'onViewClicked'");
    target.siginGoContact = Utils.castView(view, R.id.sigin_go_contact, "field 'siginGoContact'", TextView.class);
    siginGoContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_recommend_content, "field 'activityRecommendContent' and method 'onViewClicked'");
    target.activityRecommendContent = Utils.castView(view, R.id.activity_recommend_content, "field 'activityRecommendContent'", TextView.class);
    activityRecommendContentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three ImageView radios below also forward to onViewClicked; any selection state among
    // them is kept by the activity, not here.
    view = Utils.findRequiredView(source, R.id.big_finsh_radio, "field 'bigFinshRadio' and method 'onViewClicked'");
    target.bigFinshRadio = Utils.castView(view, R.id.big_finsh_radio, "field 'bigFinshRadio'", ImageView.class);
    bigFinshRadioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_img_radio, "field 'wxPayImgRadio' and method 'onViewClicked'");
    target.wxPayImgRadio = Utils.castView(view, R.id.wx_pay_img_radio, "field 'wxPayImgRadio'", ImageView.class);
    wxPayImgRadioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.alipay_pay_img_radio, "field 'alipayPayImgRadio' and method 'onViewClicked'");
    target.alipayPayImgRadio = Utils.castView(view, R.id.alipay_pay_img_radio, "field 'alipayPayImgRadio'", ImageView.class);
    alipayPayImgRadioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only and get no listener.
    target.fishhuitag = Utils.findRequiredViewAsType(source, R.id.fish_hui_tag, "field 'fishhuitag'", TextView.class);
    target.fishhuititle = Utils.findRequiredViewAsType(source, R.id.fish_huititle, "field 'fishhuititle'", TextView.class);
    target.fishhuidiscount = Utils.findRequiredViewAsType(source, R.id.fish_huidiscount, "field 'fishhuidiscount'", TextView.class);
    target.fishhuiprice = Utils.findRequiredViewAsType(source, R.id.fish_huiprice, "field 'fishhuiprice'", TextView.class);
    target.tipMsgVip = Utils.findRequiredViewAsType(source, R.id.tip_msg_vip, "field 'tipMsgVip'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target first makes a second unbind throw instead of
    // clearing an already cleared activity.
    TrainingCampOrdersActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the fields stops the activity from holding views after its layout is gone.
    target.tvtv = null;
    target.shopDesc = null;
    target.signTip = null;
    target.nextBtn = null;
    target.goodsinglePrice = null;
    target.signNum = null;
    target.singNumItem = null;
    target.totalAmoutCont = null;
    target.totalHuiyouCont = null;
    target.payInfoLayout = null;
    target.hasYiyouhui = null;
    target.youhuiListview = null;
    target.messageCon = null;
    target.bigInfoLayout = null;
    target.signInfoLlv = null;
    target.siginGoContact = null;
    target.activityRecommendContent = null;
    target.bigFinshRadio = null;
    target.wxPayImgRadio = null;
    target.alipayPayImgRadio = null;
    target.fishhuitag = null;
    target.fishhuititle = null;
    target.fishhuidiscount = null;
    target.fishhuiprice = null;
    target.tipMsgVip = null;

    // Each listener must be removed before the reference is dropped, because these views are not
    // reachable through target any more.
    nextBtnClickView.setOnClickListener(null);
    nextBtnClickView = null;
    signNumClickView.setOnClickListener(null);
    signNumClickView = null;
    siginGoContactClickView.setOnClickListener(null);
    siginGoContactClickView = null;
    activityRecommendContentClickView.setOnClickListener(null);
    activityRecommendContentClickView = null;
    bigFinshRadioClickView.setOnClickListener(null);
    bigFinshRadioClickView = null;
    wxPayImgRadioClickView.setOnClickListener(null);
    wxPayImgRadioClickView = null;
    alipayPayImgRadioClickView.setOnClickListener(null);
    alipayPayImgRadioClickView = null;
  }
}
