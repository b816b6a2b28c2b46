package com.velnetec.wat.ui.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.ui.base.BaseActivity;

/**
 * Screen adaptation: pages are laid out for a design width of Contact.DESGINWIDTH dp, and dp
 * values are converted to pixels of the current screen.
 */
public class ScreenUtil {

    private static float density;

    /**
     * Remembers the screen density for the context-free dip2px(int).
     */
    public static void initScreen(Activity activity) {
        density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * Scales the activity's density so that the screen width equals the design width in dp.
     * The font scale chosen by the user is kept.
     */
    public static void screenAdapter(BaseActivity activity) {
        DisplayMetrics systemMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float fontScale = systemMetrics.scaledDensity / systemMetrics.density;
        float targetDensity = (float) metrics.widthPixels / Contact.DESGINWIDTH;
        metrics.density = targetDensity;
        metrics.scaledDensity = targetDensity * fontScale;
        metrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * dp to px with the density saved by initScreen (the system density before that).
     */
    public static int dip2px(int dpValue) {
        float scale = density > 0 ? density : Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(Context context, int dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Pixels for a size taken from a design designWidth units wide, scaled to the screen width.
     */
    public static int dpAdapt(Activity activity, float value, int designWidth) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        return (int) (value * screenWidth / designWidth + 0.5f);
    }
}
