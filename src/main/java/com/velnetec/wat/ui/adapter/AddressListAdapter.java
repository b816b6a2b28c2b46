/*
 * Binds each address entry to a row and forwards taps on its edit area. The default badge is
 * hidden when the entry's is_default value is the string "0". The row shows the name, the phone
 * number and a space-joined province, city, district and street line. A tap on the edit area
 * passes the holder's position to the listener set through setEditAdressListener.
 */
package com.velnetec.wat.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.AdressListBean;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<AdressListBean.DataBean.ListBean, BaseViewHolder> {
    public AddressListAdapter(int layoutResId, List<AdressListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, AdressListBean.DataBean.ListBean item) {
        TextView lookNum = helper.getView(R.id.add_defult);
        LinearLayout newsTitle = helper.getView(R.id.edit_address);
        lookNum.setVisibility("0".equals(item.getIs_default()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.add_name, item.getTruename());
        helper.setText(R.id.add_phone, item.getPhone());
        // Joins the three region names and the street with single spaces, e.g. regions A, B, C and
        // street "12 Road" give "A B C 12 Road". Each of the three region objects must be
        // non-null.
        helper.setText(R.id.add_detialaddress, item.getProvince().getName() + " " + item.getCity().getName() + " " + item.getDistrict().getName() + " " + item.getAddress());
        newsTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read when the tap happens rather than captured at bind time, so
                // it stays correct after rows move. A listener must be set before the first tap.
                editAdressListener.click(helper.getAdapterPosition());
            }
        });

    }

    public void setEditAdressListener(EditAdressListener editAdressListener) {
        this.editAdressListener = editAdressListener;
    }

    EditAdressListener editAdressListener;

    public interface EditAdressListener {
        void click(int position);
    }
}
