/*
 * Binds role labels as selectable chips. A checked value of "1" gives red text, the selected
 * background and a visible tag icon. Any other value gives grey text and the unselected
 * background, with the icon hidden.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserLableListBean;

import java.util.List;

public class UserLabelIdentityAdapter extends BaseQuickAdapter<UserLableListBean.DataBean.ListBean, BaseViewHolder> {
    public UserLabelIdentityAdapter(int layoutResId, List<UserLableListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLableListBean.DataBean.ListBean item) {
        TextView textView = helper.getView(R.id.text_name);
        ImageView text_tag = helper.getView(R.id.text_tag);


        // Compared as a string, so null counts as unchecked. Every branch sets all three views so
        // that recycled rows are fully reset.
        if ("1".equals(item.getChecked())) {
            textView.setBackgroundResource(R.drawable.selectrole_item_bg);
            textView.setTextColor(Color.parseColor("#E60012"));
            text_tag.setVisibility(View.VISIBLE);
        } else {
            textView.setBackgroundResource(R.drawable.selectroleun_item_bg);
            textView.setTextColor(Color.parseColor("#666666"));
            text_tag.setVisibility(View.GONE);
        }
        textView.setText(item.getName());
    }
}
