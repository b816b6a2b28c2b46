/*
 * Shows a paged list of orders in a pull-to-refresh list and opens an order's detail on tap.
 * Requests go to the presenter's orderList(page), and results come back through
 * showRecyclerviewData or happenError. The shared page field decides whether a response replaces
 * the list or is appended to it. The first load, pull-to-refresh and retry after an error all use
 * page 1, while load-more advances page before asking. dataList mirrors the adapter's rows so that
 * click positions can be looked up in it.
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
import com.velnetec.wat.data.entity.OrderListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.OrderListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.OrderListModel;
import com.velnetec.wat.ui.presenter.OrderListPresenter;
import com.velnetec.wat.ui.view.OrderListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity<OrderListModel, OrderListAtView, OrderListPresenter> implements OrderListAtView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    private int page = 1;
    private OrderListAdapter orderListAdapter;
    /**
     * Holds its own copy of every row shown, in adapter order. Item clicks index into it by
     * position, so it must reset and grow in step with the adapter.
     */
    List<OrderListBean.DataBean.ListBean> dataList = new ArrayList<>();
    @BindView(R.id.no_class)
    LinearLayout noClass;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retrying from the error view restarts at the first page, so showRecyclerviewData
                // will clear the old rows.
                page = 1;
                mPresenter.orderList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                watLoadViewHelper.showLoadingView(false);
                // Setting page back to 1 before the request is what makes the response replace the
                // rows rather than append to them.
                page = 1;
                mPresenter.orderList(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is raised before the request, so showRecyclerviewData sees a value above 1
                // and appends. For example, after two load-mores page is 3.
                page++;
                mPresenter.orderList(page);
            }

        });

        orderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Orders with pay type "9" open their detail only when pay status is "2". Status
                // "1" shows a toast, and any other status does nothing. Every other pay type opens
                // the detail directly, passing the row's id as order_id.
                if (dataList.get(position).getPay_type().equals("9")) {
                    if (dataList.get(position).getPay_status().equals("2")) {
                        WatJump.serializableJump(OrderListActivity.this, new WatJumpBean().setOrder_id(dataList.get(position).getId()), OrderDetailActivity.class);
                    } else if (dataList.get(position).getPay_status().equals("1")) {
                        WatToast.showToast("订单审核中");
                    }
                } else {
                    WatJump.serializableJump(OrderListActivity.this, new WatJumpBean().setOrder_id(dataList.get(position).getId()), OrderDetailActivity.class);
                }
            }
        });


    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.orderList(page);
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_buyRecord))
                .showRightIcon(false)
                .clickLeftIvLeave(true);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        /*
         *初始化刷新数据加载头部
         */
        CustomRefreshHeader refreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // With null data the adapter starts empty, and rows arrive later through
        // showRecyclerviewData.
        orderListAdapter = new OrderListAdapter(R.layout.order_list_item, null);
        recyclerview.setAdapter(orderListAdapter);
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }


    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_orderlist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's content view.
        ButterKnife.bind(this);
    }


    @Override
    public void showRecyclerviewData(List<OrderListBean.DataBean.ListBean> listData) {
        // Page 1 means a fresh list, so dataList is cleared first. For example, if page 1 returns
        // 10 rows dataList holds 10, and if page 2 then returns 8 it holds 18.
        if (page == 1) {
            dataList.clear();
        }
        dataList.addAll(listData);
        watLoadViewHelper.showContentView();
        // Both finish calls run whichever gesture started the request, so neither the header nor
        // the footer spinner is left running.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The adapter is reset on page 1 and appended to otherwise, matching what was just done to
        // dataList.
        if (page == 1) {
            orderListAdapter.setNewData(listData);
        } else {
            orderListAdapter.addData(listData);

        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Stops both spinners and shows the error view, whose reload restarts from page 1.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
