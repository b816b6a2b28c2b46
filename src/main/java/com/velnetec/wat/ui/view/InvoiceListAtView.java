/*
 * Beyond BaseView, implementers accept one list of InvoiceListBean entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.InvoiceListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface InvoiceListAtView extends BaseView
{
    void showRecyclerviewData(List<InvoiceListBean.DataBean.ListBean> data);

}
