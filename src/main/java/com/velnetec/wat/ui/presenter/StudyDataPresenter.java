package com.velnetec.wat.ui.presenter;

import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ChartQuxianBean;
import com.velnetec.wat.data.entity.MyStudyDataBean;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;
import com.velnetec.wat.data.entity.QuXianCommonBean;
import com.velnetec.wat.data.entity.StudyListBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.StudyDataModel;
import com.velnetec.wat.ui.view.StudyDataAtView;
import com.velnetec.wat.ui.widget.chartview.AAChartConfiger.AAChartModel;
import com.velnetec.wat.ui.widget.chartview.AAChartConfiger.AASeriesElement;
import com.velnetec.wat.ui.widget.chartview.AATools.AAColor;
import com.velnetec.wat.ui.widget.chartview.AATools.AAGradientColor;
import com.velnetec.wat.ui.widget.chartview.AATools.AALinearGradientDirection;
import com.velnetec.wat.utils.TimeUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class StudyDataPresenter extends BasePresenter<StudyDataAtView, StudyDataModel> {
    /**
     * Supplied by the caller and changed in place by configChartData, so the caller's object ends
     * up on the most recently charted date.
     */
    Calendar calendar;
    /**
     * Year, month and day parsed from the latest charted date. Months stay 1-based as in the
     * string and are converted only when passed to a Calendar.
     */
    private int yearNum;
    private int mouthNum;
    private int dayNum;
    private AAChartModel aaChartModel;
    private String[] new7DayDataLable;
    private Integer[] new7DayDataValue;
    private String[] new1MouthDataLable;
    private Integer[] new1MouthDataValue;
    private int mFristYearNum;
    private int mFristMouthNum;
    private int mFristDayNum;
    private List<MyStudyScheduleCommonBean> slistData;
    private String[] split;//日历的时间节点

    @Override
    protected StudyDataModel createModle() {
        return new StudyDataModel();
    }

    public StudyDataPresenter(Calendar calendar) {
        this.calendar = calendar;
    }

    /**
     * 获取可选日期起止
     */
    public void todoCalendar() {
        // Three calendars go to the view: one fixed in 2000, one from the mFrist fields and one
        // from the current date fields. Calendar months are zero-based, hence the minus one. All
        // these fields stay 0 until configChartData runs.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(2000, 1, 1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(mFristYearNum, mFristMouthNum -1, mFristDayNum);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.set(yearNum,mouthNum-1,dayNum);
        getView().showTimeSelectListView(calendar3,calendar1, calendar2);
    }

    /**
     * 获取可选日期图表数据
     */
    public void getchartData(final String date) {
        final HashMap<String, String> map = new HashMap<>();
        // A dotted date such as y.m.d is sent as y-m-d. The same conversion is applied again below
        // so configChartData can split on dashes.
        map.put("date", date.replace(".", "-"));
        WatRequestManager.request(mMoudle.getChartData(map), new WatRequestManager.NetListener<ChartQuxianBean>() {
            @Override
            public void onReson(ChartQuxianBean chartQuxianBean) {
                configChartData(date.replace(".", "-"), chartQuxianBean.getData().getQuxiantu());
            }

            @Override
            public void onError(int errorCode, String errorMsg, ChartQuxianBean chartQuxianBean) {
                getView().happenError(errorCode, errorMsg);
            }
        });
    }


    /**
     * 获取每日学习程度
     */
    public void getStudyList(final int page) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        WatRequestManager.request(mMoudle.getStudyList(map), new WatRequestManager.NetListener<StudyListBean>() {
            @Override
            public void onReson(StudyListBean studyListBean) {
                // Each call replaces the stored list with the page just received, rather than
                // appending to it.
                slistData = studyListBean.getData().getSlist();
                ((StudyDataAtView) getView()).showRecyclerviewData(slistData);
            }

            @Override
            public void onError(int errorCode, String errorMsg, StudyListBean studyListBean) {
                getView().happenError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 每日学习数据 默认当天
     */
    public void myStudy() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("date", TimeUtil.getCurDate());
        WatRequestManager.request(mMoudle.myStudy(map), new WatRequestManager.NetListener<MyStudyDataBean>() {
            @Override
            public void onReson(MyStudyDataBean studyListBean) {
                MyStudyDataBean.DataBean headtopBean = studyListBean.getData();
                // The header is updated before the chart, and the chart uses the date returned by
                // the server rather than the requested one.
                getView().showHeadTopView(headtopBean);
                String date = studyListBean.getData().getDate();
                configChartData(date, studyListBean.getData().getQuxiantu());
            }

            @Override
            public void onError(int errorCode, String errorMsg, MyStudyDataBean studyListBean) {
                getView().happenError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 数据配置图表
     *  @param data_detial 时间
     * @param chartData   图表数据
     *
     */
    public void configChartData(String data_detial, QuXianCommonBean chartData) {
        // The regex matches a literal dash. A date with fewer than three parts, or with
        // non-numeric parts, throws here before any field is updated.
        split = data_detial.split("\\-");
        yearNum = Integer.parseInt(split[0]);
        mouthNum =Integer.parseInt(split[1]);
        dayNum = Integer.parseInt(split[2]);

        mFristYearNum = Integer.parseInt(split[0]);
        mFristMouthNum = Integer.parseInt(split[1]);
        mFristDayNum = Integer.parseInt(split[2]);

        // The 1-based month from the string becomes Calendar's zero-based month, so "3" sets index
        // 2.
        calendar.set(yearNum,mouthNum-1,dayNum);

        List<QuXianCommonBean.WBean> w = chartData.getW();
        List<QuXianCommonBean.MBean> m = chartData.getM();
        // Array sizes follow the list sizes, so an empty list gives empty arrays and an empty
        // series.
        new7DayDataLable = new String[w.size()];
        new7DayDataValue = new Integer[w.size()];

        new1MouthDataLable = new String[m.size()];
        new1MouthDataValue = new Integer[m.size()];

        for (int i = 0; i < w.size(); i++) {
            // Each label is month-dash-day; for example, M "3" and D "5" give "3-5". Each value
            // must parse as an int, or the loop throws partway through.
            String time = w.get(i).getM() + "-" + w.get(i).getD();
            String value = w.get(i).getValue();
            new7DayDataLable[i] = time;
            new7DayDataValue[i] = Integer.parseInt(value);
        }
        for (int i = 0; i < m.size(); i++) {
            String time = m.get(i).getM() + "-" + m.get(i).getD();
            String value = m.get(i).getValue();
            new1MouthDataLable[i] = time;
            new1MouthDataValue[i] = Integer.parseInt(value);

        }
        // Rebuilt and shown once after both lists are filled, always as the 7-day view.
        aaChartModel = configureGradientColorAreasplineChart(true);
        getView().showHeadChartView(aaChartModel);

    }


    /**
     * 切换tab 改变图表数据
     *
     * @param b7day 是否7天
     */
    public void changeTabforChart(boolean b7day) {
        // Builds a fresh model from the arrays already stored, without refetching. The
        // aaChartModel field is not updated by this call.
        AAChartModel aaChartModel1 = configureGradientColorAreasplineChart(b7day);
        getView().showHeadChartView(aaChartModel1);
    }

    /**
     * 配置图表
     *
     * @param b7day 是否7天
     * @return 图表配置
     */
    public AAChartModel configureGradientColorAreasplineChart(boolean b7day) {

        // Both gradient stops use the same colour, so the area under the line has a uniform fill.
        HashMap<String, Object> aaGradientColor = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom,
                "rgba(254,248,247,1)",
                "rgba(254,248,247,1)");
        // b7day selects the w arrays or the m arrays. It also switches the marker radius between 5
        // and 3, turns tooltips off or on, and turns x-axis labels on or off.
        return new AAChartModel()
                .chartType("areaspline")
                .title("")
                .yAxisVisible(false)
                .subtitle("")
                .categories(b7day ? new7DayDataLable : new1MouthDataLable)
                .yAxisTitle("")
                .markerRadius(b7day ? 5f : 3f)
                .markerSymbolStyle("normal")
                .markerSymbol("circle")
                .yAxisLineWidth(0f)
                .yAxisGridLineWidth(0f)
                .legendEnabled(false)
                .dataLabelsEnabled(true)
                .tooltipCrosshairs(false)
                .tooltipEnabled(b7day ? false : true)
                .touchEventEnabled(false)
                .xAxisLabelsEnabled(b7day ? true : false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("detial")
                                .lineWidth(2f)
                                //设置值转折点背景颜色
                                .color(AAColor.rgbaColor(230,0,18,1f))
                                .fillColor(aaGradientColor)
                                .data(b7day ? new7DayDataValue : new1MouthDataValue)
                });
    }
}
