package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface WatTvListAtView extends BaseView {
    void showRecyclerviewData(List<HomeTabInfoBean.DataBean.Video.ListBean> list);

    void showBanner(List<HomeTabInfoBean.DataBean.BannersBean> bannersList);

    /**
     * 1 when the like request succeeded, 0 when it failed.
     */
    void likeSuccess(int code);
}
