/*
 * Beyond BaseView, implementers accept a list of StudyInfoBean SlistBean entries with a string,
 * and a GoodsBean.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.StudyInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface StudyDataDetailAtView extends BaseView
{
    void showRecyclerviewData(List<StudyInfoBean.DataBean.SlistBean> data,String tstr);

    void showHeadView(StudyInfoBean.DataBean.GoodsBean goods);
}
