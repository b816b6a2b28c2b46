/*
 * Shows each tag name in a text view and shrinks the font for longer names.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyLabelInfoBean;

import java.util.List;

public class MyLabelListAdapter extends BaseQuickAdapter<MyLabelInfoBean.DataBean.TagsBean, BaseViewHolder> {


    public MyLabelListAdapter(int layoutResId, List<MyLabelInfoBean.DataBean.TagsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLabelInfoBean.DataBean.TagsBean item) {
        TextView tv = helper.getView(R.id.text_name);
        tv.setText(item.getName() + "");
        // Names of up to four characters get 14sp and names of five or six get 13sp; longer names
        // set no size, so they keep the layout's size or whatever a recycled view last had.
        if (item.getName().length() <= 4) {
            tv.setTextSize(14);
        } else if (item.getName().length() == 5) {
            tv.setTextSize(13);
        } else if (item.getName().length() == 6) {
            tv.setTextSize(13);

        }


    }
}
