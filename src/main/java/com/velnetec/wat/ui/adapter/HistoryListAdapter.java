/*
 * Binds reading-history rows with a fixed "文章" type label, the title and the date. The group
 * header bar shows only on entries flagged as the first of their group.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HistoryListBean;

import java.util.List;

public class HistoryListAdapter extends BaseQuickAdapter<HistoryListBean.DataBean.SlistBean.ListBean, BaseViewHolder> {

    public HistoryListAdapter(int layoutResId, @Nullable List<HistoryListBean.DataBean.SlistBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean.DataBean.SlistBean.ListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.show_tyitle_bar);
        // The header bar is visible only when isFristShow is 1; 0 or any other value hides it.
        linearLayout.setVisibility(item.getIsFristShow()==1?View.VISIBLE:View.GONE);
        helper.setText(R.id.tyoe,"文章");
        helper.setText(R.id.child_title,item.getTitle());
        helper.setText(R.id.date_timets,item.getBelong_data());

    }
}
