/*
 * Shows the user's saved contacts with a selection mark and an add button on every row, plus a
 * clear-record button on the last row only. Both buttons forward the row's current adapter
 * position to the listener. That listener must be set through setTrainingContactClickListener
 * before any tap.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.TelBookBean;

import java.util.List;

/**
 * 我的联系人列表
 */

public class TrainingContactListAdapter extends BaseQuickAdapter<TelBookBean.DataEntity, BaseViewHolder> {
    /**
     * The same list object given to the base class; here it is used only to find the last
     * position.
     */
    List<TelBookBean.DataEntity> data;

    public TrainingContactListAdapter(int layoutResId, List<TelBookBean.DataEntity> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TelBookBean.DataEntity item) {
        helper.setText(R.id.contact_name, item.getName());
        helper.setText(R.id.contact_tel, item.getPhone());


        ImageView contact_select = helper.getView(R.id.contact_select);
        ImageView contact_add = helper.getView(R.id.contact_add);

        TextView clear_recored = helper.getView(R.id.clear_recored);

        // Only an ischeck value of 1 shows the selected image.
        if (item.getIscheck() == 1) {
            contact_select.setImageResource(R.mipmap.select_pay_red_item);
        } else {
            contact_select.setImageResource(R.mipmap.unselect_pay_red_item);
        }
        // Only the last position shows the clear button; for example, with 3 contacts only
        // position 2 shows it.
        if (helper.getAdapterPosition() == data.size() - 1) {
            clear_recored.setVisibility(View.VISIBLE);
        } else {
            clear_recored.setVisibility(View.GONE);
        }

        // The position is read when the tap happens, not at bind time, so it follows any moves
        // made since binding. RecyclerView returns NO_POSITION (-1) while an update is still
        // pending.
        contact_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainingContactClickListener.addContact(helper.getAdapterPosition());
            }
        });

        clear_recored.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trainingContactClickListener.clearContact(helper.getAdapterPosition());
            }
        });
    }

    /**
     * Public callback used by both buttons; it is null until set.
     */
    public TrainingContactClickListener trainingContactClickListener;

    public void setTrainingContactClickListener(TrainingContactClickListener trainingContactClickListener) {
        this.trainingContactClickListener = trainingContactClickListener;
    }

    /**
     * Both methods receive the adapter position of the tapped row.
     */
    public interface TrainingContactClickListener {
        void addContact(int position);

        void clearContact(int position);
    }


}
