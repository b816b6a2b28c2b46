/*
 * Beyond BaseView, implementers accept a list of plain strings and a list of HomeTabInfoBean brand
 * entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface ShareImgAtView extends BaseView
{
    void showRecyclerviewData(List<String> data);

    void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> brandlist);
}
