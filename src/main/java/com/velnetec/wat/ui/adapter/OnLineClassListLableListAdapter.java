/*
 * Builds one tag view per first-level category in a flow layout, and gives the tag at the stored
 * selected index a different text colour from the rest. The selection is kept in mSelePosition,
 * which starts at 0 and is changed through setCurrentPostion.
 */
package com.velnetec.wat.ui.adapter;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * desc : 线上课程的一级  引流流式布局
 */
public class OnLineClassListLableListAdapter extends TagAdapter<CateingCampCateBean.DataBean.ListBean> {

    FragmentActivity activity;
    int mSelePosition = 0;

    public OnLineClassListLableListAdapter(FragmentActivity activity, List<CateingCampCateBean.DataBean.ListBean> tabList) {
        super(tabList);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, CateingCampCateBean.DataBean.ListBean s) {

        TextView tv = new TextView(activity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Padding of 18dp by 6dp goes through dpToPx, which truncates: at a density of 2.75, 18dp
        // gives 49.5, stored as 49 pixels.
        tv.setPadding(dpToPx(18), dpToPx(6), dpToPx(18), dpToPx(6));
        tv.setBackgroundResource(R.drawable.serach_bg);
        tv.setText(s.getTitle());
        // The colour is decided when the view is built, so a new selection shows only after the
        // flow layout asks for its views again.
        if (position == mSelePosition) {
            tv.setTextColor(Color.parseColor("#E60012"));
        } else {
            tv.setTextColor(Color.parseColor("#666666"));
        }
        return tv;
    }

    //将dp转成px
    public static int dpToPx(int dp) {
        //通过获取系统资源，获取屏幕参数，调用 applyDimension 方法将dp转为为px
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem()
                .getDisplayMetrics());
    }

    //用以更新View的函数方法
    public void setCurrentPostion(int postion) {
        // Only stores the index; nothing here redraws the tags.
        this.mSelePosition = postion;
    }
}
