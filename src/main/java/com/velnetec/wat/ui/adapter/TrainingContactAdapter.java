/*
 * A plain ListView adapter that shows contacts with a name, a phone number and one shared price.
 * Each getView call inflates a new row instead of reusing convertView. A long press forwards the
 * row position to the listener given in the constructor.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.TraningContactPhoneBean;

import java.util.List;

public class TrainingContactAdapter extends BaseAdapter {
    List<TraningContactPhoneBean> list;
    Activity activity;
    /**
     * One price string shared by every row and shown as "¥ " followed by the value.
     */
    String price;
    TrainingContactItemClickListener trainingContactItemClickListener;

    public TrainingContactAdapter(Activity activity, String price, List<TraningContactPhoneBean> list, TrainingContactItemClickListener trainingContactItemClickListener) {
        this.list = list;
        this.activity = activity;
        this.price = price;
        this.trainingContactItemClickListener = trainingContactItemClickListener;
    }

    @Override
    public int getCount() {
        // The row count is the size of the list passed to the constructor.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // The item is null and the id below is 0, so rows are identified only by the position
        // passed to the listener.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView is not used, so every call builds a fresh row.
        View v = View.inflate(viewGroup.getContext(), R.layout.info_concon_training_item, null);
        TextView name_item = (TextView) v.findViewById(R.id.name_item);
        TextView price_item = (TextView) v.findViewById(R.id.price_item);
        TextView phone_item = (TextView) v.findViewById(R.id.phone_item);

        name_item.setText(list.get(position).get_name());
        phone_item.setText(list.get(position).get_phone());
        price_item.setText("¥ " + price);

        // The position comes from getView's parameter. Returning false leaves the long press
        // marked as not handled.
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                trainingContactItemClickListener.click(position);
                return false;
            }
        });
        return v;
    }


    /**
     * Receives the position of the long-pressed contact row.
     */
    public interface TrainingContactItemClickListener {
        void click(int postion);
    }

}
