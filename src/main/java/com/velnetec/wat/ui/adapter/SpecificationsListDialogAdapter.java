/*
 * Binds each price option of a goods item into a list row with its description, title, prices,
 * stock and selected state. The constructor parses the membership flag string once into an int
 * field. For each row, convert reads that field and chooses between two layouts. The member layout
 * shows the struck-through original price, the member price and one stock label. The plain layout
 * shows one price and the other stock label. The selection mark and the stock colour come from
 * each item every time a row is bound.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.EducationDetailBean;

import java.util.List;

public class SpecificationsListDialogAdapter extends BaseQuickAdapter<EducationDetailBean.DataBean.GoodsBean.PriceListBean, BaseViewHolder> {

    /**
     * Membership flag parsed from the constructor's string; only the value 1 selects the member
     * price layout.
     */
    int is_vip;

    public SpecificationsListDialogAdapter(int layoutResId, List<EducationDetailBean.DataBean.GoodsBean.PriceListBean> data, String is_vip) {
        super(layoutResId, data);
        // Integer.parseInt turns "1" into 1 and "0" into 0, and throws NumberFormatException for a
        // string that is not a whole number.
        this.is_vip = Integer.parseInt(is_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, EducationDetailBean.DataBean.GoodsBean.PriceListBean item) {
        TextView destr_spe = helper.getView(R.id.destr_spe);
        TextView vip_pre_price = helper.getView(R.id.vip_pre_price);
        TextView vip_price_now = helper.getView(R.id.vip_price_now);
        TextView price_spe = helper.getView(R.id.price_spe);
        TextView titles_spe = helper.getView(R.id.titles_spe);
        LinearLayout vip_item_shitu = helper.getView(R.id.vip_item_shitu);
        ImageView seleimg_spe = helper.getView(R.id.seleimg_spe);
        RelativeLayout rel_spe = helper.getView(R.id.rel_spe);
        TextView stock = helper.getView(R.id.stock);
        TextView stock_normal = helper.getView(R.id.stock_normal);
        // The description view is hidden when the text is empty, so a blank description takes no
        // space in the row.
        destr_spe.setVisibility(item.getDesc().isEmpty() ? View.GONE : View.VISIBLE);
        destr_spe.setText(item.getDesc() + "");
        vip_pre_price.setText("￥" + item.getPrice());
        vip_price_now.setText("￥" + item.getVip_price());

        // The strike-through flag is ORed into the existing paint flags so that other flags, such
        // as anti-aliasing, stay set.
        vip_pre_price.getPaint().setFlags(vip_pre_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        // Both stock labels get the same text because the branch below shows exactly one of them.
        stock.setText("库存：" + item.getStock() + "张");
        stock_normal.setText("库存：" + item.getStock() + "张");

        // The member layout needs a non-empty member price and a user flag of 1; the two other
        // cases both fall back to the plain price layout.
        if (!item.getVip_price().isEmpty()) {
            if (is_vip == 1) {//是vip
                vip_item_shitu.setVisibility(View.VISIBLE);
                price_spe.setVisibility(View.GONE);
                stock_normal.setVisibility(View.GONE);
                stock.setVisibility(View.VISIBLE);
            } else {//vip价格不为空，但不是vip
                vip_item_shitu.setVisibility(View.GONE);
                price_spe.setVisibility(View.VISIBLE);
                stock_normal.setVisibility(View.VISIBLE);
                stock.setVisibility(View.GONE);
            }

        } else {//普通购买
            vip_item_shitu.setVisibility(View.GONE);
            price_spe.setVisibility(View.VISIBLE);
            stock_normal.setVisibility(View.VISIBLE);
            stock.setVisibility(View.GONE);
        }
        price_spe.setText("￥" + item.getPrice());

        titles_spe.setText(item.getTitle() + "");


        // Every visibility and background is set in both branches because a recycled row keeps the
        // state of its previous item.
        if (item.isChecked()) {
            seleimg_spe.setVisibility(View.VISIBLE);
            rel_spe.setBackgroundResource(R.drawable.speci_bg_selet);
        } else {
            seleimg_spe.setVisibility(View.INVISIBLE);
            rel_spe.setBackgroundResource(R.drawable.speci_bg_unselet);
        }

        // Stock is compared as a string, so only exactly "0" gets the accent colour, and any other
        // text, even "00", stays black.
        if (!"0".equals(item.getStock())) {
            stock.setTextColor(Color.parseColor("#000000"));
            stock_normal.setTextColor(Color.parseColor("#000000"));
        } else {
            stock.setTextColor(mContext.getColor(R.color.colorAccent));
            stock_normal.setTextColor(mContext.getColor(R.color.colorAccent));
        }
    }
}
