/*
 * Lists playlist entries with their title and goods type name. The title is coloured when the
 * row's adapter position equals the current player index held by the shared ServiceModel. Each
 * row's lock view forwards taps to the LockListener given through setLockListener. The adapter
 * keeps its own reference to the list passed in so it can compare row positions against its size.
 */
package com.velnetec.wat.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.AudioListBean;
import com.velnetec.wat.data.media.ServiceModel;

import java.util.List;

public class AudioTabListAdaper extends BaseQuickAdapter<AudioListBean.DataBean.PlayListBean, BaseViewHolder> {


    List<AudioListBean.DataBean.PlayListBean> data;

    public AudioTabListAdaper(int layoutResId, List<AudioListBean.DataBean.PlayListBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AudioListBean.DataBean.PlayListBean item) {
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.type_, item.getGoods_type_name());
        // The highlight is recomputed on every bind, so the list must be refreshed after the
        // current index changes for the colour to move.
        if (ServiceModel.getInstance().getCurrentPlayerIndex() == helper.getAdapterPosition()) {
            helper.setTextColor(R.id.title, Color.parseColor("#C8A063"));
        }else {
            helper.setTextColor(R.id.title, Color.parseColor("#333333"));
        }
        final TextView lockView = helper.getView(R.id.lock_un);
        if (helper.getAdapterPosition() == data.size() - 1) {
            lockView.setVisibility(View.VISIBLE);
        } else {
            lockView.setVisibility(View.GONE);
        }
        lockView.setVisibility(View.GONE);
        helper.setOnClickListener(R.id.lock_un, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Requires a listener to have been set. The callback carries no position, so the
               // receiver cannot tell which row was tapped.
               lockListener.onClick();
            }
        });

    }

    LockListener lockListener;
    public void setLockListener(LockListener lockListener){
        this.lockListener=lockListener;

    }

    public interface LockListener{
        void onClick();
    }


}
