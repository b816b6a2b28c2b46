/*
 * Binds each book product to a row with its text fields, buyer count, price and thumbnail. The old
 * price is struck through, and the vip_show_tag view is shown only when hy_msg is non-empty.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BookGoodsListBean;

import java.util.List;

public class BookGoodsListAdapter extends BaseQuickAdapter<BookGoodsListBean.DataBean.ListBean, BaseViewHolder> {
    public BookGoodsListAdapter(int layoutResId, List<BookGoodsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookGoodsListBean.DataBean.ListBean item) {

        helper.setText(R.id.hot_descrit, item.getTitle());
        helper.setText(R.id.hot_title, item.getDescription());
        helper.setText(R.id.hot_buy_num, item.getSale_num() + "人购买");
        String price = item.getPrice();
        // An empty price, or one that parses to zero, shows 免费 instead of an amount: "0.00" is
        // free, while "19.9" becomes ￥19.9. The price must be non-null, and numeric when
        // non-empty, or parseDouble throws.
        if (price.isEmpty() || Double.parseDouble(price) == 0) {
            helper.setText(R.id.hot_price, "免费");
        } else {
            helper.setText(R.id.hot_price, "￥" + item.getPrice());
        }


        ImageView hot_img = helper.getView(R.id.hot_img);
        TextView pre_price_tv = helper.getView(R.id.hot_pre_price);
        TextView hy_msg_tx=helper.getView(R.id.vip_show_tag);
        Glide.with(mContext)
                .load(item.getThumb_path())
                .into(hot_img);
        String pre_price = item.getOld_price();
        // An empty old price hides the view. Its text is still set, to the currency sign alone.
        if (pre_price.isEmpty()) {
            pre_price_tv.setVisibility(View.GONE);
        } else {
            pre_price_tv.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.hot_pre_price, ("￥" + pre_price));
        // The strike-through flag is OR-ed into the existing paint flags, so other flags are kept
        // and repeated binds leave it set.
        pre_price_tv.getPaint().setFlags(pre_price_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        hy_msg_tx.setVisibility(item.getHy_msg().isEmpty() ? View.GONE : View.VISIBLE);

    }
}
