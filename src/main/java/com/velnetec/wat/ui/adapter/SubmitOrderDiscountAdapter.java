/*
 * Lists coupons on the order submit screen with a title, a discount amount, a VIP tag and a radio
 * image. Tapping the radio does not change the item. It reports a flag through the listener, which
 * must be set with setSubmitOrderDiscountAdapterListener before any tap. The radio image follows
 * only each item's is_check value, read when the row is bound.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OrderIndexBean;

import java.util.List;

/**
 * 订单提交界面【优惠券】
 */

public class SubmitOrderDiscountAdapter extends BaseQuickAdapter<OrderIndexBean.DataEntity.Discount_listEntity, BaseViewHolder> {


    public SubmitOrderDiscountAdapter(int layoutResId, List<OrderIndexBean.DataEntity.Discount_listEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderIndexBean.DataEntity.Discount_listEntity item) {
        TextView title_youhui = helper.getView(R.id.title_youhui);
        ImageView youhui_vip_tag = helper.getView(R.id.youhui_vip_tag);
        TextView vip_youhui_jian_price = helper.getView(R.id.vip_youhui_jian_price);
        ImageView vip_radio = helper.getView(R.id.vip_radio);

        title_youhui.setText(item.getTitle());
        // The amount gets a minus and yen prefix; for example "10" shows as "-¥10".
        vip_youhui_jian_price.setText("-¥" + item.getVip_price_discount());

        // The flag is compared as a string, and only "1" shows the VIP tag.
        if (item.getIs_vip().equals("1")) {//==1，代表VIP优惠券
            youhui_vip_tag.setVisibility(View.VISIBLE);
        } else {
            youhui_vip_tag.setVisibility(View.GONE);
        }

        if (item.getIs_check().equals("1")) {//是否选中
            vip_radio.setImageResource(R.mipmap.select_pay_red_item);
        } else {
            vip_radio.setImageResource(R.mipmap.unselect_pay_red_item);
        }


        // A new listener is attached on every bind and replaces the one a recycled row had, so a
        // tap always reads the item currently bound.
        vip_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An unchecked coupon ("0") sends its buy type, and any other check value sends
                // "0". For example, tapping an unchecked coupon of buy type "2" sends "2", and
                // tapping it once it is checked sends "0".
                if (item.getIs_check().equals("0")) {
                    submitOrderDiscountAdapterListener.CalcDataOrrefreshUI(item.getBuy_type());
                } else {
                    submitOrderDiscountAdapterListener.CalcDataOrrefreshUI("0");
                }
            }
        });
    }

    /**
     * Target for radio taps; it stays null until the setter is called.
     */
    SubmitOrderDiscountAdapterListener submitOrderDiscountAdapterListener;

    public void setSubmitOrderDiscountAdapterListener(SubmitOrderDiscountAdapterListener submitOrderDiscountAdapterListener) {
        this.submitOrderDiscountAdapterListener = submitOrderDiscountAdapterListener;
    }

    /**
     * Receives either the tapped coupon's buy type or "0".
     */
    public interface SubmitOrderDiscountAdapterListener {//订单提交界面【优惠券】点击事件
        void CalcDataOrrefreshUI(String flg);
    }
}
