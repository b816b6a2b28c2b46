/*
 * Lists month strings and marks the one at the stored position with its own background and text
 * colour.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;

import java.util.List;

public class OutLineClassMouthMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first month is highlighted until setCurrentPostion is called.
     */
    int postion;

    public OutLineClassMouthMenuAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tv = helper.getView(R.id.mouth_item);
        helper.setText(R.id.mouth_item, item.toString());
        // Both branches set the text colour and the background, so a recycled view never keeps the
        // highlight of an earlier row.
        if (postion == helper.getAdapterPosition()) {
            tv.setBackgroundResource(R.drawable.calcar_item_bg);
            tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    //用以更新View的函数方法
    public void setCurrentPostion(int postion) {
        this.postion = postion;
    }
}
