/*
 * Connects InvoiceDetialActivity's fields to the views in its layout and later clears them. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each id in source with the matching view class. unbind drops the activity reference
 * first and then nulls each bound field, so a second unbind call throws.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnetec.wat.R;

public class InvoiceDetialActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private InvoiceDetialActivity target;

    public InvoiceDetialActivity_ViewBinding(InvoiceDetialActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceDetialActivity_ViewBinding(InvoiceDetialActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has a different type. The
        // quoted field name identifies which binding failed.
        target.typeInvoiceTv = Utils.findRequiredViewAsType(source, R.id.type_invoice_tv, "field 'typeInvoiceTv'", TextView.class);
        target.statessTv = Utils.findRequiredViewAsType(source, R.id.statess_tv, "field 'statessTv'", TextView.class);
        target.headTypeTv = Utils.findRequiredViewAsType(source, R.id.head_type_tv, "field 'headTypeTv'", TextView.class);
        target.headNameTv = Utils.findRequiredViewAsType(source, R.id.head_name_tv, "field 'headNameTv'", TextView.class);
        target.suihaoTv = Utils.findRequiredViewAsType(source, R.id.suihao_tv, "field 'suihaoTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.addreLle = Utils.findRequiredViewAsType(source, R.id.addre_lle, "field 'addreLle'", LinearLayout.class);
        target.banksTv = Utils.findRequiredViewAsType(source, R.id.banks_tv, "field 'banksTv'", TextView.class);
        target.openNameTv = Utils.findRequiredViewAsType(source, R.id.open_name_tv, "field 'openNameTv'", TextView.class);
        target.inviteEmialTv = Utils.findRequiredViewAsType(source, R.id.invite_emial_tv, "field 'inviteEmialTv'", TextView.class);
        target.inviteWxTv = Utils.findRequiredViewAsType(source, R.id.invite_wx_tv, "field 'inviteWxTv'", TextView.class);
        target.invitePhoneTv = Utils.findRequiredViewAsType(source, R.id.invite_phone_tv, "field 'invitePhoneTv'", TextView.class);
        target.markTv = Utils.findRequiredViewAsType(source, R.id.mark_tv, "field 'markTv'", TextView.class);
        target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.apply_time_tv, "field 'applyTimeTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled before the other fields are cleared. A
        // repeated call therefore hits the null check and throws instead of clearing twice.
        InvoiceDetialActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every reference keeps the activity from holding views after unbinding.
        target.typeInvoiceTv = null;
        target.statessTv = null;
        target.headTypeTv = null;
        target.headNameTv = null;
        target.suihaoTv = null;
        target.addressTv = null;
        target.addreLle = null;
        target.banksTv = null;
        target.openNameTv = null;
        target.inviteEmialTv = null;
        target.inviteWxTv = null;
        target.invitePhoneTv = null;
        target.markTv = null;
        target.applyTimeTv = null;
    }
}
