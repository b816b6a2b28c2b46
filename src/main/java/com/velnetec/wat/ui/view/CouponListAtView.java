/*
 * View contract that receives coupon entries for a recycler list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CouponListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CouponListAtView extends BaseView {
    void showRecyclerviewData(List<CouponListBean.DataBean.ListBean> recyclerviewCouponDataList);
}
