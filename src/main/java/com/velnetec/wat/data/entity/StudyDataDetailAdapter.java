/*
 * Binds study entries into list rows. For each row, convert sets the title, the item's getCharX
 * value with " >>" appended, the time, and a percentage. It also picks one icon for every row from
 * the adapter-wide content_type and shows the header title only on the first row. setContextType
 * should run before rows bind, because the default of 0 matches no icon branch. Rows that are
 * already bound keep their icon until they are bound again.
 */
package com.velnetec.wat.data.entity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;

import java.util.List;

public class StudyDataDetailAdapter extends BaseQuickAdapter<StudyInfoBean.DataBean.SlistBean, BaseViewHolder> {
    int content_type;
    public StudyDataDetailAdapter(int layoutResId, List<StudyInfoBean.DataBean.SlistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyInfoBean.DataBean.SlistBean item) {
        helper.setText(R.id.study_record_title,item.getTitle());
        helper.setText(R.id.go_tag,item.getCharX()+" >>");
        helper.setText(R.id.study_record_longtime,item.getTime());
        // Appends a percent sign to the item's value, so 75 shows as "75%".
        helper.setText(R.id.study_record_hadstudy,item.getFinish_rate()+"%");
        TextView learn_time = helper.getView(R.id.study_record_longtime);
        TextView show_title = helper.getView(R.id.show_title);
        ImageView file_logo = helper.getView(R.id.file_logo);

        if(content_type==3){
            Glide.with(mContext).load(R.mipmap.gra_icon_study_gry).into(file_logo);
            learn_time.setVisibility(View.GONE);
        }
        if(content_type==1){
            Glide.with(mContext).load(R.mipmap.audio_icon_study).into(file_logo);
        }
        if(content_type==2){
            Glide.with(mContext).load(R.mipmap.video_icon_study_gry).into(file_logo);
        }
        // Position 0 gets the header, and every other row hides it, which also resets recycled
        // views.
        if(helper.getAdapterPosition()==0){
            show_title.setVisibility(View.VISIBLE);
        }else{
            show_title.setVisibility(View.GONE);
        }
    }

    public void setContextType(int content_type) {
        this.content_type=content_type;
    }
}
