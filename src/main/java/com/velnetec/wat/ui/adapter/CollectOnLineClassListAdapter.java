/*
 * Binds each bookmarked online course to a card. The card shows the title, author, learner count,
 * price or free label, an optional struck-through old price, a member badge, promo text, a cover
 * image and a content-type label. Price strings are parsed to pick what is shown, and content_type
 * is matched against three fixed codes.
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

public class CollectOnLineClassListAdapter extends BaseQuickAdapter<CollectListBean.DataBean.SlistBean, BaseViewHolder> {

    Context context;
    Activity activity;

    public CollectOnLineClassListAdapter(int layoutResId, List<CollectListBean.DataBean.SlistBean> data, Context context, Activity activity
    ) {
        super(layoutResId, data);

        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean.SlistBean item) {
        TextView textView = (TextView) helper.getView(R.id.big_com_pre_price);
        // The strike-through is set before the old price is known, so it is already in place
        // whenever that view is shown.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.big_com_tile, item.getTitle());
        helper.setText(R.id.big_com_author, item.getAuthor());
        helper.setText(R.id.big_com_num, item.getSale_num()+ "人学习");
        String price = item.getPrice();
        // A zero or empty price shows 免费, so "0" and "" both read as free.
        if (!price.isEmpty() && Double.parseDouble(price) != 0) {
            helper.setText(R.id.big_com_price, "￥" + item.getPrice());
        } else {
            helper.setText(R.id.big_com_price, "免费");

        }
        TextView huiyuan_show_tag = helper.getView(R.id.huiyuan_show_tag);
        // A null member message leaves the badge exactly as the recycled view had it; only an
        // empty one hides it.
        if (item.getHy_msg() != null) {
            if (!item.getHy_msg().isEmpty()) {
                helper.setText(R.id.huiyuan_show_tag, item.getHy_msg());
                huiyuan_show_tag.setVisibility(View.VISIBLE);
            } else {
                huiyuan_show_tag.setVisibility(View.GONE);
            }
        }

        // The promo text is set as given, with no empty check.
        helper.setText(R.id.now_get, item.getX_msg());

        ImageView imageView = (ImageView) helper.getView(R.id.big_com_img);
        String old_price2 = item.getOld_price();
        // Only a non-empty, nonzero old price is shown: "0" hides it, while "199" shows "￥199".
        if (!old_price2.isEmpty() && Double.parseDouble(old_price2) != 0) {
            textView.setText(!item.getOld_price().isEmpty() ? "￥" + item.getOld_price() : "");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // The cover comes from the pic field, and the load is skipped while the activity is null
        // or destroyed.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(item.getPic()).apply(WatGlideConfigUtil.getRequestOptionsInOnLineClass()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(imageView);
        }
        // Content type "1" is labelled audio, "2" video and "3" image-and-text; any other value
        // leaves the label's current text unchanged.
        if (item.getContent_type().equals("1")) {
            helper.setText(R.id.class_type_, "音频");
        } else if (item.getContent_type().equals("2")) {
            helper.setText(R.id.class_type_, "视频");
        } else if (item.getContent_type().equals("3")) {
            helper.setText(R.id.class_type_, "图文");

        }

    }
}
