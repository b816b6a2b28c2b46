package com.velnetec.wat.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * SmartRefreshLayout whose CustomTitleRefreshHeader shows a "finished" message before it closes.
 */
public class TitleSmartRefreshLayout extends SmartRefreshLayout {
    /** Time after the header starts closing until its normal views come back. */
    private static final int RESTORE_DELAY = 300;

    public TitleSmartRefreshLayout(Context context) {
        super(context);
    }

    public TitleSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the header's result view, keeps the header open for delayed ms, closes it, then puts
     * the header's spinner and title back.
     */
    public void finishTitleRefresh(int delayed, boolean success) {
        RefreshHeader header = getRefreshHeader();
        if (header instanceof CustomTitleRefreshHeader) {
            final CustomTitleRefreshHeader titleHeader = (CustomTitleRefreshHeader) header;
            titleHeader.showResultView(this);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    titleHeader.onAnimationEnds(null);
                }
            }, delayed + RESTORE_DELAY);
        }
        finishRefresh(delayed, success);
    }
}
