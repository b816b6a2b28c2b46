/*
 * Shows a paged list of records fetched with the presenter's shareList call. It adds
 * pull-to-refresh, load-more, and a title-bar button that asks the presenter for rule text and
 * shows it in a dialog. initData, pull-to-refresh and the error-view reload each request page 1,
 * while load-more first increments page and then requests it. The presenter answers through
 * showRecyclerviewData, showRule or happenError. page is the shared state that tells
 * showRecyclerviewData whether to replace the rows or append to them.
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
import com.velnetec.wat.data.entity.ShareListBean;
import com.velnetec.wat.ui.adapter.InvitationDetailsAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.InvitationDetailsModel;
import com.velnetec.wat.ui.presenter.InvitationDetailsPresenter;
import com.velnetec.wat.ui.view.InvitationDetailsAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package_Name： com.velnetec.wat.ui.activity
 * @Description：我的推荐
 */
public class InvitationDetailsActivity extends BaseActivity<InvitationDetailsModel, InvitationDetailsAtView
        , InvitationDetailsPresenter> implements InvitationDetailsAtView {
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private InvitationDetailsAdapter invitationDetailsAdapter;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * The 1-based number of the page most recently requested. It starts at 1 so the first request
     * from initData fetches page 1.
     */
    private int page = 1;
    /**
     * Collects every row shown so far across pages. It is cleared whenever a page-1 response
     * arrives.
     */
    List<ShareListBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes showRecyclerviewData replace the rows
                // instead of appending.
                page = 1;
                mPresenter.shareList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment changes page before the call, so from page 1 this requests
                // page 2. The response then takes the append branch.
                mPresenter.shareList(++page);
            }
        });
        // Reloading from the error view starts again from page 1, the same as a pull-to-refresh.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page = 1;
                mPresenter.shareList(page);
            }
        });
    }

    @Override
    protected void initData() {
        // watLoadViewHelper is created in initView, so initView must run before initData and
        // initListener.
        watLoadViewHelper.showLoadingView(true);
        mPresenter.shareList(page);
    }

    @Override
    protected void initView() {
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_recoomedDetial))
                .setRightBtnTv("邀请规则")
                .showRightIcon(false)
                .showRightBtn(true)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        mPresenter.shareRule();
                    }
                });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        recyclerview.setHasFixedSize(true);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

        // The adapter starts with a null list; rows arrive later through setNewData or addData.
        invitationDetailsAdapter = new InvitationDetailsAdapter(R.layout.invitationdetails_item, null);
        recyclerview.setAdapter(invitationDetailsAdapter);
    }


    /**
     * 从layout setContentView中获得
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitationdetails;
    }

    @Override
    protected InvitationDetailsPresenter createPresenter() {
        return new InvitationDetailsPresenter();
    }

    /**
     * 友盟标题
     */
    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_invitationdetails);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showRecyclerviewData(List<ShareListBean.DataBean.ListBean> data) {
        // page 1 means a fresh load, so the accumulated rows from earlier pages are dropped.
        if (page == 1) {
            list.clear();
        }
        list.addAll(data);
        watLoadViewHelper.showContentView();
        // Both indicators are finished because either a refresh or a load-more may have triggered
        // this response.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces the adapter's data, and later pages append. For example, page 1 with 10
        // rows and then page 2 with 10 rows leaves 20 rows in the adapter and 20 in list.
        if (page == 1) {
            invitationDetailsAdapter.setNewData(data);
        } else {
            invitationDetailsAdapter.addData(data);
        }
    }

    @Override
    public void showRule(String msg) {
        // Shows the rule text from the presenter under a fixed title, with cancel and confirm
        // buttons. Both callbacks are empty, so neither button triggers anything further here.
        new WatDialog(this)
                .editDlalog("邀请规则", msg, "取消", "确定", new WatDialog.DialogListener() {
                    @Override
                    public void cancleListener() {

                    }

                    @Override
                    public void sureListener() {

                    }
                });
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // errorCode and errorMsg are not used. Any failure switches to the error view, whose
        // reload restarts at page 1.
        watLoadViewHelper.showErrorView();
    }
}
