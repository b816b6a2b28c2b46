/*
 * Beyond BaseView, implementers accept a whole MyStudyV1Bean object and a list of
 * MyStudyScheduleCommonBean items.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;
import com.velnetec.wat.data.entity.MyStudyV1Bean;
import com.velnetec.wat.ui.base.BaseView;

import java.util.List;

public interface MyStudyScheduleAtView extends BaseView
{
    void showHeadView(MyStudyV1Bean headData);

    void showRecyclerView(List<MyStudyScheduleCommonBean> commondata);
}
