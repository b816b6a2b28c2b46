/*
 * Shows a single-column list of collected items that are fetched page by page through the
 * presenter with type 4, and opens the tapped item. The field page is shared by every path: the
 * initial load, reload and pull-to-refresh set it to 1, load-more increments it, and a failed
 * request steps it back. When results arrive, showRecyclerviewData checks page to decide whether
 * to replace or append both artList and the adapter data. initListener uses the helper and adapter
 * created in initView, so initView must run first.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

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
import com.velnetec.wat.ui.adapter.CollectOutLineClassListAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.CollectOutLineClassListModel;
import com.velnetec.wat.ui.presenter.CollectOutLineClassListPresenter;
import com.velnetec.wat.ui.view.CollectOutLineClassListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CollectOutLineClassListFragment extends BaseFragment<CollectOutLineClassListModel, CollectOutLineClassListAtView, CollectOutLineClassListPresenter> implements CollectOutLineClassListAtView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Sent with every userCollect request from this fragment; it is fixed at 4 here.
     */
    private int type = 4;
    /**
     * Holds the page of the request last sent. It is 1-based, and 1 means the next result replaces
     * the list.
     */
    private int page = 1;
    private CollectOutLineClassListAdapter collectOutLineClassListAdapter;
    /**
     * Keeps the loaded items in display order, so item clicks can look them up by position.
     */
    List<CollectListBean.DataBean.SlistBean> artList = new ArrayList<>();

    @Override
    protected CollectOutLineClassListPresenter createPresenter() {
        return new CollectOutLineClassListPresenter();
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // The assignment inside the call resets page to 1, so the reloaded result replaces
                // the list.
                mPresenter.userCollect(type, page = 1);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.userCollect(type, page = 1);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment advances before requesting. For example, page 1 becomes 2 and
                // page 2 is fetched.
                mPresenter.userCollect(type, ++page);
            }
        });

        collectOutLineClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The lookup by position relies on artList matching the order of the adapter
                // items. The id of that item is sent with link type 4.
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink_type(4).setLink(artList.get(position).getId()));
            }
        });

    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // page is still 1 here, so the first response fills an empty list.
        mPresenter.userCollect(type, page);
    }

    @Override
    protected void initView() {
        CustomRefreshHeader refresh = new CustomRefreshHeader(mFmContext);//自定义一个Refresh
        refreshLayout.setRefreshHeader(refresh);
        refreshLayout.setEnableLoadMore(true);
        recyclerview.setHasFixedSize(true);//设置为固定大小

        // Created here because initListener attaches the reload callback to it.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(mFmContext));
        // The adapter starts empty and is filled from showRecyclerviewData.
        collectOutLineClassListAdapter = new CollectOutLineClassListAdapter(R.layout.collectoutlineclasslist_item, null, mFmContext,mFmActivity);
        recyclerview.setAdapter(collectOutLineClassListAdapter);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_collectoutlineclasslist;
    }

    @Override
    public void showRecyclerviewData(List<CollectListBean.DataBean.SlistBean> artList) {
        // A page of 1 means the response is for the initial load, a reload or a refresh, so the
        // old items are cleared.
        if (page == 1) {
            this.artList.clear();
        }
        if (null != this.artList) {
            this.artList.addAll(artList);
        }
        // Both indicators are stopped, because the response may come from either gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        watLoadViewHelper.showContentView();
        // Page 1 replaces the adapter data and later pages append to it, matching the changes to
        // artList.
        if (page == 1) {
            collectOutLineClassListAdapter.setNewData(artList);
        } else {
            collectOutLineClassListAdapter.addData(artList);
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // This rolls back the increment from the failed load-more. For example, page 2 returns to
        // 1 after an error, so a retry requests 2 again.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadMore();
        // Both indicators are stopped, so neither a refresh nor a load-more stays spinning after a
        // failure.
        refreshLayout.finishRefresh();
        watLoadViewHelper.showErrorView();
    }

}
