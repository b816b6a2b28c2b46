/*
 * Shows a short custom-layout toast on the application context and skips the same message repeated
 * within 1.5 seconds.
 */
package com.velnetec.wat.utils;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velnetec.wat.R;
import com.velnetec.wat.app.WatApplication;

public class WatToast {
    public static String mMsg;
    private static long currentTimeMillis;

    public static void showToast(final String msg) {
        // msg must be non-null. The timestamp below is refreshed on every call, even a skipped
        // one, so a message repeated every second keeps being skipped.
        if (!msg.equals(mMsg) || (System.currentTimeMillis() - currentTimeMillis) > 1500) {
            View inflate = View.inflate(WatApplication.getInstance().getApplicationContext(), R.layout.custom_toast, null);
            TextView toast_tv = (TextView) inflate.findViewById(R.id.toast_tv);
            Toast toast = new Toast(WatApplication.getInstance().getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(inflate);
            toast_tv.setText(msg);
            toast.show();
            mMsg = msg;
        }
        currentTimeMillis = System.currentTimeMillis();
    }
}
