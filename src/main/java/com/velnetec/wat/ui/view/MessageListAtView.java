/*
 * Beyond BaseView, implementers accept a list of MessageListBean entries and a no-argument
 * callback.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.MessageListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface MessageListAtView extends BaseView
{
    void showRecyclerviewData(List<MessageListBean.DataBean.ListBean> data);

    void readedRult();
}
