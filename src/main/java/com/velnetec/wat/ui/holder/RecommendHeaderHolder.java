/*
 * Holds the views of a recommendation header: a banner pager with its title and indicator, two
 * menu rows, a view flipper, a card, a RecyclerView and a hot-search block. The constructor binds
 * all of them through ButterKnife.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.banner.AutoScrollViewPager;
import com.velnetec.wat.ui.widget.banner.BannerIndicator;

public class RecommendHeaderHolder {
    /**
     * Binding runs at construction, so every annotated field below is set once this returns, even
     * though the fields are declared after the constructor.
     */
    public RecommendHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }

    @BindView(R.id.autoscroll_viewpager)
    public AutoScrollViewPager autoscrollViewpager;
    @BindView(R.id.banner_tg_title)
    public TextView bannerTgTitle;
    @BindView(R.id.bannerindicator)
    public BannerIndicator bannerindicator;
    @BindView(R.id.five_menu_ll)
    public LinearLayout fiveMenuLl;
    @BindView(R.id.three_menu_ll)
    public LinearLayout threeMenuLl;
    @BindView(R.id.banner_view_rel)
    public RelativeLayout bannerViewRel;
    @BindView(R.id.view_flipper)
    public ViewFlipper viewFlipper;
    @BindView(R.id.card_view)
    public CardView cardView;
    @BindView(R.id.rs_recyclerview)
    public RecyclerView rsRecyclerview;
    @BindView(R.id.hot_lling)
    public LinearLayout hotLling;
    @BindView(R.id.hot_serach_title)
    public TextView hotSerachTitle;
}
