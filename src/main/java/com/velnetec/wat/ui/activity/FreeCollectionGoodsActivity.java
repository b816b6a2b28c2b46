/*
 * Shows a paged two-column grid of items, with pull-to-refresh, load-more and retry from an error
 * view. Each of these calls the presenter's userCollectList(page). The presenter answers through
 * showRecyclerviewData or happenError. The activity keeps its own running list, listData: page 1
 * clears it and replaces the adapter contents, and later pages are appended to both. Tapping an
 * item opens a link of type 2 built from that item's id.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserCollectListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.FreeCollectionGoodsAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.FreeCollectionGoodsModel;
import com.velnetec.wat.ui.presenter.FreeCollectionGoodsPresenter;
import com.velnetec.wat.ui.view.FreeCollectionGoodsAtview;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费领取资料
 */

public class FreeCollectionGoodsActivity extends BaseActivity<FreeCollectionGoodsModel, FreeCollectionGoodsAtview, FreeCollectionGoodsPresenter> implements FreeCollectionGoodsAtview {
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    @BindView(R.id.lv)
    RecyclerView recyclerView;
    private FreeCollectionGoodsAdapter freeCollectionGoodsAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page number. Reload, refresh and first load set it to 1, and load-more increments it
     * before the request.
     */
    private int page = 1;
    private WatLoadViewHelper watLoadViewHelper;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // The error view's retry starts again from page 1.
                mPresenter.userCollectList(page = 1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.userCollectList(page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: when page is 1, page 2 is requested and the field becomes 2.
                mPresenter.userCollectList(++page);
            }
        });
        freeCollectionGoodsAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Link type 2 with the item id. listData gathers every loaded page, so the adapter
                // position indexes it directly.
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(2).setLink(listData.get(position).getId());
                WatJump.agreementJump(FreeCollectionGoodsActivity.this,watJumpBean);
            }
        });

    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // page is assigned 1 even though it starts at 1, so the first load always matches the
        // page-1 branch in showRecyclerviewData.
        mPresenter.userCollectList(page = 1);
    }


    @Override
    protected void initView() {
        new TitleBarView(this).setCenterTitle(getString(R.string.page_freeGetClass))
                .showRightIcon(false)
                .setBackIcon(R.mipmap.back_goss).clickLeftIvLeave(true);
        // Grid with two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setHasFixedSize(true);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // The adapter starts with no data. initListener attaches its click listener, so it depends
        // on this method having run first.
        freeCollectionGoodsAdapter = new FreeCollectionGoodsAdapter(R.layout.freecollectiongoods_adapter_item, null);
        recyclerView.setAdapter(freeCollectionGoodsAdapter);
    }


    @Override
    protected FreeCollectionGoodsPresenter createPresenter() {
        return new FreeCollectionGoodsPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_freecollectiongoods);
    }

    /**
     * Running copy of every loaded item, kept in the same order as the adapter.
     */
    List<UserCollectListBean.DataBean.ListBean> listData = new ArrayList<>();

    @Override
    public void showRecyclerviewData(List<UserCollectListBean.DataBean.ListBean> data) {
        // page decides whether the list starts over or grows. Example: page 1 with 10 items gives
        // listData 10 and setNewData; page 2 with 10 more gives listData 20 and addData appends
        // 10.
        if (page == 1) {
            listData.clear();
        }
        listData.addAll(data);
        watLoadViewHelper.showContentView();
        // Both animations are ended without checking page, because only one of them can be
        // running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (page == 1) {
            freeCollectionGoodsAdapter.setNewData(data);
        } else {
            freeCollectionGoodsAdapter.addData(data);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Shows the error view and ends both refresh and load-more animations, whichever one
        // started the failed request.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freecollectiongoods;
    }
}
