/*
 * Beyond BaseView, implementers accept one LogisticsListBean data object.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.LogisticsListBean;
import com.velnetec.wat.ui.base.BaseView;

public interface LogisticsInformationAtView extends BaseView
{
    void showLogisticsInfoView(LogisticsListBean.DataBean dataBean);
}
