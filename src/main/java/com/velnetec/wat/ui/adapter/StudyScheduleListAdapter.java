/*
 * Shows study records in one list with two row kinds, chosen by each item's type code. Code 100
 * uses the training layout with a cover image and expiry text, and code 200 uses the course layout
 * with progress text. The constructor registers each code with its layout, and convert switches on
 * the holder's view type to fill the matching views. Both row kinds show an optional section
 * heading taken from the item.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;

import java.util.List;

public class StudyScheduleListAdapter extends BaseMultiItemQuickAdapter<MyStudyScheduleCommonBean, BaseViewHolder> {
    public StudyScheduleListAdapter(List<MyStudyScheduleCommonBean> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from each item's item type, so only items
        // whose type is 100 or 200 have a registered layout here.
        addItemType(100, R.layout.study_tranining_item_layout);
        addItemType(200, R.layout.mystudy_course_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStudyScheduleCommonBean item) {
        switch (helper.getItemViewType()) {
            case 100:
                helper.setText(R.id.hot_title, item.getTitle());
                helper.setText(R.id.hot_descrit, item.getCname());
                // The expiry time is shown followed by the fixed suffix "到期".
                helper.setText(R.id.hot_buy_num, item.getOver_time() + "到期");

                // The same image is used while loading, for a null URL (fallback) and on a load
                // error, so the cover slot shows the same picture in all three cases.
                RequestOptions options_circle = new RequestOptions();
                options_circle.placeholder(R.mipmap.book_boos_picpic);
                options_circle.fallback(R.mipmap.book_boos_picpic);
                options_circle.error(R.mipmap.book_boos_picpic);
                Glide.with(mContext).load(item.getPic()).apply(options_circle).into((ImageView) helper.getView(R.id.hot_img));
                // The VIP tag is always hidden for this row kind.
                helper.getView(R.id.vip_show_tag).setVisibility(View.GONE);

                TextView my_class_title = helper.getView(R.id.my_class_title);
                // The heading is hidden for a null or empty title. Both states are set so that
                // recycled rows do not keep an old heading.
                if (item.getModleTitle() == null || item.getModleTitle().isEmpty()) {
                    my_class_title.setVisibility(View.GONE);
                } else {
                    my_class_title.setVisibility(View.VISIBLE);
                    my_class_title.setText(item.getModleTitle());
                }
                break;
            case 200:
                // A second name is needed because both case blocks share one switch scope, where
                // declaring my_class_title again would not compile.
                TextView my_class_title1 = helper.getView(R.id.my_class_title);
                if (item.getModleTitle() == null || item.getModleTitle().isEmpty()) {
                    my_class_title1.setVisibility(View.GONE);
                } else {
                    my_class_title1.setVisibility(View.VISIBLE);
                    my_class_title1.setText(item.getModleTitle());
                }

                helper.setText(R.id.study_2_title, item.getTitle());
                // This label is fixed text; the progress text next to it comes from the item's
                // getYxx value.
                helper.setText(R.id.study_2_study_ed, "已学习");
                helper.setText(R.id.study_2_seek, item.getYxx());
                break;
        }
    }
}
