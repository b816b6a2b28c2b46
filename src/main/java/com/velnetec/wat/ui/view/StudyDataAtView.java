/*
 * Beyond BaseView, implementers accept a MyStudyDataBean data object, a ready-built AAChartModel,
 * and a list of MyStudyScheduleCommonBean items.
 */
package com.velnetec.wat.ui.view;

import com.velnetec.wat.data.entity.MyStudyDataBean;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;
import com.velnetec.wat.ui.base.BaseView;
import com.velnetec.wat.ui.widget.chartview.AAChartConfiger.AAChartModel;

import java.util.Calendar;
import java.util.List;

public interface StudyDataAtView extends BaseView
{
    void showHeadTopView(MyStudyDataBean.DataBean bean);

    void showHeadChartView(AAChartModel aaChartModel);

    void showRecyclerviewData(List<MyStudyScheduleCommonBean> commondata);
    /**
     * Takes three Calendar values: a start, an end, and a selected date.
     */
    void showTimeSelectListView(Calendar startDate, Calendar endDate, Calendar selectedDate);
}
