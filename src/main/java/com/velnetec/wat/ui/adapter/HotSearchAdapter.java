/*
 * Fills a ViewFlipper with one single-line, end-ellipsized TextView per hot-search string and
 * reports taps through a callback interface. It is not a RecyclerView adapter. setData builds all
 * views at once, and the listener field is only read when a tap happens.
 */
package com.velnetec.wat.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 热搜适配器
 */
public class HotSearchAdapter {
    /**
     * The context is used only to construct the TextViews. The flipper is owned by the caller and
     * receives every view.
     */
    Context context;
    ViewFlipper topViewFlipper;
    HotSearchClickListener hotSearchClickListener;

    public HotSearchAdapter(Context context, ViewFlipper topViewFlipper) {
        this.context = context;
        this.topViewFlipper = topViewFlipper;
    }

    /**
     * Views are appended after any children the flipper already holds. An empty list adds nothing.
     */
    public void setData(final List<String> hotsearch) {
        for (int i = 0; i < hotsearch.size(); i++) {
            TextView textView = new TextView(context);
            textView.setText(hotsearch.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.LEFT| Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#99ffffff"));
            topViewFlipper.addView(textView);
            // The loop index is copied into a final local so each click handler keeps its own
            // position.
            final int finalI=i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at tap time, so setHotSearchClickListener must be
                    // called before the first tap. It may still be called after setData.
                    hotSearchClickListener.HotSearchClick(finalI,hotsearch.get(finalI));
                }
            });
        }
    }

    public void setHotSearchClickListener(HotSearchClickListener hotSearchClickListener) {
        this.hotSearchClickListener = hotSearchClickListener;
    }
    public interface HotSearchClickListener {
        void HotSearchClick(int postion,String text);
    }
}
