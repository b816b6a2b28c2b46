/*
 * View contract for a chosen-articles list that sets the title text, fills a banner and a list,
 * and receives share data.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.NavWeekArtBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface BeChoiceArticlesListAtView extends BaseView {

    void setTitleBarTv(String text);

    /**
     * The banner and the list take the same item type, so one response can feed both.
     */
    void showBanner(List<NavWeekArtBean.DataBean.ListBean> databeanlist);

    void showListData(List<NavWeekArtBean.DataBean.ListBean> databeanlist);

    void setShareData(NavWeekArtBean.DataBean.ShareBean databeanlist);
}
