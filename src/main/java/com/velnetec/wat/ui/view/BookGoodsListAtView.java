/*
 * View contract that receives book goods items to show in a recycler list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.BookGoodsListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface BookGoodsListAtView extends BaseView {
    void showRecyclerviewData(List<BookGoodsListBean.DataBean.ListBean> documentContents);

}
