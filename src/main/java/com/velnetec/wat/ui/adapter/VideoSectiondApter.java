/*
 * Binds each row of a section list: it fills the title and chapter name, picks an access indicator
 * from the item's free and bought flags, and highlights the row when the item is checked.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.AudioListBean;

import java.util.List;

public class VideoSectiondApter extends BaseQuickAdapter<AudioListBean.DataBean.ShowListBean, BaseViewHolder> {

    public VideoSectiondApter(int layoutResId,@Nullable List<AudioListBean.DataBean.ShowListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AudioListBean.DataBean.ShowListBean item) {
        helper.setText(R.id.title_study,item.getTitle());
        helper.setText(R.id.part_name,item.getZj_name());
        String is_free = item.getIs_free();
        String is_buy = item.getIs_buy();
        ImageView study_img = helper.getView(R.id.study_img);
        TextView study_tv = helper.getView(R.id.study_tv);
        // The free flag is tested before the bought flag, so an item that is both free and bought
        // takes the free branch and shows its free label, not the bought state.
        if("1".equals(is_free)){//免费
            study_img.setVisibility(View.GONE);
            helper.setText(R.id.study_tv, item.getFree_name());
            // The label text is set first and then hidden when the free name is empty, so an empty
            // name leaves no blank gap in the row.
            study_tv.setVisibility(item.getFree_name().isEmpty()?View.GONE:View.VISIBLE);
        }else if("1".equals(is_buy)){//已购买
            study_img.setVisibility(View.GONE);
            study_tv.setVisibility(View.GONE);
        }else{
            study_img.setVisibility(View.VISIBLE);
            study_tv.setVisibility(View.GONE);
        }
        LinearLayout linearLayout = helper.getView(R.id.item_onclick);
        TextView titlee = helper.getView(R.id.title_study);
        // Both branches set both the background and the title colour, so a recycled row never
        // keeps the look of the item it showed before.
        if (item.isChecked()) {
            linearLayout.setBackgroundResource(R.drawable.video_item_bg);
            titlee.setTextColor(Color.parseColor("#E60012"));
        }else{
            linearLayout.setBackgroundResource(R.drawable.video_item_bg_gay);
            titlee.setTextColor(Color.parseColor("#000000"));
        }
    }
}
