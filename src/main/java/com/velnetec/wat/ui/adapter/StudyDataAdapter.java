/*
 * Binds study progress records into list rows with title, start time, current chapter, a progress
 * bar, counts and study time. Only the first row shows the section heading.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;

import java.util.List;

public class StudyDataAdapter extends BaseQuickAdapter<MyStudyScheduleCommonBean, BaseViewHolder> {

    public StudyDataAdapter(int layoutResId, List<MyStudyScheduleCommonBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyStudyScheduleCommonBean item) {
        helper.setText(R.id.title_item, item.getTitle());//标题
        helper.setText(R.id.start_study_item, item.getCtime());//开始学习时间
        helper.setText(R.id.curen_char, item.getFinish_char());
        SeekBar seekbar_char = helper.getView(R.id.seekbar_char);
        // The finish rate arrives as a string and is parsed for the progress bar; for example "45"
        // sets progress 45, and non-numeric text throws NumberFormatException.
        seekbar_char.setProgress(Integer.parseInt(item.getFinish_rate()));
        helper.setText(R.id.zhangjie, item.getYxx());
        helper.setText(R.id.study_time, item.getYx_time());

        TextView show_title = helper.getView(R.id.show_title);
        // The heading shows only at adapter position 0. Both branches are set so that a recycled
        // row that was once first hides the heading again.
        if (helper.getAdapterPosition() == 0) {
            show_title.setVisibility(View.VISIBLE);
        } else {
            show_title.setVisibility(View.GONE);
        }
    }
}
