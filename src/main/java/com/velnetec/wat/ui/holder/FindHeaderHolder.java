/*
 * Holds the category-icon RecyclerView and the banner of a header view. The constructor binds both
 * through ButterKnife.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.bgabanner.BGABanner;

public class FindHeaderHolder {
    @BindView(R.id.menu_icon_cate_rv)
    public RecyclerView menuIconCateRv;
    @BindView(R.id.banner_view)
    public BGABanner bannerView;

    public FindHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
