/*
 * Holds the college banner, the category-icon RecyclerView and a ConflictListView from a header
 * view. The constructor binds all three through ButterKnife.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.ConflictListView;

public class CollegeHeaderHolder {
    @BindView(R.id.banner_college)
    public BGABanner bannerCollege;
    @BindView(R.id.menu_icon_cate_rv)
    public RecyclerView menuIconCateRv;
    @BindView(R.id.study_xly_lv)
    public ConflictListView studyXlyLv;

    public CollegeHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
