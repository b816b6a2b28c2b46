/*
 * Shows a paged list of invoice records with pull-to-refresh, load-more and an error-view reload.
 * Tapping a row opens InvoiceDetialActivity with that row's order number as the order id. page is
 * shared between the listeners and the presenter callbacks. showRecyclerviewData replaces or
 * appends rows, toggles the empty placeholder, and steps page back when a later page comes back
 * empty. happenError also steps page back after a failed later page.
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
import com.velnetec.wat.data.entity.InvoiceListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.InviceListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.InvoiceListModel;
import com.velnetec.wat.ui.presenter.InvoiceListPresenter;
import com.velnetec.wat.ui.view.InvoiceListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package_Name： com.velnetec.wat.ui.activity
 * @Description：发票记录
 */
public class InvoiceListActivity extends BaseActivity<InvoiceListModel, InvoiceListAtView
        , InvoiceListPresenter> implements InvoiceListAtView {
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private WatLoadViewHelper watLoadViewHelper;
    private InviceListAdapter inviceListAdapter;
    /**
     * Defaults to 0 until initData sets it to 1 before the first request.
     */
    private int page;
    private CustomRefreshHeader customRefreshHeader;
    /**
     * Mirrors the adapter's rows in the same order, so an item-click position can index it to find
     * the order number.
     */
    List<InvoiceListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // A reload from the error view restarts at page 1.
                page = 1;
                mPresenter.getInvoiceList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // Resetting to 1 makes the response replace the rows rather than append.
                page = 1;
                mPresenter.getInvoiceList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment changes page before the call. If the request fails or returns
                // nothing, page is stepped back in happenError or showRecyclerviewData.
                mPresenter.getInvoiceList(++page);
            }
        });
        inviceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, which relies on list and the adapter holding the same
                // rows. The row's order number travels to the detail screen as order_id.
                WatJump.serializableJump(InvoiceListActivity.this, new WatJumpBean().setOrder_id(list.get(position).getOrder_no())
                        , InvoiceDetialActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // watLoadViewHelper and the adapter are created in initView, so initView must run before
        // initData and initListener.
        watLoadViewHelper.showLoadingView(true);
        page = 1;
        mPresenter.getInvoiceList(page);
    }

    @Override
    protected void initView() {
        new TitleBarView(this).setCenterTitle(getString(R.string.page_inviceRecord))
                .showRightIcon(false)
                .clickLeftIvLeave(true);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

        inviceListAdapter = new InviceListAdapter(R.layout.invoice_list_item, null);
        recyclerview.setAdapter(inviceListAdapter);
    }


    /**
     * 从layout setContentView中获得
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_list;
    }

    @Override
    protected InvoiceListPresenter createPresenter() {
        return new InvoiceListPresenter();
    }

    /**
     * 友盟标题
     */
    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_invoicelist);
    }


    @Override
    public void showRecyclerviewData(List<InvoiceListBean.DataBean.ListBean> data) {
        // A page-1 response discards the rows collected from earlier loads.
        if (page == 1) {
            list.clear();
        }
        list.addAll(data);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        // The placeholder depends on the accumulated list, not this page alone. An empty later
        // page therefore leaves it hidden while earlier rows exist.
        if (list.size() == 0) {
            showEmpay.setVisibility(View.VISIBLE);
        } else {
            showEmpay.setVisibility(View.GONE);
        }
        // Page 1 replaces the adapter's data and later pages append, keeping the adapter in step
        // with list.
        if (page == 1) {
            inviceListAdapter.setNewData(data);
        } else {
            inviceListAdapter.addData(data);
        }
        // An empty later page undoes the pre-increment. For example, if load-more requests page 2
        // and gets 0 rows, page returns to 1, and the next load-more asks for page 2 again.
        if (data.size() == 0 && page > 1) {
            page--;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed later page undoes its increment; for example, a failed page 3 leaves page at 2.
        // A failed page 1 leaves page at 1.
        if (page > 1) {
            page--;
        }
        // The error view is shown for any failure; errorCode and errorMsg are not used.
        watLoadViewHelper.showErrorView();
    }
}
