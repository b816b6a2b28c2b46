/*
 * Draws the elapsed and total time over the thumb after the normal bar is painted. The text is
 * centred on the thumb and held inside the view's edges.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.velnetec.wat.utils.TimeUtil;

/**
 * Audio seek bar that writes "elapsed/total" on the thumb. Progress and max are in thousandths of
 * a second, as the audio player sets them.
 */
public class TextSeekBar extends AppCompatSeekBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public TextSeekBar(Context context) {
        this(context, null);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(9 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates to whole seconds, so 65 400 ms becomes 65.
        String text = TimeUtil.calculateTime(getProgress() / 1000) + "/" + TimeUtil.calculateTime(getMax() / 1000);
        Drawable thumb = getThumb();
        float centerX;
        if (thumb != null && !thumb.getBounds().isEmpty()) {
            // The thumb's bounds are measured inside the track area, which starts at the left
            // padding minus the thumb offset; adding that gives view coordinates.
            centerX = getPaddingLeft() - getThumbOffset() + thumb.getBounds().exactCenterX();
        } else {
            int available = getWidth() - getPaddingLeft() - getPaddingRight();
            // Without thumb bounds, the centre is placed by the progress fraction; a max of 0 puts
            // it at the left padding instead of dividing by zero.
            centerX = getPaddingLeft() + (getMax() > 0 ? available * (float) getProgress() / getMax() : 0);
        }
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        float half = textBounds.width() / 2f;
        // Keeps the text inside the view. With a width of 600 and text 80 px wide, the centre
        // stays between 40 and 560.
        centerX = Math.max(half, Math.min(getWidth() - half, centerX));
        // exactCenterY of the text bounds is negative, above the baseline, so subtracting it
        // centres the glyphs vertically.
        canvas.drawText(text, centerX, getHeight() / 2f - textBounds.exactCenterY(), textPaint);
    }
}
