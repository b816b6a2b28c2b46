/*
 * Binds each brand-detail article to a row with its view count, author, title and thumbnail, and
 * hides the divider above the first row. The thumbnail uses the shared article image options and
 * transition.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BrandDetailtBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.List;

public class CaseDetailAdapter extends BaseQuickAdapter<BrandDetailtBean.DataBean.ListBean, BaseViewHolder> {
    public CaseDetailAdapter(int layoutResId, List<BrandDetailtBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandDetailtBean.DataBean.ListBean item) {
        TextView goodBt= helper.getView(R.id.look_num);
        TextView item_title= helper.getView(R.id.news_title);
        TextView fromName_tv= helper.getView(R.id.news_author);
        TextView label_one= helper.getView(R.id.news_type);
        ImageView img_lbox= helper.getView(R.id.news_img);
        View div_line=helper.getView(R.id.div_line);
        // Concatenation turns the number into text, e.g. 120 becomes "120人看过".
        goodBt.setText(""+item.getPviews()+"人看过");
        fromName_tv.setText(item.getAuthor());
        // Uses the same request options and transition as CaseAdapter, so article thumbnails look
        // alike across these lists.
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(WatGlideConfigUtil.getRequestOptionsInArticle()).
                transition(WatGlideConfigUtil.getDrawableTransitionOption()).
                into(img_lbox);
        // The empty-string prefix turns a null title into the text "null" instead of passing null
        // to the view.
        item_title.setText(""+item.getTitle());
        if(item.getType()==null||item.getType().isEmpty()){
            label_one.setVisibility(View.GONE);
        }else{
            label_one.setVisibility(View.GONE);

        }

        // Position 0 has no divider. The value is the holder's position at bind time.
        if(helper.getAdapterPosition()==0){
            div_line.setVisibility(View.GONE);
        }else{
            div_line.setVisibility(View.VISIBLE);
        }

    }
}
