/*
 * Holds the tag flow layout, the RecyclerView and the more-brand row of a header view. The
 * constructor binds all three at once from the view through ButterKnife.
 */
package com.velnetec.wat.ui.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnetec.wat.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CaseHeaderHolder {
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.gr_view)
    public RecyclerView grView;
    @BindView(R.id.go_more_brand)
    public LinearLayout goMoreBrand;

    public CaseHeaderHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
