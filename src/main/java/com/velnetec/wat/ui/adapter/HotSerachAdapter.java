/*
 * Binds the hot-search ranking list, where each row shows its 1-based rank and the entry title.
 * The first three ranks get their own badge backgrounds, and every later rank shares one.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RecommendBean;

import java.util.List;

public class HotSerachAdapter extends BaseQuickAdapter<RecommendBean.DataBean.SearchBean.ListBean, BaseViewHolder> {
    public HotSerachAdapter(int layoutResId, @Nullable List<RecommendBean.DataBean.SearchBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendBean.DataBean.SearchBean.ListBean item) {
        // The rank is the adapter position plus one, so position 0 displays "1".
        helper.setText(R.id.yuanjiao_num, (helper.getAdapterPosition()+1)+"");
        helper.setText(R.id.item_name, item.getTitle());
        TextView setTv= helper.getView(R.id.yuanjiao_num);
        // The background is chosen again on every bind because rows are recycled. Without the
        // default branch, a reused top-three row would keep its special badge at a lower rank.
        switch (helper.getAdapterPosition()){
            case 0:
                setTv.setBackgroundResource(R.drawable.rs_item_num_bg);
                break;
            case 1:
                setTv.setBackgroundResource(R.drawable.rs_item_num_bg_2);
                break;
            case 2:
                setTv.setBackgroundResource(R.drawable.rs_item_num_bg_3);
                break;
                default:
                    setTv.setBackgroundResource(R.drawable.rs_item_num_bg_other);
                    break;
        }

    }
}
