/*
 * Shows the user's refund records as a paged list with pull-to-refresh and load-more, and opens a
 * record's details when it is tapped. initView creates the adapter and the loading/error helper
 * that initListener then wires up, so initView must run before initListener. Every load goes
 * through mPresenter.getRefundList(page): the first load, pull-to-refresh and the error screen's
 * reload all reset page to 1, while load-more increments it. Results come back through
 * showRecyclerviewData, which replaces or appends to both the local list and the adapter, and
 * failures come back through happenError.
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
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.RefundListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.RfundListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.RefundListModel;
import com.velnetec.wat.ui.presenter.RefundListPresenter;
import com.velnetec.wat.ui.view.RefundListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/*
 *  描述：申请退款列表
 */
public class RefundListActivity extends BaseActivity<RefundListModel, RefundListAtView, RefundListPresenter> implements RefundListAtView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    /**
     * Created in initView around loadingViewPocLl; the callbacks use it to show the loading, error
     * or content view.
     */
    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    //创建对应的adapter
    private RfundListAdapter rfundListAdapter;
    //页码
    private int page;
    //存放列表
    List<RefundListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refundlist;

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return this.getString(R.string.activity_refundlist);
    }

    @Override
    protected RefundListPresenter createPresenter() {
        return new RefundListPresenter();
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page = 1;
                mPresenter.getRefundList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // Restarting from page 1 makes showRecyclerviewData replace the rows rather than
                // append to them.
                page = 1;
                mPresenter.getRefundList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is incremented before the request, so it already holds the requested number
                // when showRecyclerviewData checks it; after page 1, a load-more asks for page 2
                // and that result is appended.
                ++page;
                mPresenter.getRefundList(page);
            }
        });

        rfundListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, which mirrors the adapter's rows because
                // showRecyclerviewData updates both the same way. The detail screen gets request
                // code 1, which hides part of its layout, and the record's order_no as its order
                // id.
                WatJump.serializableJump(RefundListActivity.this,new WatJumpBean().setRequestCode(1).setOrder_id(list.get(position).getOrder_no()),RefundDetialActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        //刚进页面时候显示的加载界面
        watLoadViewHelper.showLoadingView(true);
        // The full-screen loading view stays until showRecyclerviewData or happenError switches to
        // content or error.
        page = 1;
        mPresenter.getRefundList(page);
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_rfundRecord))
                .clickLeftIvLeave(true)
                .showRightIcon(false);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        //提供控制状态的Loading和Error界面
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        //创建对应的adapter
        rfundListAdapter = new RfundListAdapter(R.layout.refund_list_item, null);
        // The adapter starts with null data, so all rows come from showRecyclerviewData.
        recyclerview.setAdapter(rfundListAdapter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showRecyclerviewData(List<RefundListBean.DataBean.ListBean> dataBeanList) {
        // For example, a page-1 result of 10 items clears list and setNewData shows 10; a page-2
        // result of 10 is appended to both, giving 20, so list.get(position) still matches the
        // tapped row.
        if (page == 1) {
            list.clear();
        }
        list.addAll(dataBeanList);
        // Both finish calls run whichever gesture triggered the load, so the indicator stops for
        // refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        if (page == 1) {
            rfundListAdapter.setNewData(dataBeanList);
        } else {
            rfundListAdapter.addData(dataBeanList);
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Only the indicators stop and the error view is shown; list and page keep their values,
        // and the error view's reload starts again from page 1.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showErrorView();
    }

    @Override
    public void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> artList) {

    }
}
