/*
 * Binds offline course rows laid out as a timeline: title, start time, buyer count, connecting
 * lines, membership tag, current and struck-through original price, a sign-up button whose state
 * depends on remaining time, a next-class text rendered from HTML, and a thumbnail. The adapter
 * keeps its own reference to the current list so that row positions can be compared with its size,
 * and setNewData updates that reference together with the base class data.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.OutLineGoodsListBean;

import java.util.List;

public class OutLineClassListAdapter extends BaseQuickAdapter<OutLineGoodsListBean.DataBean.ListBean, BaseViewHolder> {

    List<OutLineGoodsListBean.DataBean.ListBean> data;

    public OutLineClassListAdapter(int layoutResId, List<OutLineGoodsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    public void setNewData(List<OutLineGoodsListBean.DataBean.ListBean> data) {
        super.setNewData(data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OutLineGoodsListBean.DataBean.ListBean item) {
        helper.setText(R.id.good_news_title, item.getTitle());
        helper.setText(R.id.time_stime, item.getOnline_start());
        helper.setText(R.id.good_news_buy_num, item.getSale_num() + "人购买");
        //头部设置和 尾部 隐藏
        View topLine = helper.getView(R.id.top_line);
        View bottomline = helper.getView(R.id.bottom_line);
        // The first row hides its top line and the last row hides its bottom line. With three
        // rows, row 0 shows only a bottom line, row 1 shows both and row 2 shows only a top line,
        // while a single row shows neither.
        if (data.size() == 0) {
            topLine.setVisibility(View.INVISIBLE);
            bottomline.setVisibility(View.INVISIBLE);
        } else {
            if (helper.getAdapterPosition() == 0) {
                topLine.setVisibility(View.INVISIBLE);
            } else {
                topLine.setVisibility(View.VISIBLE);
            }
            if (helper.getAdapterPosition() == (data.size() - 1)) {
                bottomline.setVisibility(View.INVISIBLE);
            } else {
                bottomline.setVisibility(View.VISIBLE);
            }
        }
        //新增标签
        TextView huiyuanShowTag = helper.getView(R.id.huiyuan_show_tag);

        if (null != item.getHy_msg()) {
            if (!item.getHy_msg().isEmpty()) {
                helper.setText(R.id.huiyuan_show_tag, item.getHy_msg());
                huiyuanShowTag.setVisibility(View.VISIBLE);
            } else {
                huiyuanShowTag.setVisibility(View.GONE);
            }
        } else {
            huiyuanShowTag.setVisibility(View.GONE);
        }
        TextView viewById = helper.getView(R.id.good_news_buy_price);
        // 实际支付
        String preference = item.getPrice();
        //大金额
        if (preference.isEmpty() || Double.parseDouble(preference) == 0.0) {
            viewById.setText("免费");

        } else {
            viewById.setText("¥" + item.getPrice());
        }
        //添加中划线
        TextView viewByIdPre = helper.getView(R.id.good_news_buy_pre_price);
        // The strike-through bit is OR-ed into the paint flags so that the other flags survive.
        viewByIdPre.getPaint().setFlags(viewByIdPre.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 原价
        if (item.getOld_price().isEmpty() || Double.parseDouble(item.getOld_price()) == 0.0) {
            //小金额
            viewByIdPre.setVisibility(View.GONE);

        } else {
            viewByIdPre.setVisibility(View.VISIBLE);
            viewByIdPre.setText((item.getOld_price().isEmpty() || item.getOld_price().isEmpty()) ? "" : "¥" + item.getOld_price());

        }

        //下期上课时间
        TextView goSign = helper.getView(R.id.go_sign);
        TextView goSurpplusTime = helper.getView(R.id.surpplus_time);
        ImageView goodImg = helper.getView(R.id.good_news_img);

        // With no end time, the button always invites sign-up. With an end time, a surplus time
        // that parses to zero or less, such as "0" or "-5", marks the course as ended and swaps
        // the background.
        if (!item.getOnline_end().isEmpty()) {
            //   是否展示倒计时 后端给的结束时间
            if (Float.parseFloat(item.getSurplus_time()) <= 0) {
                goSign.setText("已结束");
                goSign.setBackgroundResource(R.drawable.buy_huinow_bgxxx);

            } else {
                goSign.setText("立即报名");
                goSign.setBackgroundResource(R.drawable.home_gosign_bg);
            }
        } else {
            goSign.setText("立即报名");
            goSign.setBackgroundResource(R.drawable.home_gosign_bg);
        }
        // Any exception from the next-class text is swallowed, and the view is cleared.
        try {
            goSurpplusTime.setText(Html.fromHtml(item.getNowTime()));

        } catch (Exception e) {
            goSurpplusTime.setText("");
        }

        Glide.with(mContext).load(item.getThumb_path()).into(goodImg);

    }


}
