/*
 * Finds SetUpActivity's views by id under a root view, stores them in the activity's fields, and
 * sends clicks on fifteen views to the activity's single onViewClicked(View), passing the clicked
 * view so the activity can tell the taps apart by id. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument constructor does all the lookups, so the
 * layout must already be in the window before either runs. Each view that gets a listener is also
 * kept in a private field so that unbind() can detach it later. unbind() clears the activity's
 * fields, then removes the listeners and drops the kept views, and it works only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null after unbind(); unbind() reads the null to detect a second call.
   */
  private SetUpActivity target;

  /**
   * One field per clickable id, fifteen in all; they are kept only so unbind() can set each
   * listener back to null.
   */
  private View setupInfoView;
  private View setupAddressView;
  private View setupRefundlistView;
  private View setupInvoicelistView;
  private View bindPhoneView;
  private View bindWxView;
  private View clearAcheView;
  private View versionUppdateView;
  private View aboutMineView;
  private View cancelAcountView;
  private View exitAcountView;
  private View textLoginTvView;
  private View textLoginPersonTvView;
  private View closePushView;
  private View closeIndividualizationView;

  /**
   * Searches from the decor view, so an id anywhere in the window's hierarchy is found, but only
   * once the content view has been inflated into the window.
   */
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing, and castView throws if the view is not the stated
   * class; the quoted description names the field or method in that exception's message, so a
   * layout change fails here at bind time rather than later as a null field.
   */
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable block repeats four steps: find the view, cast it into the activity field,
    // keep the raw view for unbind(), and attach a debouncing listener, which ignores a click that
    // arrives while an earlier one is still being handled.
    view = Utils.findRequiredView(source, R.id.setup_info, "field 'setupInfo' and method 'onViewClicked'");
    target.setupInfo = Utils.castView(view, R.id.setup_info, "field 'setupInfo'", RelativeLayout.class);
    setupInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped; passing it on lets the one shared handler branch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_address, "field 'setupAddress' and method 'onViewClicked'");
    target.setupAddress = Utils.castView(view, R.id.setup_address, "field 'setupAddress'", RelativeLayout.class);
    setupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_refundlist, "field 'setupRefundlist' and method 'onViewClicked'");
    target.setupRefundlist = Utils.castView(view, R.id.setup_refundlist, "field 'setupRefundlist'", RelativeLayout.class);
    setupRefundlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setup_invoicelist, "field 'setupInvoicelist' and method 'onViewClicked'");
    target.setupInvoicelist = Utils.castView(view, R.id.setup_invoicelist, "field 'setupInvoicelist'", RelativeLayout.class);
    setupInvoicelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are bound with findRequiredViewAsType, which does the lookup and the
    // type check in one call, and they need no private field because there is nothing to detach
    // later.
    target.phoneDes = Utils.findRequiredViewAsType(source, R.id.phone_des, "field 'phoneDes'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_phone, "field 'bindPhone' and method 'onViewClicked'");
    target.bindPhone = Utils.castView(view, R.id.bind_phone, "field 'bindPhone'", RelativeLayout.class);
    bindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wxDes = Utils.findRequiredViewAsType(source, R.id.wx_des, "field 'wxDes'", TextView.class);
    target.wx = Utils.findRequiredViewAsType(source, R.id.wx, "field 'wx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_wx, "field 'bindWx' and method 'onViewClicked'");
    target.bindWx = Utils.castView(view, R.id.bind_wx, "field 'bindWx'", RelativeLayout.class);
    bindWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ache = Utils.findRequiredViewAsType(source, R.id.ache, "field 'ache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clear_ache, "field 'clearAche' and method 'onViewClicked'");
    target.clearAche = Utils.castView(view, R.id.clear_ache, "field 'clearAche'", RelativeLayout.class);
    clearAcheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_uppdate, "field 'versionUppdate' and method 'onViewClicked'");
    target.versionUppdate = Utils.castView(view, R.id.version_uppdate, "field 'versionUppdate'", RelativeLayout.class);
    versionUppdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_mine, "field 'aboutMine' and method 'onViewClicked'");
    target.aboutMine = Utils.castView(view, R.id.about_mine, "field 'aboutMine'", RelativeLayout.class);
    aboutMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_acount, "field 'cancelAcount' and method 'onViewClicked'");
    // From here on the clickable views are cast to TextView instead of RelativeLayout, so the
    // layout must declare these ids as TextView or one of its subclasses, or castView throws.
    target.cancelAcount = Utils.castView(view, R.id.cancel_acount, "field 'cancelAcount'", TextView.class);
    cancelAcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_acount, "field 'exitAcount' and method 'onViewClicked'");
    target.exitAcount = Utils.castView(view, R.id.exit_acount, "field 'exitAcount'", TextView.class);
    exitAcountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_tv, "field 'text_login_tv' and method 'onViewClicked'");
    target.text_login_tv = Utils.castView(view, R.id.text_login_tv, "field 'text_login_tv'", TextView.class);
    textLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_person_tv, "field 'text_login_person_tv' and method 'onViewClicked'");
    target.text_login_person_tv = Utils.castView(view, R.id.text_login_person_tv, "field 'text_login_person_tv'", TextView.class);
    textLoginPersonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two text views inside the push and personalization rows are bound as plain fields; their
    // parent rows are bound next with listeners only.
    target.close_push_tv = Utils.findRequiredViewAsType(source, R.id.close_push_tv, "field 'close_push_tv'", TextView.class);
    target.close_individualizationTv = Utils.findRequiredViewAsType(source, R.id.close_individualization_tv, "field 'close_individualizationTv'", TextView.class);
    // close_push and close_individualization get a click listener but no activity field, which is
    // why the description names only the method.
    view = Utils.findRequiredView(source, R.id.close_push, "method 'onViewClicked'");
    closePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_individualization, "method 'onViewClicked'");
    closeIndividualizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so this call can still clear the
    // activity's views while any later call sees null and throws IllegalStateException.
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field that the constructor assigned, so the activity no longer points at its
    // views once bindings are cleared.
    target.setupInfo = null;
    target.setupAddress = null;
    target.setupRefundlist = null;
    target.setupInvoicelist = null;
    target.phoneDes = null;
    target.phone = null;
    target.bindPhone = null;
    target.wxDes = null;
    target.wx = null;
    target.bindWx = null;
    target.ache = null;
    target.clearAche = null;
    target.versionUppdate = null;
    target.aboutMine = null;
    target.cancelAcount = null;
    target.exitAcount = null;
    target.text_login_tv = null;
    target.text_login_person_tv = null;
    target.close_push_tv = null;
    target.close_individualizationTv = null;

    // The anonymous listeners capture the activity through the final target parameter, so removing
    // them stops the views from holding the activity; dropping the kept view afterwards releases
    // the binding's own reference.
    setupInfoView.setOnClickListener(null);
    setupInfoView = null;
    setupAddressView.setOnClickListener(null);
    setupAddressView = null;
    setupRefundlistView.setOnClickListener(null);
    setupRefundlistView = null;
    setupInvoicelistView.setOnClickListener(null);
    setupInvoicelistView = null;
    bindPhoneView.setOnClickListener(null);
    bindPhoneView = null;
    bindWxView.setOnClickListener(null);
    bindWxView = null;
    clearAcheView.setOnClickListener(null);
    clearAcheView = null;
    versionUppdateView.setOnClickListener(null);
    versionUppdateView = null;
    aboutMineView.setOnClickListener(null);
    aboutMineView = null;
    cancelAcountView.setOnClickListener(null);
    cancelAcountView = null;
    exitAcountView.setOnClickListener(null);
    exitAcountView = null;
    textLoginTvView.setOnClickListener(null);
    textLoginTvView = null;
    textLoginPersonTvView.setOnClickListener(null);
    textLoginPersonTvView = null;
    closePushView.setOnClickListener(null);
    closePushView = null;
    closeIndividualizationView.setOnClickListener(null);
    closeIndividualizationView = null;
  }
}
