/*
 * Draws a horizontal row of rounded dots sized in dp, with the selected one stretched to a wider
 * bar, and follows a ViewPager through a page-change listener. setUpWidthViewPager supplies the
 * banner count and the pager; the listener then turns each selected page into a banner index and
 * redraws. Size is computed from the count, so the view wraps its dots unless the parent forces a
 * size.
 */
package com.velnetec.wat.ui.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots under a banner pager, one per banner; the current banner's dot is drawn as a wider
 * red bar. Pages are mapped to banners by page % size, as the endless banner adapters do.
 */
public class BannerIndicator extends View {
    private static final int COLOR_SELECTED = Color.parseColor("#E60012");
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dotSize;
    private final float selectedWidth;
    private final float gap;
    private int count;
    private int selected;
    private ViewPager viewPager;

    /**
     * position % count turns a page of the endless range into a banner: page 4003 with 4 banners
     * selects dot 3. With no count set, selections are ignored.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (count > 0) {
                selected = position % count;
                invalidate();
            }
        }
    };

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 5 * density;
        selectedWidth = 12 * density;
        gap = 5 * density;
    }

    public void setUpWidthViewPager(AutoScrollViewPager pager, int size) {
        // Detach from the previous pager so it can no longer move this indicator once a new one is
        // attached.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        count = size;
        selected = size > 0 ? pager.getCurrentItem() % size : 0;
        pager.addOnPageChangeListener(pageListener);
        // Width depends on count, so a new size needs a fresh measure as well as a redraw.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 with 4 banners: 24 + 3 × (10 + 10) = 84 px, plus padding; zero banners
        // measure as padding only.
        int width = (int) (count > 0 ? selectedWidth + (count - 1) * (dotSize + gap) : 0) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float total = selectedWidth + (count - 1) * (dotSize + gap);
        // Centres the row horizontally and the dots vertically inside the padded area.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - dotSize) / 2;
        for (int i = 0; i < count; i++) {
            float width = i == selected ? selectedWidth : dotSize;
            paint.setColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            rect.set(x, top, x + width, top + dotSize);
            canvas.drawRoundRect(rect, dotSize / 2, dotSize / 2, paint);
            x += width + gap;
        }
    }
}
