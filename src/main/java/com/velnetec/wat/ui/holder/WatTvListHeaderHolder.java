/*
 * Holds the auto-scrolling banner pager and its indicator from a list header view. The constructor
 * fills both public fields through ButterKnife, so headerView must contain both ids.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class WatTvListHeaderHolder {
    @BindView(R.id.auto_scroll_viewpager)
    public AutoScrollViewPager autoScrollViewpager;
    @BindView(R.id.indicator)
    public BannerIndicator indicator;

    public WatTvListHeaderHolder(View headerView) {
        ButterKnife.bind(this,headerView);
    }
}
