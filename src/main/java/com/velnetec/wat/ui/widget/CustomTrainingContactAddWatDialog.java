package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.app.Dialog;
import android.view.Window;

import com.velnetec.wat.R;

/**
 * Bottom sheet for adding a training-camp participant: from the phone book (auto_add), by hand
 * (manual_add) or cancel (add_cancle). The caller looks these views up and wires them.
 */
public class CustomTrainingContactAddWatDialog extends Dialog {

    public CustomTrainingContactAddWatDialog(Context context) {
        super(context, R.style.quick_option_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.training_camp_sign_dialog);
    }
}
