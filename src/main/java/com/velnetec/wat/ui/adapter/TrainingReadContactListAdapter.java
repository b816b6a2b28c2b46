/*
 * Lists contacts read for the training form with a name, a phone number and an added mark. The
 * adapter keeps its own reference to the current list and refreshes it in setNewData. For each
 * row, convert reads the added flag through that reference by adapter position.
 */
package com.velnetec.wat.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.TraningContactPhoneBean;

import java.util.List;

public class TrainingReadContactListAdapter extends BaseQuickAdapter<TraningContactPhoneBean, BaseViewHolder> {
    /**
     * The constructor and setNewData fill this field. Rows read their added state from it.
     */
    List<TraningContactPhoneBean> data;

    public TrainingReadContactListAdapter(int layoutResId, List<TraningContactPhoneBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    public void setNewData(List<TraningContactPhoneBean> data) {
        // The field is replaced together with the base list so that both refer to the same list
        // object.
        super.setNewData(data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TraningContactPhoneBean item) {
        helper.setText(R.id.contact_name, item.get_name());
        helper.setText(R.id.contact_tel, item.get_phone());

        ImageView contact_add = helper.getView(R.id.contact_add);

        // The flag is looked up by adapter position rather than taken from item, and only a value
        // of 1 shows the selected image.
        contact_add.setImageResource(data.get(helper.getAdapterPosition()).getHasAdded() == 1 ? R.mipmap.select_pay_red_item : R.mipmap.unselect_pay_red_item);
    }


}
