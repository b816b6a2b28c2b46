/*
 * Supplies the category tag views for a flow layout. Each call inflates a new check_subitem view,
 * sets the title and colours it red or grey depending on the item's checked flag. The view built
 * last is kept in a field and is what getView returns.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 训练营-分类标签
 */


public class TabFlowAdapter extends TagAdapter<CateingCampCateBean.DataBean.ListBean> {
    /**
     * Holds the most recently inflated tag view; getView returns this field.
     */
    private View inflate;
    Context mContext;
    Activity activity;

    public TabFlowAdapter(List<CateingCampCateBean.DataBean.ListBean> datas, Context context, Activity activity) {
        super(datas);
        this.mContext = context;
        this.activity = activity;
    }


    @Override
    public View getView(FlowLayout parent, int position, CateingCampCateBean.DataBean.ListBean o) {
        // without a context the last inflated view is returned
        if (mContext != null) {
            inflate = View.inflate(mContext, R.layout.check_subitem, null);

            TextView showtitle = (TextView) inflate.findViewById(R.id.showtitle);

            showtitle.setText(o.getTitle());


            // A checked tag gets red text and the red background; an unchecked tag gets grey text
            // and the grey background.
            if (o.isChecked()) {
                showtitle.setBackgroundResource(R.drawable.check_subitem_redbg);//背景
                showtitle.setTextColor(Color.parseColor("#E60012"));
            } else {
                showtitle.setBackgroundResource(R.drawable.check_subitem_gaybg);//背景
                showtitle.setTextColor(Color.parseColor("#666666"));
            }
        }
        // If no view has been inflated yet, the field is still null, and that is what a call
        // without a context returns.
        return inflate;
    }

}
