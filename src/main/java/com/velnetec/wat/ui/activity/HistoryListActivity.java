/*
 * Shows a paged, single-column list of recently viewed items, with pull-to-refresh, load-more and
 * retry from an error view. Each of these calls the presenter's artHistory(page). Every response
 * replaces the adapter contents with the list the presenter delivers and shows the empty view when
 * that list has no items. Tapping an item opens its link as link type 1.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HistoryListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.HistoryListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.HistoryListModel;
import com.velnetec.wat.ui.presenter.HistoryListPresenter;
import com.velnetec.wat.ui.view.HistoryListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近浏览历史
 */

public class HistoryListActivity extends BaseActivity<HistoryListModel, HistoryListAtView, HistoryListPresenter> implements HistoryListAtView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private HistoryListAdapter historyListAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page number. Reload and refresh set it to 1, and load-more increments it before the
     * request.
     */
    private int page = 1;
    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // The error view's retry starts again from page 1.
                mPresenter.artHistory(page = 1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.artHistory(page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: when page is 1, page 2 is requested and the field becomes 2.
                mPresenter.artHistory(++page);
            }
        });
        historyListAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Link type 1 with the item's link. apterData is the same list the adapter was
                // given, so the position indexes it directly.
                WatJumpBean watJumpBean =new WatJumpBean().setLink_type(1).setLink(apterData.get(position).getLink());
                WatJump.agreementJump(HistoryListActivity.this,watJumpBean);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // Sends the current value of page, which is 1 on first creation.
        mPresenter.artHistory(page);
    }


    @Override
    protected void initView() {
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        new TitleBarView(this)
                .showRightIcon(false)
                .setCenterTitle(getString(R.string.page_historyRecordList))
                .clickLeftIvLeave(true);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // Single vertical column.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data. initListener attaches its click listener, so it depends
        // on initView having run first.
        historyListAdapter =new HistoryListAdapter(R.layout.history_item,null);
        recyclerview.setAdapter(historyListAdapter);

    }

    @Override
    protected HistoryListPresenter createPresenter() {
        return new HistoryListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_historylist);
    }

    /**
     * Refers to the list given to the adapter most recently.
     */
    List<HistoryListBean.DataBean.SlistBean.ListBean> apterData=new ArrayList<>();
    @Override
    public void showRecyclerviewData(List<HistoryListBean.DataBean.SlistBean.ListBean> listBeans, String timeText) {
        watLoadViewHelper.showContentView();
        apterData = listBeans;
        // The empty view depends only on the size of this response. A load-more that returns no
        // items also shows it.
        if(listBeans.size()==0){
            showEmpay.setVisibility(View.VISIBLE);
        }else{
            showEmpay.setVisibility(View.GONE);
        }
        // Both animations are ended without checking page, because only one of them can be
        // running.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        // Replaces the adapter contents with exactly the list received, for refresh and load-more
        // alike.
        historyListAdapter.setNewData(apterData);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Shows the error view and ends whichever animation started the failed request.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_list;
    }
}
