/*
 * Builds two dialog styles. A static helper shows a list-style action sheet and reports the picked
 * item. A builder instance, through editDlalog, inflates a title, a message and one or two
 * buttons, shows the dialog and reports which button was pressed. Both dialogs dismiss themselves
 * after a choice.
 */
package com.velnetec.wat.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.velnetec.wat.R;

public class WatDialog extends AlertDialog.Builder {

    private static ActionSheetDialog dialog;
    private final Activity activity;
    private static onActionSheetDialogListener listener;

    private TextView tile_dilog;
    private TextView content_dilog;
    private TextView cancle1;
    private TextView sure1;
    private TextView sure;
    private TextView cancle;

    Context context;
    private AlertDialog show;


    /**
     * The context is cast to Activity, so any other Context throws ClassCastException. editDlalog
     * needs the activity for the finishing check and the display width.
     */
    public WatDialog(Context context) {
        super(context);
        this.context = context;
        activity = (Activity) context;
    }

    //    ActionSheetDialog_interface
    public static void actionSheetDialog(Context mContext, String mTitle, final String[] mItems, final onActionSheetDialogListener mListener) {
        final ActionSheetDialog dialog = new ActionSheetDialog(mContext, mItems, null);
        // The title row is shown only for a non-null, non-empty title.
        dialog.isTitleShow(mTitle != null && mTitle.length() != 0);
        dialog.itemTextColor(Color.parseColor("#E60012"));
        dialog.cancelText(Color.parseColor("#666666"));
        dialog.title(mTitle)
                .titleTextSize_SP(14.5f)
                .show();
        // Listeners are attached after show() but still receive every click. position is the
        // 0-based index into mItems.
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onClick(position, mItems[position], id);
                }
            }
        });
        // Fires on every close, so after a selection the listener gets dismiss as well as onClick.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.dismiss();
                }
            }
        });
    }

    public WatDialog editDlalog(String title_tv, String content_tv, final String cancle_tv,
                                String sure_tv, final DialogListener dialogListener) {
        // A finishing activity gets no dialog and no callbacks; the builder is returned unchanged.
        if (activity.isFinishing()) {
            return this;
        }
        View inflate = View.inflate(activity, R.layout.dialog_yx, null);
        tile_dilog = inflate.findViewById(R.id.tile_dilog);
        content_dilog = inflate.findViewById(R.id.content_dilog);
        cancle1 = inflate.findViewById(R.id.cancle);
        sure1 = inflate.findViewById(R.id.sure);
        // cancle_tv must not be null. An empty string hides the cancel button, leaving only the
        // confirm button.
        if (cancle_tv.isEmpty()) {
            cancle1.setVisibility(View.GONE);
        } else {
            cancle1.setVisibility(View.VISIBLE);
        }

        tile_dilog.setText(title_tv);
        content_dilog.setText(content_tv);
        cancle1.setText(cancle_tv);
        sure1.setText(sure_tv);
        setView(inflate);
        // AlertDialog.Builder.show() creates and shows the dialog. Its window is then widened to
        // 98% of the display width; for example, 1080 pixels gives (int) 1058.4, which is 1058.
        show = show();
        Window window = show.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window
                .getAttributes();
        attributes.width = (int) (display.getWidth() * 0.98);
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.mainfstyle);

        // Each button calls the listener before dismissing, so dialogListener must be non-null by
        // the time a button is pressed.
        cancle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.cancleListener();
                show.dismiss();
            }
        });
        sure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogListener.sureListener();
                show.dismiss();
            }
        });
        return this;
    }

    public interface DialogListener {
        void cancleListener();

        void sureListener();
    }

    public interface onActionSheetDialogListener {

        /**
         * @param which 点击选项 从0开始
         * @param item  点击的内容
         */
        void onClick(int which, String item, long id);

        void dismiss();

    }
}
