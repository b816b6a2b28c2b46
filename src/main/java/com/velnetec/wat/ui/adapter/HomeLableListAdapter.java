/*
 * Supplies one TextView per entry to a FlowLayout tag view: red text for the entry at the
 * remembered selected index and grey for all others, on a shared rounded background. The selection
 * is a plain field. setCurrentPostion only stores it, so the new colour shows only when getView
 * runs again for each tag.
 */
package com.velnetec.wat.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeNavIndexBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HomeLableListAdapter extends TagAdapter<HomeNavIndexBean.DataBean.ListBean> {
    Context context;
    /**
     * Index of the red tag. It starts at 0, so the first tag is red before any selection is set.
     * An index past the list end highlights nothing.
     */
    int mSelePosition=0;
    public HomeLableListAdapter(Context context, List<HomeNavIndexBean.DataBean.ListBean> tabList) {
        super(tabList);
        this.context=context;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, HomeNavIndexBean.DataBean.ListBean listBean) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(dpToPx(18), dpToPx(6), dpToPx(18), dpToPx(6));
        tv.setBackgroundResource(R.drawable.serach_bg);
        tv.setText(listBean.getName());
        if (i==mSelePosition){
            tv.setTextColor(Color.parseColor("#E60012"));
        }else {
            tv.setTextColor(Color.parseColor("#666666"));
        }
        return tv;
    }

    /**
     * Uses the system display metrics rather than the context's. For example, 18 dp on a
     * 3.0-density screen gives 54 px, and the cast drops any fraction.
     */
    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());

    }
    public void setCurrentPostion(int postion){
        mSelePosition=postion;
    }
}
