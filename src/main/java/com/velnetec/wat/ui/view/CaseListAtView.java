/*
 * View contract for a case list that sets the title text, shows the list with banner texts and
 * receives share data.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.NavBrandListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface CaseListAtView extends BaseView {

    void setTitleBarTv(String text);

    /**
     * The banner texts arrive as a separate string list alongside the list items.
     */
    void showListData(List<NavBrandListBean.DataBeanX.ListBean> databeanlist ,List<String>banerIamgesText);

    void setShareData(NavBrandListBean.DataBeanX.ShareBean s);

}
