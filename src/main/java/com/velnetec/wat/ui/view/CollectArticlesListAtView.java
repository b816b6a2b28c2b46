/*
 * View contract that receives collected article entries for a recycler list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CollectArticlesListAtView extends BaseView {
    void showRecyclerviewData(List<CollectListBean.DataBean.SlistBean> beans);
}
