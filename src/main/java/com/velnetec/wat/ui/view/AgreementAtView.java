/*
 * View contract that shows brand entries and a list of general news items; it does not extend
 * BaseView.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;

import java.util.List;

public interface AgreementAtView {

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brand);

    void showRecyclerviewData(List<GeneralNewsCommonBean> arts);
}
