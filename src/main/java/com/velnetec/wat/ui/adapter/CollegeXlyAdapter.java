/*
 * Feeds a list-style view with Xly entries: each getView call inflates a new row, fills the title,
 * cname and go_study, and attaches a click handler. A click turns the entry's link_type, link and
 * wechat_id into a WatJumpBean and hands it with the activity to WatJump.agreementJump.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

import java.util.ArrayList;
import java.util.List;

public class CollegeXlyAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list itself, so getCount follows
     * that list's current size.
     */
    List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list=new ArrayList<>();
    Activity activity;
    Context context;

    public CollegeXlyAdapter(Context context, Activity activity, List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list) {
        this.xly_list=xly_list;
        this.activity=activity;
        this.context=context;

    }

    @Override
    public int getCount() {
        return xly_list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index boxed as an object, not the entry at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With a null root, the row's own layout_ attributes are not applied.
        View inflate = View.inflate(parent.getContext(), R.layout.item_study_xly,null);
        TextView study_join_title = (TextView) inflate.findViewById(R.id.study_join_title);
        TextView study_join_num = (TextView) inflate.findViewById(R.id.study_join_num);
        TextView study_join_go = (TextView) inflate.findViewById(R.id.study_join_go);
        RelativeLayout study_join_item_onclick = (RelativeLayout) inflate.findViewById(R.id.study_join_item_onclick);

        study_join_title.setText(xly_list.get(position).getTitle());
        study_join_num.setText(xly_list.get(position).getCname());
        study_join_go.setText(xly_list.get(position).getGo_study());

        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener reads the list at click time using the captured position; link_type
                // must be an integer string for Integer.parseInt, for example "2" becomes 2.
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(Integer.parseInt(xly_list.get(position).getLink_type())).setLink(xly_list.get(position).getLink()).setWechat_id(xly_list.get(position).getWechat_id());
                WatJump.agreementJump(activity, watJumpBean);
            }
        });
        return inflate;
    }
}
