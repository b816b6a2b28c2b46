/*
 * Beyond BaseView, implementers accept one OrderDetailBean detail object and a list of
 * HomeTabInfoBean brand entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.OrderDetailBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface OrderDetailAtView extends BaseView
{
    void showDetailView(OrderDetailBean.DataBean.DetailBean data);

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brandlist);

}
