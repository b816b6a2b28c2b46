/*
 * Binds selectable rows for the order submit screen. Each row shows the date and the title
 * together. A check flag of 1 switches the icon and background to the selected look, and any other
 * value shows the unselected look.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderIndexBean;

import java.util.List;

public class SubmitDivTalkAdapter extends BaseQuickAdapter<OrderIndexBean.DataEntity.HcEntity.ListEntity, BaseViewHolder> {


    public SubmitDivTalkAdapter(int layoutResId, List<OrderIndexBean.DataEntity.HcEntity.ListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIndexBean.DataEntity.HcEntity.ListEntity item) {
        // Date and title are joined by two spaces; for example date "A" and title "B" show "A  B".
        helper.setText(R.id.title, item.getDate() + "  " + item.getTitle());

        ImageView select = helper.getView(R.id.select);
        RelativeLayout rl_div = helper.getView(R.id.item_bg);
        // Icon and background are set in both branches so that a recycled row does not keep an
        // earlier selection.
        if (item.getCheck() == 1) {
            select.setImageResource(R.mipmap.div_talk_selected);
            rl_div.setBackgroundResource(R.drawable.div_talk_adapter_selected_bg);
        } else {
            select.setImageResource(R.mipmap.div_talk_unseleted);
            rl_div.setBackgroundResource(R.drawable.div_talk_adapter_unselected_bg);
        }
    }
}
