/*
 * Binds each order row: goods name, status, order number, creation time, shop type, an optional
 * discount tag, the price and a rounded product image.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderListBean;

import java.util.List;

/**
 * desc : 我的订单
 */

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {

    private final RequestOptions options = new RequestOptions();

    public OrderListAdapter(int layoutResId, List<OrderListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        // Corners are rounded with a 10-pixel radius and Glide's fade-in is turned off; the same
        // options are shared by every row.
        options.transform(new RoundedCorners(10));
        options.dontAnimate();
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean.ListBean item) {
        helper.setText(R.id.hot_title, item.getGoods_name());
        helper.setText(R.id.order_state, item.getOrder_status_name());
        helper.setText(R.id.order_number, "订单号：" + item.getOrder_no());
        helper.setText(R.id.order_time, item.getCreate_time());
        helper.setText(R.id.shop_type_name, item.getShop_type_name());
        helper.setText(R.id.small_type, item.getDiscount_type());

        TextView viewById = helper.getView(R.id.youuhid);
        // The discount text is always set, but its tag view is hidden with GONE when the discount
        // type is empty.
        if (item.getDiscount_type().isEmpty()){
            viewById.setVisibility(View.GONE);
        }else {
            viewById.setVisibility(View.VISIBLE);
        }
        String preference = item.getTotal_price();
        //大金额
        if (preference.isEmpty() || Double.parseDouble(preference) == 0.0) {
            helper.setText(R.id.hot_price, "免费");

        } else {
            helper.setText(R.id.hot_price, "¥" + item.getTotal_price());
        }

        helper.setText(R.id.amout_price, "¥" + item.getTotal_price());
        ImageView hotImgmage = helper.getView(R.id.hot_img);

        Glide.with(mContext).load(item.getPic()).apply(options).into(hotImgmage);


    }




}
