/*
 * Shows each brand from the home tab data as a single text row holding its title.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeTabInfoBean;

import java.util.List;

public class CaseBrandAdapter extends BaseQuickAdapter<HomeTabInfoBean.DataBean.BrandBean, BaseViewHolder> {
    Context mContext;
    Activity activity;

    public CaseBrandAdapter(int layoutResId, List<HomeTabInfoBean.DataBean.BrandBean> data, Context mFmContext, Activity activity) {
        super(layoutResId, data);
        this.mContext = mFmContext;
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTabInfoBean.DataBean.BrandBean item) {
        // Only the title is bound; everything else in the row comes from the layout itself.
        helper.setText(R.id.tv_pinapi, item.getTitle());

    }
}
