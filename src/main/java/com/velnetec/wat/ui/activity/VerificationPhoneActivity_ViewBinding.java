/*
 * Connects VerificationPhoneActivity's annotated fields to views found under a root view and sends
 * clicks on the send-code and next buttons to its onViewClicked. The constructor must run after
 * the layout is set, because each lookup is required and throws if the id is missing. unbind
 * undoes all of it and may be called only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
  private VerificationPhoneActivity target;

  private View view2131363024;

  private View view2131362727;

  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
    // The one-argument form uses the window's decor view as root, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationPhoneActivity_ViewBinding(final VerificationPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.showPhone = Utils.findRequiredViewAsType(source, R.id.show_phone, "field 'showPhone'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onViewClicked'");
    target.sendCodeBtn = Utils.castView(view, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    // The clickable views are kept in these fields so unbind can detach their listeners even after
    // the target's fields are nulled.
    view2131363024 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", LinearLayout.class);
    target.phoneBg = Utils.findRequiredViewAsType(source, R.id.phone_bg, "field 'phoneBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    view2131362727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationPhoneActivity target = this.target;
    // The first call sets target to null, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showPhone = null;
    target.phoneEt = null;
    target.viewLine = null;
    target.sendCodeBtn = null;
    target.line = null;
    target.phoneBg = null;
    target.nextBtn = null;

    // Removing the listeners means the views no longer hold callbacks that lead back into the
    // activity.
    view2131363024.setOnClickListener(null);
    view2131363024 = null;
    view2131362727.setOnClickListener(null);
    view2131362727 = null;
  }
}
