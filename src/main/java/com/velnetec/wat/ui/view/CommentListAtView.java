/*
 * View contract that receives comment entries for a recycler list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CommentListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CommentListAtView extends BaseView {
    void showRecyclerviewData(List<CommentListBean.DataBeanX.DataBean> beans);
}
