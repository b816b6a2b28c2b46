package com.velnetec.wat.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.data.entity.OrderDetailBean;

import java.util.List;

/**
 * Attendee rows (stu_list) of a training-camp order on the order detail screen.
 */
public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.DetailBean.Stu_listEntity, BaseViewHolder> {

    public OrderDetailAdapter(int layoutResId, @Nullable List<OrderDetailBean.DataBean.DetailBean.Stu_listEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.DetailBean.Stu_listEntity item) {
        // Stu_listEntity declares no fields, so a row is the inflated layout with nothing to fill.
    }
}
