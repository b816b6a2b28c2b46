/*
 * A ListView adapter for coupons on the training order screen, showing a title, a discount, a VIP
 * tag and a radio image. Rows are rebuilt on each getView call. Tapping the radio passes the row
 * position to the listener given in the constructor. The selection shown comes only from each
 * entry's is_check value.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderTrainingBean;

import java.util.List;

public class TrainingYouhuiAdapter extends BaseAdapter {
    Activity activity;
    /**
     * Read by position on every getView call; its size is the row count.
     */
    List<OrderTrainingBean.DataEntity.Discount_listEntity> discount_list;
    TrainingYouhuiClickListener trainingYouhuiClickListener;

    public TrainingYouhuiAdapter(Activity activity, List<OrderTrainingBean.DataEntity.Discount_listEntity> discount_list, TrainingYouhuiClickListener trainingYouhuiClickListener) {
        this.activity = activity;
        this.discount_list = discount_list;
        this.trainingYouhuiClickListener = trainingYouhuiClickListener;
    }

    @Override
    public int getCount() {
        return discount_list.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is null and the id below is 0, so the host identifies a coupon only by the
        // position the listener passes.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView is not used, so each call inflates a new row.
        View v = View.inflate(viewGroup.getContext(), R.layout.training_youhui_item, null);

        TextView title_youhui = (TextView) v.findViewById(R.id.title_youhui);
        ImageView youhui_vip_tag = (ImageView) v.findViewById(R.id.youhui_vip_tag);
        TextView vip_youhui_jian_price = (TextView) v.findViewById(R.id.vip_youhui_jian_price);
        ImageView vip_radio = (ImageView) v.findViewById(R.id.vip_radio);

        title_youhui.setText(discount_list.get(position).getTitle());
        // The discount gets a minus and yen prefix; for example "5" shows as "-¥5".
        vip_youhui_jian_price.setText("-¥" + discount_list.get(position).getVip_price_discount());

        // Compared as a string; only "1" shows the VIP tag.
        if (discount_list.get(position).getIs_vip().equals("1")) {//==1，代表VIP优惠券
            youhui_vip_tag.setVisibility(View.VISIBLE);
        } else {
            youhui_vip_tag.setVisibility(View.GONE);
        }

        // Only "1" shows the selected radio image.
        if (discount_list.get(position).getIs_check().equals("1")) {//是否选中
            vip_radio.setImageResource(R.mipmap.select_pay_red_item);
        } else {
            vip_radio.setImageResource(R.mipmap.unselect_pay_red_item);
        }

        // The position comes from getView's parameter, and the listener receives that position,
        // not the coupon entry.
        vip_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainingYouhuiClickListener.click(position);
            }
        });
        return v;
    }


    /**
     * Receives the position of the tapped coupon row.
     */
    public interface TrainingYouhuiClickListener {//优惠券点击事件
        void click(int postion);
    }

}
