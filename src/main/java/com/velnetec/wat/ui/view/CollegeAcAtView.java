/*
 * View contract for a college screen. It shows a banner, a goods list, a menu with a jump URL, a
 * search entry and a class list.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CollegeAcAtView extends BaseView {


    /**
     * Banner image strings and titles come as separate lists, along with the full banner entities.
     */
    void showBanner(ArrayList<String> list, ArrayList<String> titles, List<CollegeIndexBean.DataEntity.BannerEntity> banners);

    void showRecyclerView(ArrayList<CollegeGoodsCommonBean> collegeGoodsCommonBeanList);

    void showMenu(List<CollegeIndexBean.DataEntity.MenuEntity> menuList, String jumpUrl);

    void showSerachView(String serach_url);

    void showXlyClassView(List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list);
}
