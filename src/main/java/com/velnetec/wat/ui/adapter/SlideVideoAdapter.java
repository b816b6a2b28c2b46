/*
 * Binds short-video list entries into rows, loading each entry's thumbnail URL into the thumbnail
 * view with Glide and showing its description text.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.ClyPuVideoBean;

import java.util.List;

public class SlideVideoAdapter extends BaseQuickAdapter<ClyPuVideoBean.DataEntity.ListEntity, BaseViewHolder> {


    public SlideVideoAdapter(int layoutResId, List<ClyPuVideoBean.DataEntity.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClyPuVideoBean.DataEntity.ListEntity item) {
        ImageView imageView = (ImageView) helper.getView(R.id.img_thumb);
        // The Glide request is tied to the adapter's context, so it follows that context's
        // lifecycle.
        Glide.with(mContext).load(item.getThumb()).into(imageView);

        helper.setText(R.id.desc_tv,item.getDesc());
    }
}
