/*
 * Binds online course cards: thumbnail, title, author, learner count, membership tag, current
 * price, a struck-through original price, an extra message and a content-type label. Prices follow
 * the same rule as the other list adapters, printing free for empty or zero values, and the
 * original price is hidden when it has nothing to compare.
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
import com.velnetec.wat.data.entity.CateringCampCommonBean;

import java.util.List;

public class OnLineClassListAdapter extends BaseQuickAdapter<CateringCampCommonBean, BaseViewHolder> {

    public OnLineClassListAdapter(int layoutResId, List<CateringCampCommonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CateringCampCommonBean item) {
        Glide.with(mContext).load(item.getThumb_path()).into(((ImageView) helper.getView(R.id.big_com_img)));
        helper.setText(R.id.big_com_tile, item.getTitle());
        helper.setText(R.id.big_com_author, item.getAuthor());
        helper.setText(R.id.big_com_num, item.getSale_num() + "人学习");
        helper.setText(R.id.huiyuan_show_tag, item.getHy_msg());

        // The message must be non-null here; an empty string hides the tag with GONE and any other
        // text shows it.
        if (item.getHy_msg().isEmpty()) {
            helper.getView(R.id.huiyuan_show_tag).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.huiyuan_show_tag).setVisibility(View.VISIBLE);
        }
        //添加中划线
        TextView viewById = helper.getView(R.id.big_com_pre_price);
        // OR-ing the strike-through bit into the existing paint flags keeps the other flags; the
        // bit stays on the reused view, so setting it again on each bind changes nothing.
        viewById.getPaint().setFlags(viewById.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 实际支付
        String preference = item.getPrice();
        //大金额
        if (preference.isEmpty() || Double.parseDouble(preference) == 0.0) {
            helper.setText(R.id.big_com_price, "免费");

        } else {
            helper.setText(R.id.big_com_price, "¥" + item.getPrice());
        }
        // 原价
        if (item.getOld_price().isEmpty() || Double.parseDouble(item.getOld_price()) == 0.0) {
            //小金额
            helper.setVisible(R.id.big_com_pre_price, false);

        } else {
            // An original price that is empty or "0" hides the struck label; "128" is shown as
            // "¥128" with a line through it.
            helper.setVisible(R.id.big_com_pre_price, true);
            helper.setText(R.id.big_com_pre_price, (item.getOld_price().isEmpty() || item.getOld_price().isEmpty()) ? "" : "¥" + item.getOld_price());
        }


        helper.setText(R.id.now_get, item.getX_msg());

        // Only "1", "2" and "3" set a label; other types keep the text already in the reused view.
        if (item.getContent_type().equals("1")) {
            helper.setText(R.id.class_type_, "音频");
        } else if (item.getContent_type().equals("2")) {
            helper.setText(R.id.class_type_, "视频");
        } else if (item.getContent_type().equals("3")) {
            helper.setText(R.id.class_type_, "图文");
        }


    }
}
