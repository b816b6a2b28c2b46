/*
 * Holds the auto-scrolling banner pager and its indicator, taken from a header view. The view
 * constructor binds both fields through ButterKnife, while the no-argument constructor leaves them
 * null.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class BeChoiceAriticlesHeaderHolder {
    @BindView(R.id.auto_scroll_viewpager)
    public AutoScrollViewPager autoScrollViewpager;
    @BindView(R.id.indicator)
    public BannerIndicator indicator;

    public BeChoiceAriticlesHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public BeChoiceAriticlesHeaderHolder() {
    }
}
