/* Stand-in for AndroidAutoSize (not served by Maven Central): only the members this app calls. */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    /** Design width in dp that the screen width is mapped to (AndroidAutoSize's usual 360). */
    private static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSizeCompat() {
    }

    /** Sets the density so that the screen width measures DESIGN_WIDTH_IN_DP dp; font scale is kept. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float fontScale = metrics.scaledDensity / metrics.density;
        float density = metrics.widthPixels / DESIGN_WIDTH_IN_DP;
        metrics.density = density;
        metrics.scaledDensity = density * fontScale;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
