/*
 * View contract showing brand entries and a list of article items from the home tab info.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;

import java.util.List;

public interface BrandsSortDetailAtView {

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brand);

    void showRecyclerviewData(List<HomeTabInfoBean.DataBean.ArtBean.ListBean> appServicesBean);
}
