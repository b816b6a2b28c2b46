/*
 * Pages through the list returned by userCollect for type 3 and opens a tapped item by its id
 * through a link-type-3 jump. Refresh and the error view's retry reset page to 1, and load-more
 * increments it before asking. showRecyclerviewData clears artList on page 1, appends the answer,
 * and mirrors the same replace or append in the adapter, so click positions map to artList
 * entries.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollectListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.CollectBookListAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.CollectBookListModel;
import com.velnetec.wat.ui.presenter.CollectBookListPresenter;
import com.velnetec.wat.ui.view.CollectBookListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectBookListFragment extends BaseFragment<CollectBookListModel, CollectBookListAtView, CollectBookListPresenter> implements CollectBookListAtView {
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    @BindView(R.id.num_search)
    TextView numSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    private CollectBookListAdapter collectBookListAdapter;
    /**
     * Fixed type sent as the first argument of every userCollect call made here.
     */
    private int type = 3;
    private int page = 1;
    /**
     * Rows handed to the adapter, in the same order, so the click handler can read the tapped
     * item's id by position.
     */
    List<CollectListBean.DataBean.SlistBean> artList = new ArrayList<>();

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // The retry restarts paging at page 1 so the answer replaces whatever was shown.
                mPresenter.userCollect(type, page = 1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.userCollect(type, page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request, so showRecyclerviewData sees a value
                // above 1 and appends.
                mPresenter.userCollect(type, ++page);
            }
        });

        collectBookListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped item by id as link type 3.
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(3).setLink(artList.get(position).getId());
                WatJump.agreementJump(mFmActivity, watJumpBean);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.userCollect(type, page);
    }

    @Override
    protected void initView() {
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        refreshLayout.setEnableLoadMore(true);
        recyclerview.setHasFixedSize(true);
        // Built in initView because initListener and initData both use it.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(mFmContext));
        collectBookListAdapter = new CollectBookListAdapter(R.layout.collectbooklist_item, null, mFmContext, mFmActivity);
        recyclerview.setAdapter(collectBookListAdapter);

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_collectbooklist;
    }

    @Override
    protected CollectBookListPresenter createPresenter() {
        return new CollectBookListPresenter();
    }

    @Override
    public void showRecyclerviewData(List<CollectListBean.DataBean.SlistBean> data) {
        // A first page clears the old rows, so a refresh or retry shows only the new answer.
        if (page == 1) {
            artList.clear();
        }

        artList.addAll(data);
        // Both are finished because the callback does not track whether a refresh or a load-more
        // asked for the data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        watLoadViewHelper.showContentView();

        // Page 1 replaces the adapter's data, and later pages append to it. For example, answers
        // of 10 and then 4 rows leave 14 rows in both the adapter and artList.
        if (page == 1) {
            collectBookListAdapter.setNewData(data);
        } else {
            collectBookListAdapter.addData(data);
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The error view appears only when nothing has been loaded; otherwise the existing rows
        // stay on screen.
        if (artList.isEmpty()) {
            watLoadViewHelper.showErrorView();
        } else {
            watLoadViewHelper.showContentView();
        }
    }
}
