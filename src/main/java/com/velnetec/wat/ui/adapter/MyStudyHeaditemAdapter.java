/*
 * Fills the header cells of the study page with a title and a number, and makes each cell open its
 * link through WatJump when tapped.
 */
package com.velnetec.wat.ui.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyStudyV1Bean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.utils.WatJump;

import java.util.List;

/**
 * desc :   我的学习页  头部适配器
 */

public class MyStudyHeaditemAdapter extends BaseQuickAdapter<MyStudyV1Bean.DataEntity.HeaderEntity, BaseViewHolder> {

    public MyStudyHeaditemAdapter(int layoutResId, List<MyStudyV1Bean.DataEntity.HeaderEntity> datas) {

        super(layoutResId, datas);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MyStudyV1Bean.DataEntity.HeaderEntity item) {

        helper.setText(R.id.black_title_bottom, item.getTitle());
        helper.setText(R.id.red_title_top, item.getNumber());
        // The link type string is parsed only when the cell is tapped, so a non-numeric value
        // throws NumberFormatException on tap rather than while binding.
        helper.getView(R.id.item_onclick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击事件的处理

                WatJumpBean jumpBean = new WatJumpBean().setLink_type(Integer.parseInt(item.getLink_type()))
                        .setLink(item.getLink())
                        .setWechat_id(item.getWechat_id());
                // Requires mContext to be an Activity; any other context makes this cast throw
                // ClassCastException on tap.
                WatJump.agreementJump(((Activity) mContext), jumpBean);

            }
        });


    }
}
