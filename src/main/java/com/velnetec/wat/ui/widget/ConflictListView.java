package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView inside a scrolling list header: showing all rows at full height removes the scroll
 * conflict with the outer list.
 */
public class ConflictListView extends ListView {

    public ConflictListView(Context context) {
        super(context);
    }

    public ConflictListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
