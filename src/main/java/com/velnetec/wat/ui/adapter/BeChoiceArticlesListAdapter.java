/*
 * Binds each article to a row with its view count, author, title and thumbnail. The type label is
 * shown only when the type is non-empty, and the divider is hidden on the first row.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.NavWeekArtBean;

import java.util.List;

public class BeChoiceArticlesListAdapter extends BaseQuickAdapter<NavWeekArtBean.DataBean.ListBean, BaseViewHolder> {
    public BeChoiceArticlesListAdapter(int layoutResId, List<NavWeekArtBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NavWeekArtBean.DataBean.ListBean item) {
        helper.setText(R.id.look_num, "" + item.getPviews() + "人看过");
        helper.setText(R.id.news_author, item.getAuthor());
        helper.setText(R.id.news_title, item.getTitle());
        ImageView img_lbox= helper.getView(R.id.news_img);
        TextView type_tx= helper.getView(R.id.news_type);
        View div_line=helper.getView(R.id.div_line);
        Glide.with(mContext)
                .load(item.getThumb())
                .into(img_lbox);
        // A null or empty type hides the label. Its text is still set below, so a null type would
        // read "null" but stays invisible.
        if(item.getType()==null||item.getType().isEmpty()){
            type_tx.setVisibility(View.GONE);
        }else{
            type_tx.setVisibility(View.VISIBLE);

        }
        type_tx.setText(""+item.getType());

        // Position 0 has no divider, so the list starts without a line above it. Every later row
        // shows one.
        if(helper.getAdapterPosition()==0){
            div_line.setVisibility(View.GONE);
        }else{
            div_line.setVisibility(View.VISIBLE);
        }
    }
}
