package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar (0..100) with a percentage bubble whose arrow points at the progress
 * end.
 */
public class ArrowProgressBar extends View {
    private static final int MAX = 100;
    private static final int COLOR_PROGRESS = Color.parseColor("#E60012");
    private static final int COLOR_TRACK = Color.parseColor("#EEEEEE");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final RectF rect = new RectF();
    private final float density;
    private int progress;

    public ArrowProgressBar(Context context) {
        this(context, null);
    }

    public ArrowProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values are clamped to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (34 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = progress + "%";
        float bubbleWidth = textPaint.measureText("100%") + 10 * density;
        float bubbleHeight = 18 * density;
        float arrowSize = 4 * density;
        float barHeight = 4 * density;
        float left = getPaddingLeft() + bubbleWidth / 2;
        float right = getWidth() - getPaddingRight() - bubbleWidth / 2;
        float barTop = getPaddingTop() + bubbleHeight + arrowSize + 4 * density;
        float end = left + (right - left) * progress / MAX;

        paint.setColor(COLOR_TRACK);
        rect.set(left, barTop, right, barTop + barHeight);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);
        paint.setColor(COLOR_PROGRESS);
        rect.set(left, barTop, end, barTop + barHeight);
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, paint);

        float top = getPaddingTop();
        rect.set(end - bubbleWidth / 2, top, end + bubbleWidth / 2, top + bubbleHeight);
        canvas.drawRoundRect(rect, 3 * density, 3 * density, paint);
        arrow.reset();
        arrow.moveTo(end - arrowSize, top + bubbleHeight);
        arrow.lineTo(end + arrowSize, top + bubbleHeight);
        arrow.lineTo(end, top + bubbleHeight + arrowSize);
        arrow.close();
        canvas.drawPath(arrow, paint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, end, top + bubbleHeight / 2 - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
