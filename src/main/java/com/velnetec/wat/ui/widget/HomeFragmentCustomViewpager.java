package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the home tabs. A tab click jumps straight to its page, without scrolling through the
 * pages in between.
 */
public class HomeFragmentCustomViewpager extends ViewPager {

    public HomeFragmentCustomViewpager(Context context) {
        super(context);
    }

    public HomeFragmentCustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPostion(int position, HomeFragmentCustomViewpager viewPager) {
        viewPager.setCurrentItem(position, false);
    }
}
