/*
 * Beyond BaseView, implementers accept separate nested RecommendBean pieces (menus, banners,
 * search data and more) plus a list of RecommendCommonBean items.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.data.entity.RecommendCommonBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface RecommendAtView extends BaseView
{
    void showThreeMenuView(RecommendBean.DataBean.NewMenuBean voList);

    /**
     * Banners arrive together with a background string, and the five-menu method takes a
     * background string of its own.
     */
    void showBannerView(List<RecommendBean.DataBean.BannersBean> banners,String backGround);

    void showHotSerachView(List<String> kefuBeans);

    void showQuickGinseng(RecommendBean.DataBean.KuaicanBean kuaicanBean);

    void showHotSerachList(RecommendBean.DataBean.SearchBean search);

    void showRecyclerviewData(List<RecommendCommonBean> commondata);

    void showFiveMenuView(List<RecommendBean.DataBean.Menu_cateEntity> voList,String backGround);
}
