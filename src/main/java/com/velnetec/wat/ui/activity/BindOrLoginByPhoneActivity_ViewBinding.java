/*
 * Connects BindOrLoginByPhoneActivity's annotated fields to views found under a root view and
 * sends clicks on five of them to onViewClicked. The constructor looks up every field by id; a
 * missing view or a view of the wrong type makes the lookup throw. It keeps each clickable view so
 * that unbind can remove its listener. unbind clears the fields and the listeners once, and a
 * second call throws IllegalStateException.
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

public class BindOrLoginByPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BindOrLoginByPhoneActivity target;

  /**
   * Holds the logins_tv view, kept so unbind can remove its listener.
   */
  private View view2131362624;

  /**
   * Holds the iagress_iv checkbox view for the same reason.
   */
  private View view2131362469;

  /**
   * Holds the login_user_tv view for the same reason.
   */
  private View view2131362622;

  /**
   * Holds the bind_login_btn view for the same reason.
   */
  private View view2131361987;

  /**
   * Holds the send_code_btn view for the same reason.
   */
  private View view2131363024;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public BindOrLoginByPhoneActivity_ViewBinding(BindOrLoginByPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindOrLoginByPhoneActivity_ViewBinding(final BindOrLoginByPhoneActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the field, stored for unbind, then
    // given a listener.
    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClicked'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    view2131363024 = view;
    // Every clickable view ends in the same onViewClicked, which switches on the view id; the
    // debouncing listener filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step, and the quoted description names the field in the error if
    // the view is missing or of the wrong type.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.phoneBg = Utils.findRequiredViewAsType(source, R.id.phone_bg, "field 'phoneBg'", RelativeLayout.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    target.veCodeBg = Utils.findRequiredViewAsType(source, R.id.ve_code_bg, "field 'veCodeBg'", LinearLayout.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iagress_iv, "field 'iagressIv' and method 'onViewClicked'");
    target.iagressIv = Utils.castView(view, R.id.iagress_iv, "field 'iagressIv'", ImageView.class);
    view2131362469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_user_tv, "field 'loginUserTv' and method 'onViewClicked'");
    target.loginUserTv = Utils.castView(view, R.id.login_user_tv, "field 'loginUserTv'", TextView.class);
    view2131362622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logins_tv, "field 'loginsTv' and method 'onViewClicked'");
    target.loginsTv = Utils.castView(view, R.id.logins_tv, "field 'loginsTv'", TextView.class);
    view2131362624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textLogin = Utils.findRequiredViewAsType(source, R.id.text_login, "field 'textLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bind_login_btn, "field 'bindLoginBtn' and method 'onViewClicked'");
    target.bindLoginBtn = Utils.castView(view, R.id.bind_login_btn, "field 'bindLoginBtn'", TextView.class);
    view2131361987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    target.agress_ll = Utils.findRequiredViewAsType(source, R.id.agress_ll, "field 'agress_ll'", LinearLayout.class);
    // areacodeLl gets no listener here; the activity attaches its picker listener in initData.
    target.areacodeLl = Utils.findRequiredViewAsType(source, R.id.areacode_ll, "field 'areacodeLl'", LinearLayout.class);
    target.areacodeTv = Utils.findRequiredViewAsType(source, R.id.areacode_tv, "field 'areacodeTv'", TextView.class);
  }

  /**
   * Sets target to null first so a second call throws, then clears all 18 view fields and removes
   * the five click listeners.
   */
  @Override
  public void unbind() {
    BindOrLoginByPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.phoneEt = null;
    target.viewLine = null;
    target.sendCodeBtn = null;
    target.line = null;
    target.phoneBg = null;
    target.codeEt = null;
    target.veCodeBg = null;
    target.textView1 = null;
    target.iagressIv = null;
    target.loginUserTv = null;
    target.loginsTv = null;
    target.textLogin = null;
    target.bindLoginBtn = null;
    target.loadingViewPocLl = null;
    target.agress_ll = null;
    target.areacodeLl = null;
    target.areacodeTv = null;

    // Listeners are removed through the stored views, because the target fields were just set to
    // null.
    view2131363024.setOnClickListener(null);
    view2131363024 = null;
    view2131362469.setOnClickListener(null);
    view2131362469 = null;
    view2131362622.setOnClickListener(null);
    view2131362622 = null;
    view2131362624.setOnClickListener(null);
    view2131362624 = null;
    view2131361987.setOnClickListener(null);
    view2131361987 = null;
  }
}
