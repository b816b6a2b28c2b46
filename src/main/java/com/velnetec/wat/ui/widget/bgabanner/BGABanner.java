package com.velnetec.wat.ui.widget.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The app's own banner container type (bound in the discover header). The app never fills it
 * with pages, so it is a plain container for whatever its layout holds.
 */
public class BGABanner extends RelativeLayout {

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
