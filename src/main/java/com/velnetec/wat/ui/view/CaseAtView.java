/*
 * View contract for a case screen that shows brand entries and a list of case items as general
 * news beans.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CaseAtView extends BaseView {

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brand);

    void showRecyclerviewData(List<GeneralNewsCommonBean> cases);

}
