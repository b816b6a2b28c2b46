/*
 * Binds each collected item into a row with its title, creation time and a thumbnail loaded by
 * Glide.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserCollectListBean;

import java.util.List;

public class FreeCollectionGoodsAdapter extends
        BaseQuickAdapter<UserCollectListBean.DataBean.ListBean,BaseViewHolder> {

    public FreeCollectionGoodsAdapter(int layoutResId, @Nullable List<UserCollectListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCollectListBean.DataBean.ListBean item) {
        helper.setText(R.id.big_com_tile,item.getTitle());
        // The big_com_num view receives the creation time string.
        helper.setText(R.id.big_com_num,item.getCreated_at());
        ImageView imageView = helper.getView(R.id.big_com_img);
        Glide.with(mContext).load(item.getThumb()).into(imageView);
    }
}
