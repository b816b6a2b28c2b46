/*
 * View contract that receives quick news items from the home tab info for a recycler list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface FastNewsActivityAtView extends BaseView {
    void showRecyclerviewData(List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> fastNewsBeans);
}
