/*
 * Wires ApplyInvoiceActivity's annotated fields to views under a root view and connects the submit
 * button and the two type tabs to onViewClicked. unbind reverses this. Field assignment follows
 * the declaration order, and every lookup is required, so the layout must contain every id. Only
 * the three clickable views are kept in fields, because only they hold listeners that unbind must
 * detach.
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

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released.
   */
  private ApplyInvoiceActivity target;

  /**
   * The submit button, kept so its listener can be removed in unbind.
   */
  private View commitClickView;
  /**
   * The two tab views, kept for the same reason.
   */
  private View personClickView;
  private View companyClickView;

  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, which
    // holds the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view is not of the stated type. A
    // layout change that drops a view therefore fails here, not later with a null field.
    target.leftImgTv = Utils.findRequiredViewAsType(source, R.id.left_img_tv, "field 'leftImgTv'", ImageView.class);
    target.invoiceTitleTv = Utils.findRequiredViewAsType(source, R.id.invoice_title_tv, "field 'invoiceTitleTv'", TextView.class);
    target.invicePriceTv = Utils.findRequiredViewAsType(source, R.id.invice_price_tv, "field 'invicePriceTv'", TextView.class);
    target.orderPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'orderPriceTv'", TextView.class);
    target.invoiceNumTv = Utils.findRequiredViewAsType(source, R.id.invoice_num_tv, "field 'invoiceNumTv'", TextView.class);
    target.personImgTv = Utils.findRequiredViewAsType(source, R.id.person_img_tv, "field 'personImgTv'", ImageView.class);
    target.companyImgTv = Utils.findRequiredViewAsType(source, R.id.company_img_tv, "field 'companyImgTv'", ImageView.class);
    target.invoiceHeadEt = Utils.findRequiredViewAsType(source, R.id.invoice_head_et, "field 'invoiceHeadEt'", EditText.class);
    target.shibiehaoEt = Utils.findRequiredViewAsType(source, R.id.shibiehao_et, "field 'shibiehaoEt'", EditText.class);
    target.openBankNameEt = Utils.findRequiredViewAsType(source, R.id.open_bank_name_et, "field 'openBankNameEt'", EditText.class);
    target.openBankUserEt = Utils.findRequiredViewAsType(source, R.id.open_bank_user_et, "field 'openBankUserEt'", EditText.class);
    target.openBankAddressEt = Utils.findRequiredViewAsType(source, R.id.open_bank_address_et, "field 'openBankAddressEt'", EditText.class);
    target.compLayout = Utils.findRequiredViewAsType(source, R.id.comp_layout, "field 'compLayout'", LinearLayout.class);
    target.invoiceMarkEt = Utils.findRequiredViewAsType(source, R.id.invoice_mark_et, "field 'invoiceMarkEt'", EditText.class);
    target.inviteEmailEt = Utils.findRequiredViewAsType(source, R.id.invite_email_et, "field 'inviteEmailEt'", EditText.class);
    target.inviteWxEt = Utils.findRequiredViewAsType(source, R.id.invite_wx_et, "field 'inviteWxEt'", EditText.class);
    target.invitePhoneEt = Utils.findRequiredViewAsType(source, R.id.invite_phone_et, "field 'invitePhoneEt'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.commit_invice_tv, "field 'commitInviceTv' and method 'onViewClicked'");
    target.commitInviceTv = Utils.castView(view, R.id.commit_invice_tv, "field 'commitInviceTv'", TextView.class);
    commitClickView = view;
    // Butter Knife's debouncing listener drops a tap that arrives while another is being
    // dispatched, which keeps a double tap from submitting the invoice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached to this view.
    target.itemRel = Utils.findRequiredViewAsType(source, R.id.item_rel, "field 'itemRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.person_tab, "field 'personTab' and method 'onViewClicked'");
    target.personTab = Utils.castView(view, R.id.person_tab, "field 'personTab'", LinearLayout.class);
    personClickView = view;
    // Both tabs go to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_tab, "field 'companyTab' and method 'onViewClicked'");
    target.companyTab = Utils.castView(view, R.id.company_tab, "field 'companyTab'", LinearLayout.class);
    companyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The taxpayer section, whose visibility the activity toggles along with the company fields;
    // no listener is attached to it.
    target.nasuirenshibie = Utils.findRequiredViewAsType(source, R.id.nasuirenshibie, "field 'nasuirenshibie'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    // Calling unbind a second time throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references once the bindings are
    // released.
    target.leftImgTv = null;
    target.invoiceTitleTv = null;
    target.invicePriceTv = null;
    target.orderPriceTv = null;
    target.invoiceNumTv = null;
    target.personImgTv = null;
    target.companyImgTv = null;
    target.invoiceHeadEt = null;
    target.shibiehaoEt = null;
    target.openBankNameEt = null;
    target.openBankUserEt = null;
    target.openBankAddressEt = null;
    target.compLayout = null;
    target.invoiceMarkEt = null;
    target.inviteEmailEt = null;
    target.inviteWxEt = null;
    target.invitePhoneEt = null;
    target.commitInviceTv = null;
    target.itemRel = null;
    target.personTab = null;
    target.companyTab = null;
    target.nasuirenshibie = null;

    // Listeners are removed before the view references are dropped, so the released views cannot
    // call back into the activity.
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    personClickView.setOnClickListener(null);
    personClickView = null;
    companyClickView.setOnClickListener(null);
    companyClickView = null;
  }
}
