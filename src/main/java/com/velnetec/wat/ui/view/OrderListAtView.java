/*
 * Beyond BaseView, implementers accept one list of OrderListBean entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.OrderListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface OrderListAtView extends BaseView
{
    void showRecyclerviewData(List<OrderListBean.DataBean.ListBean> data);
}
