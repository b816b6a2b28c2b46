/*
 * Connects UserLoginActivity to its layout through ButterKnife. The constructor fills six activity
 * fields from views under the source root and puts a debounced click listener that calls
 * onViewClicked on six views: the three login buttons, the agreement icon and the two agreement
 * links. The agreement text tongyi gets a field but no listener here. unbind nulls the fields,
 * then detaches and forgets all six listener views, and it can run only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class UserLoginActivity_ViewBinding implements Unbinder {
  private UserLoginActivity target;

  /**
   * Each of these view fields exists only so that unbind can remove the click listener set on that
   * view.
   */
  private View view2131363404;

  private View view2131363200;

  private View view2131363199;

  private View view2131362773;

  private View view2131362848;

  private View view2131361901;

  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // The decor view is the lookup root, so the layout must already be set or each required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wx_login_tv, "field 'wxLoginTv' and method 'onViewClicked'");
    target.wxLoginTv = Utils.castView(view, R.id.wx_login_tv, "field 'wxLoginTv'", LinearLayout.class);
    view2131363404 = view;
    // Debounced listeners drop rapid repeated taps, so one burst of taps does not start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.onekey_login_tv, "field 'onekeyLoginTv' and method 'onViewClicked'");
    target.onekeyLoginTv = Utils.castView(view, R.id.onekey_login_tv, "field 'onekeyLoginTv'", TextView.class);
    view2131362773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_tv, "field 'phoneLoginTv' and method 'onViewClicked'");
    target.phoneLoginTv = Utils.castView(view, R.id.phone_login_tv, "field 'phoneLoginTv'", TextView.class);
    view2131362848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agress_iv, "field 'agressIv' and method 'onViewClicked'");
    target.agressIv = Utils.castView(view, R.id.agress_iv, "field 'agressIv'", ImageView.class);
    view2131361901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tongyi is bound as a field only; its clicks are routed to onViewClicked by the activity
    // itself.
    target.tongyi = Utils.findRequiredViewAsType(source, R.id.tongyi, "field 'tongyi'", TextView.class);
    target.agress_ll = Utils.findRequiredViewAsType(source, R.id.agress_ll, "field 'agress_ll'", LinearLayout.class);
    // The two agreement links have no activity field, so the view is looked up only to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.text_login_tv, "method 'onViewClicked'");
    view2131363200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_login_person_tv, "method 'onViewClicked'");
    view2131363199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLoginActivity target = this.target;
    // The first call clears the target, so a second unbind throws instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxLoginTv = null;
    target.onekeyLoginTv = null;
    target.phoneLoginTv = null;
    target.agressIv = null;
    target.tongyi = null;
    target.agress_ll = null;

    // Detaching each listener stops released views from holding a reference to the activity.
    view2131363404.setOnClickListener(null);
    view2131363404 = null;
    view2131362773.setOnClickListener(null);
    view2131362773 = null;
    view2131362848.setOnClickListener(null);
    view2131362848 = null;
    view2131361901.setOnClickListener(null);
    view2131361901 = null;
    view2131363200.setOnClickListener(null);
    view2131363200 = null;
    view2131363199.setOnClickListener(null);
    view2131363199 = null;
  }
}
