/*
 * Beyond BaseView, implementers accept banner entries and video ListBean entries, both nested in
 * HomeTabInfoBean, plus a position index.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface ShortVdeoAtView extends BaseView
{
    void showBanner(List<HomeTabInfoBean.DataBean.BannersBean> banners);

    void showRecyclerviewData(List<HomeTabInfoBean.DataBean.Video.ListBean> data);

    void likeSuccess(int position);

}
