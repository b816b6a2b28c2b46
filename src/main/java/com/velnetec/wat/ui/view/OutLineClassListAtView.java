/*
 * Beyond BaseView, implementers accept one list of OutLineGoodsListBean entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.OutLineGoodsListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface OutLineClassListAtView extends BaseView
{
    void showRecyclerviewData(List<OutLineGoodsListBean.DataBean.ListBean> listBeans);
}
