/*
 * Pages through the list returned by userCollect for type 1 and opens a tapped item's URL through
 * a link-type-1 jump. Refresh and the error view's retry reset page to 1, and load-more increments
 * it before asking. showRecyclerviewData replaces or appends rows based on page, and happenError
 * rolls back a failed load-more. artList mirrors the adapter rows so a click position maps to the
 * item that was tapped.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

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
import com.velnetec.wat.ui.adapter.CollectArticlesListAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.CollectArticlesListModel;
import com.velnetec.wat.ui.presenter.CollectArticlesListPresenter;
import com.velnetec.wat.ui.view.CollectArticlesListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectArticlesListFragment extends BaseFragment<CollectArticlesListModel, CollectArticlesListAtView, CollectArticlesListPresenter> implements CollectArticlesListAtView {
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;

    private WatLoadViewHelper watLoadViewHelper;
    private CollectArticlesListAdapter collectArticlesListAdapter;
    /**
     * Fixed type sent as the first argument of every userCollect call made here.
     */
    private int type = 1;
    private int page = 1;
    /**
     * Copy of the rows handed to the adapter, kept in the same order so a click position indexes
     * the matching item.
     */
    List<CollectListBean.DataBean.SlistBean> artList = new ArrayList<>();

    @Override
    protected CollectArticlesListPresenter createPresenter() {
        return new CollectArticlesListPresenter();
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.userCollect(type,page=1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.userCollect(type,page=1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.userCollect(type,++page);
            }
        });

        collectArticlesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped item's URL as link type 1.
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(1).setLink(artList.get(position).getUrl());
                WatJump.agreementJump(mFmActivity,watJumpBean);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.userCollect(type,page);
    }

    @Override
    protected void initView() {
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        // Load-more is enabled here, and each pull fetches the next page.
        refreshLayout.setEnableLoadMore(true);
        recyclerview.setHasFixedSize(true);
        // Built in initView because initListener and initData both use it.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(mFmContext));
        collectArticlesListAdapter=new CollectArticlesListAdapter(R.layout.collectarticleslist_item,null,mFmContext,mFmActivity);
        recyclerview.setAdapter(collectArticlesListAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_collectarticleslist;
    }

    @Override
    public void showRecyclerviewData(List<CollectListBean.DataBean.SlistBean> data) {
        // A first page clears the old rows, so refresh and reload start from an empty list.
        if (page==1){
            artList.clear();
        }
        if (artList!=null){
            artList.addAll(data);
        }

        // Both are finished because this callback does not track whether a refresh or a load-more
        // asked for the data.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        watLoadViewHelper.showContentView();

        // The adapter gets the same data as artList: replacing on page 1 and appending later. For
        // example, pages of 10 and then 5 rows give 15 rows in both lists.
        if (page==1){
            collectArticlesListAdapter.setNewData(data);
        }else {
            collectArticlesListAdapter.addData(data);
        }

    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The guard keeps page at 1 or above. A failure on page 2 sets it back to 1, so the next
        // load-more requests page 2 again.
        if (page>1){
            page--;
        }
        // The error view appears only when no rows are loaded; if rows exist, the list stays
        // visible after a failed load-more.
        if (artList.isEmpty()){
            watLoadViewHelper.showErrorView();
        }else {
            watLoadViewHelper.showContentView();
        }
    }
}
