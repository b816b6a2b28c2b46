/*
 * Beyond BaseView, implementers must accept a list of nested HistoryListBean ListBean entries
 * together with an accompanying string.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HistoryListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface HistoryListAtView extends BaseView
{
    void showRecyclerviewData(List<HistoryListBean.DataBean.SlistBean.ListBean> data,String tstr);
}
