/*
 * Binds message rows: a numbered title line, content, send time, a details link, and a dot marker.
 * The type and status codes decide whether the link and the dot are shown.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MessageListBean;

import java.util.List;

public class MessageListAdapter extends BaseQuickAdapter<MessageListBean.DataBean.ListBean, BaseViewHolder> {
    public MessageListAdapter(int layoutResId, @Nullable List<MessageListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean.DataBean.ListBean item) {
        // Combines the 1-based position, class type and title. At position 2, with class type "A"
        // and title "B", it shows "3.A | B".
        helper.setText(R.id.hot_title, (helper.getAdapterPosition() + 1) + "." + item.getClass_type() + " | " + item.getTitle());
        helper.setText(R.id.message_content, item.getContent());
        helper.setText(R.id.message_time, item.getSend_time());
        TextView detial_look = helper.getView(R.id.detial_look);
        TextView readcril = helper.getView(R.id.readcril);
        // Type "0" hides the details link and any other value shows it. A null type throws.
        if (item.getType().equals("0")) {
            detial_look.setVisibility(View.GONE);
        } else {
            detial_look.setVisibility(View.VISIBLE);
        }
        // Status "2" hides the readcril dot and every other status shows it. Both are set each
        // time so recycled rows do not keep old state.
        if (item.getStatus().equals("2")) {
            readcril.setVisibility(View.GONE);
        } else {
            readcril.setVisibility(View.VISIBLE);
        }

    }
}
