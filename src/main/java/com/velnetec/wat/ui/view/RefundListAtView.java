/*
 * Beyond BaseView, implementers accept a list of RefundListBean entries and a list of
 * HomeTabInfoBean brand entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.RefundListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface RefundListAtView extends BaseView
{
    void showRecyclerviewData(List<RefundListBean.DataBean.ListBean> data);

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brandlist);
}
