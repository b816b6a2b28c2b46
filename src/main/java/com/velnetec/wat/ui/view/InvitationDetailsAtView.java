/*
 * Beyond BaseView, implementers accept a list of ShareListBean entries and a separate notice
 * string.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.ShareListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface InvitationDetailsAtView extends BaseView
{
    void showRecyclerviewData(List<ShareListBean.DataBean.ListBean> data);

    void showRule(String notice);
}
