/*
 * Presents study records on one scrolling screen. A header shows the avatar, nickname, a date
 * label with back and forward arrows, a date picker and a chart switched between a 7-day tab and a
 * 1-month tab. Below it is a paged list whose rows open StudyDataDetailActivity with the row's
 * goods_id. The activity wires views and passes user actions to StudyDataPresenter, which answers
 * through the StudyDataAtView callbacks implemented here. initData asks for the first list page
 * and the header data; showHeadTopView fills the header and records the server date that limits
 * the forward arrow. One Calendar is shared with the presenter, and the page counter decides
 * whether a list response replaces or extends both the adapter and artList.
 */
package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyStudyDataBean;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;
import com.velnetec.wat.ui.adapter.StudyDataAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.holder.StudyDataHeaderHolder;
import com.velnetec.wat.ui.model.StudyDataModel;
import com.velnetec.wat.ui.presenter.StudyDataPresenter;
import com.velnetec.wat.ui.view.StudyDataAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.chartview.AAChartConfiger.AAChartModel;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StudyDataActivity extends BaseActivity<StudyDataModel, StudyDataAtView, StudyDataPresenter>  implements StudyDataAtView {

    /**
     * Holder for the inflated study_data_head view. It is created in initView and used by
     * initListener and every header callback, so none of those may run before initView.
     */
    private StudyDataHeaderHolder studyDataHeaderHolder;
    private StudyDataAdapter studyDataAdapter;
    private View headerView;
    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    /**
     * One-based number of the last list page requested. Refresh resets it to 1 and load-more
     * increments it before sending, and showRecyclerviewData reads it to choose between replacing
     * and appending.
     */
    private int page = 1;
    /**
     * 当前系统时间
     */
    private String mSystemTime;
    /**
     * Mirror of the adapter's rows in the same order, so a click position can look up the row's
     * goods_id here. It is cleared together with the adapter on page 1 and extended with it
     * otherwise.
     */
    List<MyStudyScheduleCommonBean> artList = new ArrayList<>();
    /**
     * Passed to the presenter in createPresenter, so the arrow buttons here and the presenter work
     * on this one object.
     */
    private Calendar calendar = Calendar.getInstance();

    @Override
    protected void initListener() {
        studyDataHeaderHolder.setClickStudyDataHeadListener(new StudyDataHeaderHolder.ClickStudyDataHeadListene() {
            @Override
            public void clickLeftBtn() {
                // Steps the shared calendar back through TimeUtil.calcDate, shows the result, then
                // requests chart data for exactly the text now in the label.
                studyDataHeaderHolder.onclickSelect.setText(TimeUtil.calcDate(-1, calendar));
                mPresenter.getchartData(studyDataHeaderHolder.onclickSelect.getText().toString());
            }

            @Override
            public void clickRightBtn() {
                // mSystemTime is set only once header data has arrived; until then the forward
                // arrow does nothing.
                if (mSystemTime == null) {
                    return;
                }
                // Both strings use dots, because showHeadTopView turns hyphens into dots. When the
                // label already shows the server's date, the forward step is refused with a toast
                // saying a future time cannot be chosen.
                if (mSystemTime.equals(studyDataHeaderHolder.onclickSelect.getText().toString())){
                    WatToast.showToast("不能选择未来时间");
                    return;
                }
                studyDataHeaderHolder.onclickSelect.setText(TimeUtil.calcDate(1, calendar));
                mPresenter.getchartData(studyDataHeaderHolder.onclickSelect.getText().toString());
            }

            @Override
            public void clickSelect() {
                mPresenter.todoCalendar();
            }

            @Override
            public void click7Day() {
                // true selects the 7-day chart range; the two tabs are then restyled so the chosen
                // one is red and the other gray.
                mPresenter.changeTabforChart(true);
                studyDataHeaderHolder.near7day.setBackgroundResource(R.drawable.mine_mystudy_scheedule_near7_red);
                studyDataHeaderHolder.near7day.setTextColor(Color.parseColor("#E60012"));
                studyDataHeaderHolder.near1mouth.setBackgroundResource(R.drawable.mine_mystudy_scheedule_near7_gay);
                studyDataHeaderHolder.near1mouth.setTextColor(Color.parseColor("#999999"));

            }

            @Override
            public void click1Mouth() {
                // Same as click7Day, but passes false for the 1-month range and swaps the red and
                // gray styling.
                mPresenter.changeTabforChart(false);
                studyDataHeaderHolder.near1mouth.setBackgroundResource(R.drawable.mine_mystudy_scheedule_near7_red);
                studyDataHeaderHolder.near1mouth.setTextColor(Color.parseColor("#E60012"));
                studyDataHeaderHolder.near7day.setBackgroundResource(R.drawable.mine_mystudy_scheedule_near7_gay);
                studyDataHeaderHolder.near7day.setTextColor(Color.parseColor("#999999"));
            }
        });
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retries with the current page rather than page 1, and also asks for the header
                // data again, matching the two requests in initData.
                mPresenter.getStudyList(page);
                mPresenter.myStudy();
            }
        });
        studyDataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(StudyDataActivity.this,StudyDataDetailActivity.class);
                // Depends on artList holding the same rows in the same order as the adapter.
                intent.putExtra("goods_id",artList.get(position).getGoods_id());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                watLoadViewHelper.showLoadingView(false);
                // page is reset to 1 inside the call, so the response replaces the list. For
                // example, after two load-mores page is 3, and a pull-down sends page 1.
                mPresenter.getStudyList(page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Pre-increment sends the next number, for example 2 after the first page, and
                // leaves page at that value for showRecyclerviewData.
                mPresenter.getStudyList(++page);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.getStudyList(page);
        mPresenter.myStudy();

    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .showRightIcon(false)
                .setCenterTitle(getString(R.string.page_mineMyStudyData))
                .clickLeftIvLeave(true);

        // Inflated without a parent and then added to the adapter as its header view, so the
        // header scrolls with the list.
        headerView = View.inflate(this,R.layout.study_data_head,null);
        studyDataHeaderHolder = new StudyDataHeaderHolder(headerView);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; data arrives only through showRecyclerviewData.
        studyDataAdapter = new StudyDataAdapter(R.layout.my_studydata_item,null);
        recyclerview.setAdapter(studyDataAdapter);
        studyDataAdapter.addHeaderView(headerView);
    }


    @Override
    public void showRecyclerviewData(List<MyStudyScheduleCommonBean> myStudyList) {
        // Stops both the refresh and the load-more spinner, whichever one triggered this response,
        // and swaps the loading overlay for the content.
        refreshLayout.finishRefresh();
        watLoadViewHelper.showContentView();
        refreshLayout.finishLoadMore();
        // Example: page 1 with 10 rows leaves 10 in artList and in the adapter; page 2 with 10
        // more appends to both, giving 20 in each.
        if (page ==1){
            artList.clear();
        }
        artList.addAll(myStudyList);
        if (page == 1)
            studyDataAdapter.setNewData(myStudyList);
        else
            studyDataAdapter.addData(myStudyList);
    }

    @Override
    public void showHeadTopView(MyStudyDataBean.DataBean headData) {

        String date = headData.getDate();
        // The server date, with hyphens turned into dots, becomes the forward arrow's upper limit
        // and the label's starting text.
        mSystemTime = date.replace("-", ".");
        studyDataHeaderHolder.onclickSelect.setText(date.replace("-", "."));
        studyDataHeaderHolder.userName.setText(headData.getNickname());
        // Glide is skipped for an activity that is already destroyed, since this response can
        // arrive after the screen has closed.
        if (!isDestroyed())
        Glide.with(this).load(headData.getHead_pic()).into(studyDataHeaderHolder.imgHead);
        // Every header response puts the tabs back into the 7-day state.
        studyDataHeaderHolder.near7day.setBackgroundResource(R.drawable.mine_mystudy_scheedule_near7_red);
        studyDataHeaderHolder.near7day.setTextColor(Color.parseColor("#E60012"));
        studyDataHeaderHolder.near1mouth.setBackgroundResource(R.drawable.mine_mystudy_scheedule_near7_gay);
        studyDataHeaderHolder.near1mouth.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void showHeadChartView(AAChartModel aaChartModel) {
        studyDataHeaderHolder.chartView.aa_drawChartWithChartModel(aaChartModel);
    }

    @Override
    public void showTimeSelectListView(Calendar selectedDate, Calendar startDate, Calendar endDate) {
        // The picker opens at selectedDate and is limited to startDate through endDate. On
        // confirm, the date is formatted by TimeUtil.getDateDian, shown in the label and used to
        // request chart data.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                studyDataHeaderHolder.onclickSelect.setText(TimeUtil.getDateDian(date));
                mPresenter.getchartData(TimeUtil.getDateDian(date));

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .build();
        pvTime.show();
    }

    @Override
    protected StudyDataPresenter createPresenter() {
        // Passes this activity's calendar field, so date steps made here and by the presenter act
        // on the same object.
        return new StudyDataPresenter(calendar);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_studydata);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields recyclerview, refreshLayout and loadingViewPocLl to views in
        // this activity's layout.
        ButterKnife.bind(this);
    }
    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Replaces the content with the error view, whose reload action re-sends the requests set
        // in initListener.
        watLoadViewHelper.showErrorView();
    }

    /*
    这是重写布局资源文件的方法,子类必须实现的方法
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_data;
    }
}
