/*
 * A view implementing this must accept a list of GeneralNewsCommonBean items and a list of banner
 * beans, besides BaseView's members.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface GeneralNewsAtView extends BaseView
{
    void showRecyclerviewData(List<GeneralNewsCommonBean> data);

    void bannerData(List<HomeTabInfoBean.DataBean.BannersBean> bannerList);
}
