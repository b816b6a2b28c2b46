/*
 * View contract that receives quick news items for a recycler list, with the same item type as the
 * activity version.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface FastNewsAtView extends BaseView {
    void showRecyclerviewData(List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> fastNewsBeans);
}
