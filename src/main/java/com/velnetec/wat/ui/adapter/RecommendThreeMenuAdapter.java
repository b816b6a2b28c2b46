/*
 * Builds a row of card tiles inside a caller-supplied LinearLayout from a menu's list, splitting
 * the screen width evenly into three columns with small gaps. Each card shows a title and
 * subtitle, and its background comes from an image that Glide loads as a bitmap after the card has
 * already been added. Each setData call clears and rebuilds the row. Taps report the card's index
 * to the listener set with setThreeMenuOnItemClickListener.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.ui.widget.adapter.ScreenUtil;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WindowUtils;

import java.util.List;

public class RecommendThreeMenuAdapter {
    int recommed_head_three_menu_item;
    Context context;
    Activity activity;
    /**
     * Column count used only in the width formula; the loop adds one card per list entry.
     */
    int menuNum = 3;
    LinearLayout threeMenuLl;
    /**
     * Must be set before any card is tapped, because the click handler calls it directly.
     */
    ThreeMenuOnItemClickListener threeMenuOnItemClickListener;
    List<RecommendBean.DataBean.Menu_cateEntity> menu_cate;
    private int itemWidth;

    public RecommendThreeMenuAdapter(Context context, Activity activity, int recommed_head_three_menu_item, LinearLayout threeMenuLl) {
        this.recommed_head_three_menu_item = recommed_head_three_menu_item;
        this.threeMenuLl = threeMenuLl;
        this.context = context;
        this.activity = activity;
    }


    public void setData(RecommendBean.DataBean.NewMenuBean newMenu) {
        // Clearing first lets repeated setData calls replace the cards instead of appending to
        // them.
        threeMenuLl.removeAllViews();
        int screenWidth = WindowUtils.getScreenWidth(context);
        if (activity== null) {
            itemWidth = 0;
        } else {
            // Width = (screen − 28 design units of padding − (menuNum − 1) × 5 gap units) ÷
            // menuNum, truncated. With adapted values of 42 px and 15 px on a 1080 px screen,
            // itemWidth = (1080 − 42 − 15) / 3 = 341. A null activity gives a width of 0.
            itemWidth = (screenWidth - ScreenUtil.dpAdapt(activity, 14 * 2, Contact.DESGINWIDTH) - ScreenUtil.dpAdapt(activity, 5 * (menuNum - 1), Contact.DESGINWIDTH)) / menuNum;
        }

        for (int i = 0; i < (newMenu.getList().size()); i++) {
            View inflate = View.inflate(context, recommed_head_three_menu_item, null);
            TextView caijia_title = (TextView) inflate.findViewById(R.id.caijia_title);
            TextView caijia_sub = (TextView) inflate.findViewById(R.id.caijia_sub);
            LinearLayout three_ll = inflate.findViewById(R.id.three_ll);
            caijia_title.setText((newMenu.getList().get(i).getTitle()));
            caijia_sub.setText((newMenu.getList().get(i).getDesc()));
            if (activity != null && !activity.isDestroyed()) {
                // The bitmap arrives asynchronously and becomes the card's background once ready;
                // a failed load leaves the card without a background image, and a null or
                // destroyed activity requests none at all.
                Glide.with(activity).asBitmap().load(newMenu.getList().get(i).getBg())
                        .transition(WatGlideConfigUtil.getTransitionOption())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                BitmapDrawable bd = new BitmapDrawable(resource);
                                three_ll.setBackground(bd);
                            }
                        });
            }

            //去掉左面
            LinearLayout.LayoutParams layoutparams = (LinearLayout.LayoutParams) three_ll.getLayoutParams();
            // The first card sits flush left, and each later card gets a 5 dp left gap.
            if (i == 0) {
                layoutparams.leftMargin = 0;
            } else {
                layoutparams.leftMargin = (DensityUtil.dp2px(5));
            }
            // Sets an exact pixel width that overrides the width given in the item layout.
            layoutparams.width = (itemWidth);

            three_ll.setLayoutParams(layoutparams);
            threeMenuLl.addView(inflate);

            // Copies the index so the click handler reports this card's position.
            int finalI = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    threeMenuOnItemClickListener.ItemClick(finalI);
                }
            });
        }

    }

    public void setThreeMenuOnItemClickListener(ThreeMenuOnItemClickListener threeMenuOnItemClickListener) {
        this.threeMenuOnItemClickListener = threeMenuOnItemClickListener;
    }

    public interface ThreeMenuOnItemClickListener {
        void ItemClick(int position);
    }

}
