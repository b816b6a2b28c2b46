/*
 * Builds a row of menu tiles inside a caller-supplied LinearLayout, one tile per menu entry, with
 * the gap between tiles sized so that four or five tiles span the screen width. Each setData call
 * clears and rebuilds the row, and tapping a tile reports its index to the listener set with
 * setFiveMenuOnItemClickListener.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WindowUtils;

import java.util.List;

public class RecommendFiveMenuAdapter {
    int recommed_head_five_menu_item;
    Context context;
    Activity activity;
    /**
     * Starts at 5 and keeps its last value whenever setData receives anything other than "4" or
     * "5".
     */
    int menuNum = 5;
    LinearLayout fiveMenuLl;
    /**
     * Must be set before any tile is tapped, because the click handler calls it directly.
     */
    FiveMenuOnItemClickListener fiveMenuOnItemClickListener;
    private int margin;
    List<RecommendBean.DataBean.Menu_cateEntity> menu_cate;

    public RecommendFiveMenuAdapter(Context context, Activity activity, int recommed_head_five_menu_item, LinearLayout fiveMenuLl) {
        this.recommed_head_five_menu_item = recommed_head_five_menu_item;
        this.fiveMenuLl = fiveMenuLl;
        this.context = context;
        this.activity = activity;
    }


    public void setData(List<RecommendBean.DataBean.Menu_cateEntity> menu_cate, String five_or_four) {
        // Clearing first lets repeated setData calls replace the row instead of appending to it.
        fiveMenuLl.removeAllViews();
        if ("4".equals(five_or_four)) {
            menuNum = 4;
        }else  if ("5".equals(five_or_four)) {
            menuNum = 5;
        }
        int screenWidth = WindowUtils.getScreenWidth(context);
        if (activity == null) {
            margin = 0;
        } else {
            // Gap = (screen width − 28 design units of padding − menuNum × 60) ÷ (menuNum − 1),
            // truncated. If the adapted values were 42 px and 90 px on a 1080 px screen with 5
            // tiles, then margin = (1080 − 42 − 450) / 4 = 147.
            margin = (screenWidth - ScreenUtil.dpAdapt(activity, 14 * 2, Contact.DESGINWIDTH)
                    - (menuNum * ScreenUtil.dpAdapt(activity, 60f, Contact.DESGINWIDTH))) / (menuNum - 1);
        }

        // One tile is added per entry, whatever menuNum is.
        for (int i = 0; i < menu_cate.size(); i++) {
            View inflate = View.inflate(context, recommed_head_five_menu_item, null);
            ImageView iv1 = (ImageView) inflate.findViewById(R.id.dic3_icon1);
            if (activity != null && !activity.isDestroyed()) {
                Glide.with(activity).load(menu_cate.get(i).getIcon())
                        .transition(WatGlideConfigUtil.getTransitionOption())
                        .into(iv1);
            }

            TextView tv1 = (TextView) inflate.findViewById(R.id.dic3_tv1);
            tv1.setText(menu_cate.get(i).getTitle());
            LinearLayout tabtab = (LinearLayout) inflate.findViewById(R.id.tabtab1);
            //去掉左面
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) tabtab.getLayoutParams();
            // The first tile sits flush left, and each later tile is spaced by margin.
            if (i == 0) {
                layoutparams.leftMargin =  0;
            } else {
                layoutparams.leftMargin = margin;
            }
            tabtab.setLayoutParams(layoutparams);
            fiveMenuLl.addView(inflate);

            // Copies the index so the click handler reports this tile's position.
            int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fiveMenuOnItemClickListener.ItemClick(finalI);
                }
            });
        }

    }

    public void setFiveMenuOnItemClickListener(FiveMenuOnItemClickListener fiveMenuOnItemClickListener) {
        this.fiveMenuOnItemClickListener = fiveMenuOnItemClickListener;
    }

    public interface FiveMenuOnItemClickListener {
        void ItemClick(int position);
    }


}
