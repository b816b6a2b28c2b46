package com.velnetec.wat.ui.widget.bgabanner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's copy of the banner (bound in the discover header); it is the library's BGABanner under the app's package.
 */
public class BGABanner extends cn.bingoogolapple.bgabanner.BGABanner {

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
