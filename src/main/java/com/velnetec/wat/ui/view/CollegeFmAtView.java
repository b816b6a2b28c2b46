/*
 * View contract for a college fragment. It carries the same banner, goods list, menu, search and
 * class list callbacks as the college activity view, plus a customer service view.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CollegeFmAtView extends BaseView {


    /**
     * Image strings and titles are passed as separate lists next to the banner entities.
     */
    void showBanner(ArrayList<String> list, ArrayList<String> titles, List<CollegeIndexBean.DataEntity.BannerEntity> banners);

    void showRecyclerView(ArrayList<CollegeGoodsCommonBean> collegeGoodsCommonBeanList);

    void showMenu(List<CollegeIndexBean.DataEntity.MenuEntity> menuList, String jumpUrl);

    void showSerachView(String serach_url);

    void showXlyClassView(List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list);

    /**
     * Receives the customer service entry from KefuBean so the fragment can show it.
     */
    void showKeFuView(KefuBean.DataEntity kefu);
}
