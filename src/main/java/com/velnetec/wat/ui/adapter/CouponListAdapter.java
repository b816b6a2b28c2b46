/*
 * Binds coupon rows and shows the total count above the first row. In mode 1 each row's background
 * marks whether that coupon is checked; in any other mode every row gets the checked background.
 * The count reads the list kept in this class, which the constructor and setNewData point at the
 * latest data.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CouponListBean;

import java.util.List;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * A reference held apart from the base adapter's list, used only for the count at position 0.
     */
    List<CouponListBean.DataBean.ListBean> data;
    int                                    requestCode;
    public CouponListAdapter(int layoutResId, @Nullable List<CouponListBean.DataBean.ListBean> data,int requestCode) {
        super(layoutResId, data);
        this.data = data;
        this.requestCode=requestCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean.DataBean.ListBean item) {
        helper.setText(R.id.coupon_titile, item.getTitle());
        helper.setText(R.id.coupon_description, item.getDescription());
        helper.setText(R.id.coupon_time, item.getEnd_time());
        helper.setText(R.id.num_coupon, item.getDiscount());
        TextView count_coupon=helper.getView(R.id.count_coupon);
        RelativeLayout click_item=  helper.getView(R.id.click_item);
        // Only position 0 sets the count. For three coupons it shows "有3张优惠券可用". Other positions
        // hide count_coupon.
        if (helper.getAdapterPosition() == 0) {
            count_coupon.setVisibility(View.VISIBLE);
            count_coupon.setText("有" + data.size() + "张优惠券可用");
        } else {
            count_coupon.setVisibility(View.GONE);
        }
        // In mode 1 a checked coupon gets coupon_item_bg and an unchecked one gets
        // uncoupon_item_bg.
        if (requestCode==1){
            if (item.isIscheck()) {
                click_item.setBackgroundResource(R.mipmap.coupon_item_bg);
            } else {
                click_item.setBackgroundResource(R.mipmap.uncoupon_item_bg);
            }
        }else{
            click_item.setBackgroundResource(R.mipmap.coupon_item_bg);
        }

    }

    /**
     * Without refreshing the field here, the count at position 0 would keep reporting the size of
     * the old list.
     */
    @Override
    public void setNewData(@Nullable List<CouponListBean.DataBean.ListBean> data) {
        super.setNewData(data);
        this.data = data;
    }
}
