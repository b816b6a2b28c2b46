/*
 * Fills a ViewFlipper with one inflated card per recommended quick item, each showing title,
 * source, date, time and the section's title and see-more text. Taps are forwarded to a listener:
 * a card tap passes the item's index, and a see-more tap passes nothing. On screens at least twice
 * as tall as they are wide, it also makes each card and the outer hotLling container taller. The
 * listener must be set before any tap, and each setData call appends cards rather than replacing
 * them.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.utils.authnumber.AppUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class QuickGinsengAdapter {

    Context context;
    List<RecommendBean.DataBean.KuaicanBean.ListBean> list;
    Activity activity;
    private DisplayMetrics dm;
    ViewFlipper viewFlipper;
    LinearLayout hotLling;


    public interface QuickGinsengClickLisnener {

        void seeMoreClick();

        /**
         * Receives the position of the tapped card in the list.
         */
        void detialClick(int id);
    }

    QuickGinsengClickLisnener quickGinsengClickLisnener;

    public void setQuickGinsengClickLisnener(QuickGinsengClickLisnener quickGinsengClickLisnener) {
        this.quickGinsengClickLisnener = quickGinsengClickLisnener;
    }

    public QuickGinsengAdapter(Context context, Activity activity, ViewFlipper viewFlipper, LinearLayout hotLling) {
        this.context = context;
        this.activity = activity;
        this.viewFlipper = viewFlipper;
        this.hotLling = hotLling;

    }

    public void setData(RecommendBean.DataBean.KuaicanBean listBeans) {
        this.list = listBeans.getList();
        // If reading the metrics fails or there is no window manager, dm keeps zero sizes; the
        // ratio check below then divides by zero, and its catch leaves the heights unchanged.
        try{
            dm = new DisplayMetrics();
            if (activity.getWindowManager() != null) {
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            }
        }catch (Exception e){


        }
        for (int i = 0; i < list.size(); i++) {
            View view = View.inflate(context, R.layout.marquee_text_item, null);
            ((TextView) view.findViewById(R.id.item_title)).setText(list.get(i).getTitle());
            ((TextView) view.findViewById(R.id.source)).setText(list.get(i).getSource());
            ((TextView) view.findViewById(R.id.date)).setText(list.get(i).getMonth() + list.get(i).getDay());
            ((TextView) view.findViewById(R.id.time)).setText(list.get(i).getAdd_time());
            ((TextView) view.findViewById(R.id.name)).setText(listBeans.getTitle());
            ((TextView) view.findViewById(R.id.look_mor)).setText(listBeans.getSee_more());
            LinearLayout onItemClick = view.findViewById(R.id.on_item_click);
            // Copied into an effectively final local so that each click listener keeps its own
            // index.
            int finalI = i;
            view.findViewById(R.id.on_item_click).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quickGinsengClickLisnener.detialClick(finalI);
                }
            });
            view.findViewById(R.id.look_mor).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quickGinsengClickLisnener.seeMoreClick();
                }
            });
            try{
                //屏幕高宽比不小于2时，加高条目和外层布局
                int i1 = dm.heightPixels / dm.widthPixels;
                if (i1>=2){

                    // The casts require the card's params to be AutoRelativeLayout params and
                    // hotLling to sit in a FrameLayout; any other parent throws
                    // ClassCastException, which the catch absorbs.
                    AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams)onItemClick.getLayoutParams();
                    layoutParams.height = AppUtils.dp2px(activity,215);
                    onItemClick.setLayoutParams(layoutParams);

                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams)hotLling.getLayoutParams();
                    layoutParams1.height = AppUtils.dp2px(activity,215);
                    hotLling.setLayoutParams(layoutParams1);

                }
            }catch (Exception e){


            }

            viewFlipper.addView(view);
        }
    }
}
