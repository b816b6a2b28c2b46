/*
 * View contract for a catering camp screen that receives the recycler items and the category
 * entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CateringCampAtView extends BaseView {

    void showRecyclerviewData(List<CateringCampCommonBean> cateringCampBeans);

    void showCatoryView(List<CateingCampCateBean.DataBean.ListBean> categoryBeans);

}
