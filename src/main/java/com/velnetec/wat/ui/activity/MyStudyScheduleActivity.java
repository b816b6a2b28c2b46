/*
 * Shows the user's study list under a profile header. The list is vertical and pages; its first
 * row is a header view holding the name, avatar, student-card title and a sideways menu of header
 * items. mPresenter.getStudyList(page) drives loading, and the presenter answers through
 * showHeadView for the header, showRecyclerView for the rows, or happenError. The shared page
 * field decides whether rows replace or append, and it is rolled back when a load-more fails. The
 * click handlers read xszData, headerData and slist, which only those callbacks fill.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.MyStudyScheduleCommonBean;
import com.velnetec.wat.data.entity.MyStudyV1Bean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.MyStudyHeaditemAdapter;
import com.velnetec.wat.ui.adapter.StudyScheduleListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.holder.MyStudyScheduleHeaderHolder;
import com.velnetec.wat.ui.model.MyStudyScheduleModel;
import com.velnetec.wat.ui.presenter.MyStudySchedulePresenter;
import com.velnetec.wat.ui.view.MyStudyScheduleAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的学习列表
 */
public class MyStudyScheduleActivity extends
        BaseActivity<MyStudyScheduleModel, MyStudyScheduleAtView, MyStudySchedulePresenter>
        implements MyStudyScheduleAtView {


    private TitleBarView titleBarView;
    @BindView(R.id.recyclerview)
    RecyclerView         recyclerView;
    private MyStudyScheduleHeaderHolder myStudyScheduleHeaderHolder;
    private StudyScheduleListAdapter    studyScheduleListAdapter;
    private MyStudyHeaditemAdapter      myStudyHeaditemAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the last requested page; 1 means the rows are replaced.
     */
    int    page = 1;
    private View header;

    /**
     * Kept in step with the adapter's rows so that a click position can be mapped to a goods id.
     */
    List<MyStudyScheduleCommonBean> slist = new ArrayList();
    /**
     * Set by showHeadView. The menu adapter shows this same list, so menu click positions index
     * into it.
     */
    private List<MyStudyV1Bean.DataEntity.HeaderEntity> headerData;
    /**
     * Holds the student-card entry from the last header response; clickStudentCert reads its link
     * and link type.
     */
    private MyStudyV1Bean.DataEntity.XszEntity xszData;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;

    @Override
    protected void initListener() {
        myStudyScheduleHeaderHolder.setClickMyStudyScheduleListener(new MyStudyScheduleHeaderHolder.ClickMyStudyScheduleListener() {
            // link_type arrives as a string and is parsed to an int here. The tap relies on
            // showHeadView having already set xszData.
            @Override
            public void clickStudentCert() {
                /**
                 * 跳学生证协议页
                 */

                WatJump.agreementJump(MyStudyScheduleActivity.this, new WatJumpBean().setLink(xszData.getLink())
                        .setLink_type(Integer.parseInt(xszData.getLink_type())));
            }

            @Override
            public void goToStudyData() {
                WatJump.jump(MyStudyScheduleActivity.this, false, StudyDataActivity.class);
            }
        });
        studyScheduleListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped row's goods id with link type 2.
                WatJump.agreementJump(MyStudyScheduleActivity.this, new WatJumpBean().setLink(
                        slist.get(position).getGoods_id()
                                ).setLink_type(2)
                );
            }
        });
        myStudyHeaditemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the link, wechat id and parsed link type from the headerData entry at the
                // same position.
                WatJump.agreementJump(MyStudyScheduleActivity.this, new WatJumpBean().setLink(
                        headerData.get(position)
                                .getLink())
                        .setWechat_id(
                                (headerData.get(position)
                                        .getWechat_id()))
                        .setLink_type(Integer.parseInt(
                                headerData.get(position)
                                        .getLink_type())));
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // Refresh resets to page 1 so that showRecyclerView replaces the rows instead of
                // appending.
                page = 1;
                mPresenter.getStudyList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stepped forward before the request. happenError steps it back, so a failed page
                // is asked for again: page 2 fails, page returns to 1, and the next load-more asks
                // for 2.
                page++;
                mPresenter.getStudyList(page);
            }
        });
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page = 1;
                mPresenter.getStudyList(page);
            }
        });
    }


    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // Reset explicitly so the initial load always starts from the first page.
        page = 1;
        mPresenter.getStudyList(page);

    }

    @Override
    protected void initView() {
        titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.study_tab_text2))
                    .showRightIcon(false).clickLeftIvLeave(true);
        // Inflated without a parent and later added to the list adapter as its header row, so it
        // scrolls with the list.
        header = View.inflate(this, R.layout.studyschedule_layout_head, null);
        myStudyScheduleHeaderHolder = new MyStudyScheduleHeaderHolder(header);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Makes the header's menu row scroll sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myStudyScheduleHeaderHolder.dataCateRv.setLayoutManager(manager);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data; rows arrive through showRecyclerView.
        studyScheduleListAdapter = new StudyScheduleListAdapter(null);
        recyclerView.setAdapter(studyScheduleListAdapter);
        // Added after setAdapter, using the header view whose holder the click listeners are
        // attached to.
        studyScheduleListAdapter.addHeaderView(header);
        myStudyHeaditemAdapter = new MyStudyHeaditemAdapter(R.layout.mystudy_item_head_menu, null);
        myStudyScheduleHeaderHolder.dataCateRv.setAdapter(myStudyHeaditemAdapter);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        
    }

    @Override
    protected MyStudySchedulePresenter createPresenter() {
        return new MyStudySchedulePresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_mystudyschedule);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showHeadView(MyStudyV1Bean myStudyV1Bean) {
        watLoadViewHelper.showContentView();
        // Saved for the student-card click handler.
        xszData = myStudyV1Bean.getData().getXsz();
        myStudyScheduleHeaderHolder.userName.setText(myStudyV1Bean.getData().getNickname());
        // Glide rejects a destroyed activity, so the avatar load is skipped if the response
        // arrives after destroy.
        if (!isDestroyed()){
            Glide.with(this).load(myStudyV1Bean.getData().getHead_pic()).into(myStudyScheduleHeaderHolder.imgHead);
        }
        myStudyScheduleHeaderHolder.studentCert.setText(
                myStudyV1Bean.getData().getXsz().getTitle());
        headerData = myStudyV1Bean.getData().getHeader();
        // The menu shows headerData itself, keeping its positions aligned with the list the menu
        // click reads.
        myStudyHeaditemAdapter.setNewData(headerData);
    }

    @Override
    public void showRecyclerView(List<MyStudyScheduleCommonBean> myStudyScheduleCommonBeans) {
        // On page 1, both slist and the adapter are replaced; otherwise both get the new rows
        // appended, which keeps positions aligned.
        if (page ==1){
            slist.clear();
        }
        slist.addAll(myStudyScheduleCommonBeans);
        watLoadViewHelper.showContentView();
        // Both spinners are stopped whichever gesture started the load.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page ==1){

            studyScheduleListAdapter.setNewData(myStudyScheduleCommonBeans);
        }else {
            studyScheduleListAdapter.addData(myStudyScheduleCommonBeans);
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Shows the error view and stops both spinners. page is stepped back only when it is above
        // 1, so it stays at least 1.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mystudyschedule;
    }
}
