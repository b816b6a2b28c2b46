/*
 * View contract for a case detail screen that receives the detail body, share data and a list of
 * related items.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.BrandDetailtBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CaseDetialAtView extends BaseView {

    void showDetailData(BrandDetailtBean.DataBean.DetailBean detail);

    void showShareData(BrandDetailtBean.DataBean.ShareBean share);

    void showRecyclerviewData(List<BrandDetailtBean.DataBean.ListBean> list);

}
