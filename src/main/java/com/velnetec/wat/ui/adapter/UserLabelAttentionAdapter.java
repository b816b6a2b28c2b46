/*
 * Binds interest labels as text chips: checked ones in red, unchecked ones in grey, with the font
 * size chosen from the length of the name. On the first bind the layout's text size is cached in a
 * view tag. Long names use that cached size, so a recycled view that was resized for a short name
 * goes back to the layout size.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserLableByIdListBean;

import java.util.List;

/**
 * 关注标签adapter
 */

public class UserLabelAttentionAdapter extends BaseQuickAdapter<UserLableByIdListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Set by setNewData to the list passed there.
     */
    List<UserLableByIdListBean.DataBean.ListBean> data;

    public UserLabelAttentionAdapter(int layoutResId, List<UserLableByIdListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void setNewData(List<UserLableByIdListBean.DataBean.ListBean> data) {
        super.setNewData(data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLableByIdListBean.DataBean.ListBean item) {
        TextView textView = helper.getView(R.id.text_name);
        // remember the layout's text size the first time this view is bound
        Object defaultSize = textView.getTag(R.id.text_name);
        // The tag is keyed by the view id so it stays separate from the view's plain tag;
        // getTextSize returns the size in pixels as a Float.
        if (defaultSize == null) {
            defaultSize = textView.getTextSize();
            textView.setTag(R.id.text_name, defaultSize);
        }

        textView.setText(item.getName() + "");

        // Only "0" counts as unchecked; any other value, null included, shows the checked style.
        if ("0".equals(item.getChecked())) {
            textView.setTextColor(Color.parseColor("#666666"));
            textView.setBackgroundResource(R.mipmap.selsect_bg_hui);
            // Padding is reset to zero in both branches because setBackgroundResource can apply
            // the drawable's own padding.
            textView.setPadding(0, 0, 0, 0);
        } else {
            textView.setTextColor(Color.parseColor("#E60012"));
            textView.setBackgroundResource(R.mipmap.selsect_bg_red);
            textView.setPadding(0, 0, 0, 0);
        }

        // shorter labels get a larger text size
        if (item.getName().length() <= 4) {
            // setTextSize with a plain number uses sp. Names of up to 4 characters get 14, names
            // of 5 or 6 get 13, and a 7-character name falls through to the cached size.
            textView.setTextSize(14);
        } else if (item.getName().length() == 5) {
            textView.setTextSize(13);
        } else if (item.getName().length() == 6) {
            textView.setTextSize(13);
        } else {
            // The cached size is in pixels, so it is applied with COMPLEX_UNIT_PX; applying it as
            // sp would scale it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float) defaultSize);
        }
    }
}
