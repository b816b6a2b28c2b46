/*
 * Binds refund records from a quick-adapter list into item rows. Date, status, goods name and shop
 * type go in as text; prices and the refund amount get a currency sign, the quantity an "x"
 * prefix, and the review remarks a fixed label. The goods picture is loaded through Glide.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RefundListBean;

import java.util.List;

public class RfundListAdapter extends BaseQuickAdapter<RefundListBean.DataBean.ListBean, BaseViewHolder> {


    public RfundListAdapter(int layoutResId, List<RefundListBean.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RefundListBean.DataBean.ListBean item) {
        helper.setText(R.id.rfun_time,item.getCreate_time());
        helper.setText(R.id.rfun_state,item.getStatus_name());
        helper.setText(R.id.rfun_title,item.getGoods_name());
        helper.setText(R.id.refun_type,item.getShop_type_name());
        helper.setText(R.id.rfun_price,"￥"+item.getGoods_price());

        // The same refund amount fills two views, and a null amount shows as "￥null" through
        // string concatenation.
        helper.setText(R.id.rfun_money_rel,"￥"+item.getRefund_amount());
        helper.setText(R.id.rfu_price,"￥"+item.getRefund_amount());

        helper.setText(R.id.rfun_num,"x"+item.getNum());
        helper.setText(R.id.detil_xaing,"审核说明："+item.getRemarks());

        ImageView img=helper.getView(R.id.left_img);
        Glide.with(mContext).load(item.getGoods_pic()).into(img);
    }

}
