/*
 * Binds each saved offline-class entry to a list row: a struck-through original price, the sale
 * price or "免费", a member tag, a signup button, a time-state line and a Glide thumbnail. The row's
 * time state is worked out in two passes over the same views, first from online_end and then from
 * surplus_time. A view is reset on a bind only where a branch sets it, so a recycled row can keep
 * state from its previous item when a value is null or fails to parse.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.utils.WatGlideConfigUtil;

import java.util.List;

/**
 * The activity is used only to decide whether the Glide load may start.
 */
public class CollectOutLineClassListAdapter extends BaseQuickAdapter<CollectListBean.DataBean.SlistBean, BaseViewHolder> {
    Activity activity;
    Context  context;

    /**
     * The layout given must contain every view id that convert looks up.
     */
    public CollectOutLineClassListAdapter(int layoutResId, @Nullable List<CollectListBean.DataBean.SlistBean> data, Context context, Activity activity) {
        super(layoutResId, data);
        this.context = context;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListBean.DataBean.SlistBean item) {

        TextView good_news_buy_pre_price = helper.getView(R.id.good_news_buy_pre_price);
        TextView good_news_buy_price = helper.getView(R.id.good_news_buy_price);
        TextView huiyuan_show_tag = helper.getView(R.id.huiyuan_show_tag);
        TextView surpplus_time = helper.getView(R.id.surpplus_time);//课程即将开始
        TextView go_sign = helper.getView(R.id.go_sign);
        TextView activity_endend = helper.getView(R.id.activity_endend);//已结束


        // OR-ing the strike-through flag into the current flags keeps the paint's other flags, and
        // repeating it on a recycled row changes nothing.
        good_news_buy_pre_price.getPaint().setFlags(good_news_buy_pre_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        String old_price = item.getOld_price();

        // An empty string or any value that parses to zero hides the original price; for example
        // "0.00" hides it and "99" shows "￥99".
        if (old_price.isEmpty() || Double.parseDouble(old_price) == 0) {
            good_news_buy_pre_price.setVisibility(View.GONE);
        } else {
            good_news_buy_pre_price.setVisibility(View.VISIBLE);
            good_news_buy_pre_price.setText(item.getOld_price().isEmpty() ? "" : "￥" + item.getOld_price());
        }

        String price = item.getPrice();

        // The sale price follows the same rule: "0" or "" gives "免费", and "19.9" gives "￥19.9".
        if (price.isEmpty() || Double.parseDouble(price) == 0) {
            good_news_buy_price.setText("免费");
        } else {
            good_news_buy_price.setText("￥" + item.getPrice());
        }

        // A null hy_msg leaves the tag untouched, so it keeps whatever the layout or a previous
        // bind of this row set.
        if (item.getHy_msg() != null) {
            if (!item.getHy_msg().isEmpty()) {
                huiyuan_show_tag.setText("" + item.getHy_msg());
                huiyuan_show_tag.setVisibility(View.VISIBLE);
            } else {
                huiyuan_show_tag.setVisibility(View.GONE);
            }
        }


        // nowTime is rendered as HTML; if this throws, the exception is dropped and the old text
        // stays.
        try {
            surpplus_time.setText(Html.fromHtml(item.getNowTime()));
        } catch (Exception e) {
        }
        try {
            // An online_end of "0" or "-5" gives the ended button and label; "120" or an empty
            // string gives the signup button. If parsing or a null value throws, the catch sets
            // only the signup button and leaves both visibilities as they were.
            if (!item.getOnline_end().isEmpty()&&Float.parseFloat(item.getOnline_end()) <= 0) {
                go_sign.setText("已结束");
                go_sign.setBackgroundResource(R.drawable.buy_huinow_bgxxx);
                activity_endend.setVisibility(View.VISIBLE);
                surpplus_time.setVisibility(View.GONE);
            } else {
                go_sign.setText("立即报名");
                go_sign.setBackgroundResource(R.drawable.home_gosign_bg);
                activity_endend.setVisibility(View.GONE);
                surpplus_time.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            go_sign.setText("立即报名");
            go_sign.setBackgroundResource(R.drawable.home_gosign_bg);
        }



        // end_time_ourt wraps end_times, which is filled with online_start when that container is
        // shown.
        LinearLayout end_time = helper.getView(R.id.end_time_ourt);
        TextView end_times = helper.getView(R.id.end_times);


        // This runs after the online_end block, so its visibility choices win. Between 0 and
        // Contact.ACTIVITYCLASSTIME shows the countdown, above it shows the start time, and below
        // 0 shows ended. Exactly 0 or exactly the limit changes nothing.
        // An empty or missing surplus_time counts as 0.
        double surplus = item.getSurplus_time() == null || item.getSurplus_time().isEmpty() ? 0 : Double.parseDouble(item.getSurplus_time());
        if (surplus < Contact.ACTIVITYCLASSTIME && surplus > 0) {
            end_time.setVisibility(View.GONE);
            surpplus_time.setVisibility(View.VISIBLE);
            activity_endend.setVisibility(View.GONE);
        } else {
            if (surplus > Contact.ACTIVITYCLASSTIME) {
                end_time.setVisibility(View.VISIBLE);
                surpplus_time.setVisibility(View.GONE);
                end_times.setText(item.getOnline_start());
                activity_endend.setVisibility(View.GONE);
            }

            // For example a surplus of "-1" shows the ended label even when the online_end pass
            // chose the signup state, since only the button text and background survive from that
            // pass.
            if (surplus < 0) {
                end_time.setVisibility(View.GONE);
                surpplus_time.setVisibility(View.GONE);
                activity_endend.setVisibility(View.VISIBLE);
            }
        }




        TextView good_news_buy_num = helper.getView(R.id.good_news_buy_num);
        TextView good_news_title = helper.getView(R.id.good_news_title);
        ImageView good_news_img = helper.getView(R.id.good_news_img);

        // A sale_num of 12 reads "12人购买".
        good_news_buy_num.setText(item.getSale_num() + "人购买");
        good_news_title.setText((item.getTitle()));

        // Glide refuses to start a load for a destroyed activity, so the image is skipped when the
        // activity is gone or was never given.
        if (activity != null && activity.isDestroyed() == false) {
            Glide.with(activity).load((item.getThumb_path())).apply(WatGlideConfigUtil.getRequestOptionsInBanner()).transition(WatGlideConfigUtil.getDrawableTransitionOption()).into(good_news_img);

        }


    }
}
