package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar of the font-size sheet (stops at 0, 10, 20 and 30).
 */
public class ExpandSeekBar extends AppCompatSeekBar {

    public ExpandSeekBar(Context context) {
        this(context, null);
    }

    public ExpandSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the progress and redraws the thumb at once.
     */
    public void setProgressx(int progress) {
        setProgress(progress);
        invalidate();
    }
}
