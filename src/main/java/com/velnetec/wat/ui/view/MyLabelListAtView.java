/*
 * Beyond BaseView, implementers accept a list of tag beans and a single label bean, both nested in
 * MyLabelInfoBean.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.MyLabelInfoBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface MyLabelListAtView extends BaseView
{
    void showRecyclerviewData(List<MyLabelInfoBean.DataBean.TagsBean> data);


    void showInfo(MyLabelInfoBean.DataBean.LabelBean labelbean);
}
