/*
 * Beyond BaseView, implementers accept a list of CateringCampCommonBean items and a list of
 * CateingCampCateBean entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface OnLineClassListAtView extends BaseView
{
    void showRecyclerviewData(List<CateringCampCommonBean> data);

    void showLableView(List<CateingCampCateBean.DataBean.ListBean> data);
}
