/*
 * Binds invitation records into list rows, showing each invitee's phone, sign-up time and
 * description in three text views.
 */
package com.velnetec.wat.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.ShareListBean;

import java.util.List;

public class InvitationDetailsAdapter extends BaseQuickAdapter<ShareListBean.DataBean.ListBean, BaseViewHolder> {
    public InvitationDetailsAdapter(int layoutResId, @Nullable List<ShareListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareListBean.DataBean.ListBean item) {
        helper.setText(R.id.free_title, item.getPhone());
        helper.setText(R.id.free_header,item.getSign_time());
        helper.setText(R.id.free_timer,item.getDesc());
    }
}
