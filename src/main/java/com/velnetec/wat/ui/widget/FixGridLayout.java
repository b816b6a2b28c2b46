/*
 * Arranges the visible children in rows of four equal-width cells, each row as tall as its tallest
 * child. onMeasure and onLayout walk the children in the same order with the same column counter
 * and skip GONE children in both, so the row breaks they find agree. onLayout relies on the sizes
 * set during measuring, so it must run after a measure pass.
 */
package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its visible children out in a grid with a fixed number of equal-width columns; each row is
 * as tall as its tallest child.
 */
public class FixGridLayout extends ViewGroup {
    private static final int COLUMNS = 4;

    public FixGridLayout(Context context) {
        super(context);
    }

    public FixGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Integer division drops the remainder: a width of 402 with 10 px padding on each side
        // gives 382 / 4 = 95 px cells, and the last 2 px stay empty.
        int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        // The clamp keeps the width spec from going negative when the padding is wider than the
        // view.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth), MeasureSpec.EXACTLY);
        int height = getPaddingTop() + getPaddingBottom();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Width is forced to the cell; height follows the child's own layout height, resolved
            // against this view's height spec.
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            // A row closes after its fourth visible child. Six visible children give a full row of
            // four, and the row of two is added after the loop.
            if (column == COLUMNS) {
                height += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
        // This adds the last, partly filled row. When the rows came out full, rowHeight is already
        // 0, so nothing is counted twice.
        height += rowHeight;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cellWidth = (r - l - getPaddingLeft() - getPaddingRight()) / COLUMNS;
        int top = getPaddingTop();
        int rowHeight = 0;
        int column = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int left = getPaddingLeft() + column * cellWidth;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            column++;
            if (column == COLUMNS) {
                top += rowHeight;
                rowHeight = 0;
                column = 0;
            }
        }
    }
}
