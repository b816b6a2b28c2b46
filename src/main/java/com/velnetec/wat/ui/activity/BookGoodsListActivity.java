/*
 * Shows a paged, pull-to-refresh list of book goods. initView builds the list, title bar and
 * loading helper, initData shows the loading view and requests page 1, and the presenter answers
 * through showRecyclerviewData or happenError. pageCount is the shared page cursor: refresh resets
 * it to 1, load-more advances it, and showRecyclerviewData reads it to decide whether to replace
 * or append. listData holds the same rows as the adapter, so a click position maps to the item
 * whose id is passed to WatJump.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BookGoodsListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.BookGoodsListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.BookGoodsListModel;
import com.velnetec.wat.ui.presenter.BookGoodsListPresenter;
import com.velnetec.wat.ui.view.BookGoodsListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class BookGoodsListActivity extends BaseActivity<BookGoodsListModel, BookGoodsListAtView, BookGoodsListPresenter>
        implements BookGoodsListAtView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    private BookGoodsListAdapter bookGoodsListAdapter;
    /**
     * The page most recently requested. It starts at 1, and showRecyclerviewData treats 1 as
     * replace and anything higher as append.
     */
    private int pageCount = 1;
    /**
     * Holds the same rows as the adapter in the same order, so listData.get(position) in the click
     * handler is the tapped row.
     */
    List<BookGoodsListBean.DataBean.ListBean> listData = new ArrayList<>();

    /**
     * Uses bookGoodsListAdapter and watLoadViewHelper, which initView creates, so initView must
     * have run before this.
     */
    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                watLoadViewHelper.showLoadingView(false);
                // Resetting to 1 before the request makes the reply replace the list instead of
                // appending to it.
                pageCount = 1;
                mPresenter.educationBookList(pageCount);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pre-increment: with pageCount at 1 this requests page 2 and leaves pageCount at
                // 2 for showRecyclerviewData to read.
                mPresenter.educationBookList(++pageCount);
            }
        });

        bookGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WatJumpBean watJumpBean = new WatJumpBean();
                // Link type 3 with the item's id as the link; WatJump.agreementJump picks the
                // destination from these two values.
                watJumpBean.setLink_type(3);
                watJumpBean.setLink(listData.get(position).getId());
                WatJump.agreementJump(BookGoodsListActivity.this, watJumpBean);
            }
        });
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retries whatever page pageCount holds, which after a failed load-more is the
                // page that failed.
                mPresenter.educationBookList(pageCount);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.educationBookList(pageCount);
    }

    @Override
    protected void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter contents
        // change.
        recyclerview.setHasFixedSize(true);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        customRefreshHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {

            }
        });

        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_bookList))
                .clickLeftIvLeave(true)
                .showRightIcon(false);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // Starts with no data; rows arrive through setNewData or addData in showRecyclerviewData.
        bookGoodsListAdapter = new BookGoodsListAdapter(R.layout.bookgoodslistadapter_item, null);
        recyclerview.setAdapter(bookGoodsListAdapter);
    }

    @Override
    protected BookGoodsListPresenter createPresenter() {
        return new BookGoodsListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_bookgoodslist);
    }

    @Override
    public void showRecyclerviewData(List<BookGoodsListBean.DataBean.ListBean> listBeans) {

        // pageCount 1 means a first load or a refresh, so old rows are dropped to keep listData in
        // step with setNewData below.
        if (pageCount == 1) {
            listData.clear();
        }
        listData.addAll(listBeans);
        // Both finish calls run, so whichever gesture started the request stops its indicator.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        if (pageCount == 1) {
            bookGoodsListAdapter.setNewData(listBeans);
        } else {
            bookGoodsListAdapter.addData(listBeans);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout; they stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int code, String error) {
        // pageCount keeps the failed page, so the error view's reload asks for it again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showErrorView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bookgoodslist;
    }
}
