/*
 * Binds each bookmarked book to a list row with its title, description, sale count, current price,
 * an optional struck-through old price, a member badge and a cover image. Prices arrive as strings
 * and are parsed to choose between showing a price, showing the free label or hiding the old
 * price.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.List;

public class CollectBookListAdapter extends BaseQuickAdapter<CollectListBean.DataBean.SlistBean, BaseViewHolder> {

    Context context;
    Activity activity;


    public CollectBookListAdapter(int layoutResId, List<CollectListBean.DataBean.SlistBean> data, Context context, Activity activity
    ) {
        super(layoutResId, data);

        this.context = context;
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean.SlistBean item) {
        TextView price = helper.getView(R.id.hot_pre_price);
        TextView tag = helper.getView(R.id.huiyuan_tag);
        ImageView img = helper.getView(R.id.hot_img);
        // OR-ing the strike-through flag keeps the other paint flags and changes nothing when a
        // recycled row already has it.
        price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String old_price = item.getOld_price();
        // "0" or an empty old price hides it, while "45.5" shows "￥45.5".
        if (!old_price.isEmpty() && Double.parseDouble(old_price) != 0) {
            price.setVisibility(View.VISIBLE);
            price.setText(item.getOld_price().isEmpty() ? "" : "￥" + item.getOld_price());
        } else {
            price.setVisibility(View.GONE);
        }
        // The badge is only shown or hidden here; its text comes from the layout, not from hy_msg.
        tag.setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);

        String price1 = item.getPrice();
        // A zero or empty price shows 免费 instead of a currency amount.
        if (!price1.isEmpty() && Double.parseDouble(price1) != 0) {
            helper.setText(R.id.hot_price, "￥" + item.getPrice());
        } else {
            helper.setText(R.id.hot_price, "免费");
        }
        helper.setText(R.id.hot_descrit,item.getDescription());
        helper.setText(R.id.hot_title, item.getTitle());
        helper.setText(R.id.hot_buy_num, item.getSale_num()+ "人购买");
        // The cover load is skipped while the activity is null or destroyed.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(item.getThumb_path()).apply(WatGlideConfigUtil.getRequestOptionsInBook()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(img);
        }

    }


}
