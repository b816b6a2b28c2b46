/*
 * Holds the banner pager, its indicator and a card view from a header view. The constructor binds
 * them through ButterKnife.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class GeneralNewsHeaderHolder {
    @BindView(R.id.auto_scroll_viewpager)
    public AutoScrollViewPager autoScrollViewpager;
    @BindView(R.id.indicator)
    public BannerIndicator indicator;
    @BindView(R.id.card_view)
    public CardView cardView;

    public GeneralNewsHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
