/*
 * View contract that receives the user's collected goods entries for a recycler list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.UserCollectListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface FreeCollectionGoodsAtview extends BaseView {

    void showRecyclerviewData(List<UserCollectListBean.DataBean.ListBean> couponListBeans);

}
