/*
 * Binds comment rows: add time, user name, comment text, article title, shop type name and the
 * avatar.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CommentListBean;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentListBean.DataBeanX.DataBean, BaseViewHolder> {
    public CommentListAdapter(int layoutResId, @Nullable List<CommentListBean.DataBeanX.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean.DataBeanX.DataBean item) {
        // Each text is written as given, with no formatting.
        helper.setText(R.id.time_tv,item.getAdd_time());
        helper.setText(R.id.author_tv,item.getUsername());
        helper.setText(R.id.desct_comment,item.getContent());
        helper.setText(R.id.art_title,item.getTitle());
        helper.setText(R.id.art_type,item.getShop_type_name());
        ImageView img_head= helper.getView(R.id.img_head);
        // The avatar loads with the adapter's mContext and no request options, so no placeholder
        // or error image is set.
        Glide.with(mContext).load(item.getHead_pic()).into(img_head);
    }
}
