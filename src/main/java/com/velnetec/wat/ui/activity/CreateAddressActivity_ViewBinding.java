/*
 * Binds the address form's views to CreateAddressActivity and routes taps on the region row and
 * the delete row to its onViewClicked. The constructor looks up, casts and assigns each required
 * view, and attaches debouncing listeners to the two clickable rows. unbind nulls the fields,
 * detaches both listeners, and can run only once.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class CreateAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private CreateAddressActivity target;

  /**
   * Kept only so that unbind can detach the listeners after the target's fields have been nulled.
   */
  private View addressItemView;
  private View deleAddressView;

  public CreateAddressActivity_ViewBinding(CreateAddressActivity target) {
    // Uses the decor view as the root, so each id may sit anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CreateAddressActivity_ViewBinding(final CreateAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // error names the field.
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", EditText.class);
    target.infoPhone = Utils.findRequiredViewAsType(source, R.id.info_phone, "field 'infoPhone'", EditText.class);
    target.infoArea = Utils.findRequiredViewAsType(source, R.id.info_area, "field 'infoArea'", TextView.class);
    target.togo = Utils.findRequiredViewAsType(source, R.id.togo, "field 'togo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.address_item, "field 'addressItem' and method 'onViewClicked'");
    target.addressItem = Utils.castView(view, R.id.address_item, "field 'addressItem'", RelativeLayout.class);
    addressItemView = view;
    // Repeat taps in quick succession are dropped; both rows share onViewClicked, which tells them
    // apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.infoAddress = Utils.findRequiredViewAsType(source, R.id.info_address, "field 'infoAddress'", EditText.class);
    target.isDefult = Utils.findRequiredViewAsType(source, R.id.is_defult, "field 'isDefult'", Switch.class);
    view = Utils.findRequiredView(source, R.id.dele_address, "field 'deleAddress' and method 'onViewClicked'");
    target.deleAddress = Utils.castView(view, R.id.dele_address, "field 'deleAddress'", RelativeLayout.class);
    deleAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroLoad = Utils.findRequiredViewAsType(source, R.id.scro_load, "field 'scroLoad'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CreateAddressActivity target = this.target;
    // Clearing the target first makes a second call fail with IllegalStateException rather than
    // act on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoName = null;
    target.infoPhone = null;
    target.infoArea = null;
    target.togo = null;
    target.addressItem = null;
    target.infoAddress = null;
    target.isDefult = null;
    target.deleAddress = null;
    target.scroLoad = null;

    // Listeners are removed through the kept view references, since the target fields were nulled
    // just above.
    addressItemView.setOnClickListener(null);
    addressItemView = null;
    deleAddressView.setOnClickListener(null);
    deleAddressView = null;
  }
}
