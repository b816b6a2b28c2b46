/*
 * Beyond BaseView, implementers accept one list of ClassListBean entries.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.ClassListBean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface MyClassListAtView extends BaseView
{
    void showRecyclerviewData(List<ClassListBean.DataEntity.ListEntity> data);
}
