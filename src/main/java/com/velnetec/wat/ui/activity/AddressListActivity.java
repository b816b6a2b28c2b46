/*
 * Shows the user's saved addresses in a paged list with pull-to-refresh and load-more. Tapping an
 * address either opens it for editing or, in select mode, returns it to the calling screen. The
 * presenter fetches one page at a time and answers through showRecyclerviewData or happenError.
 * The shared page field decides whether a result replaces the list or extends it. Every time the
 * screen resumes it reloads from page 1, so addresses added or edited in CreateAddressActivity
 * appear on return.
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
import com.velnetec.wat.data.entity.AdressListBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.AddressListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.AddressListModel;
import com.velnetec.wat.ui.presenter.AddressListPresenter;
import com.velnetec.wat.ui.view.AddressListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseActivity<AddressListModel, AddressListAtView, AddressListPresenter> implements AddressListAtView {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    /**
     * Holds every row loaded so far across pages. The click and edit handlers index it by adapter
     * position, so it must stay in step with the adapter's rows.
     */
    List<AdressListBean.DataBean.ListBean> artList = new ArrayList<>();

    private AddressListAdapter addressListAdapter;
    /**
     * Page number of the most recent request. The value 1 marks a fresh load whose result replaces
     * the list rather than being appended.
     */
    private int page;
    /**
     * Copied from the incoming jump bean. Only the value 1 makes item taps return an address;
     * otherwise taps do nothing.
     */
    private int isSelect;
    private WatLoadViewHelper watLoadViewHelper;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_adress_list;
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .showRightBtn(true)
                .showRightIcon(false)
                .setRightBtnTv("添加新地址")
                .setCenterTitle(getString(R.string.page_address))
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        WatJumpBean watJumpBean = new WatJumpBean();
                        // Request code 0 with no address attached opens CreateAddressActivity for
                        // a new entry. The edit listener below sends 1 together with an existing
                        // address.
                        watJumpBean.setRequestCode(0);
                        WatJump.serializableJump(
                                AddressListActivity.this, watJumpBean, CreateAddressActivity.class);
                    }
                });
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setHasFixedSize(true);
        CustomRefreshHeader smartHead = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(smartHead);
        addressListAdapter = new AddressListAdapter(R.layout.addresslist_item, null);
        recyclerview.setAdapter(addressListAdapter);
    }

    @Override
    protected void initData() {
        // The jump bean can be null when the screen is opened without extras. In that case
        // isSelect keeps its default of 0.
        if (watJumpBean != null) {
            isSelect = watJumpBean.getIsSelect();
        }
        watLoadViewHelper.showLoadingView(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 here means the list is rebuilt after returning from the create or
        // edit screen.
        page = 1;
        mPresenter.addressList(page);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_addresslist);
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retrying from the error view always starts again at the first page.
                page = 1;
                mPresenter.addressList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                page = 1;
                mPresenter.addressList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the request fails, happenError
                // rolls it back; for example, a failed page 3 leaves page at 2, so the next
                // load-more asks for page 3 again.
                page++;
                mPresenter.addressList(page);

            }
        });
        addressListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSelect == 1) {
                    // 选择地址模式：把选中的地址返回给上一页
                    WatJumpBean watJumpBean = new WatJumpBean();
                    // The adapter position is used directly on artList, which relies on artList
                    // matching the adapter's order.
                    watJumpBean.setAddressEditBean(artList.get(position));
                    WatJump.serializableBack(AddressListActivity.this, watJumpBean, 987);

                }

            }
        });

        addressListAdapter.setEditAdressListener(new AddressListAdapter.EditAdressListener() {
            @Override
            public void click(int postion) {
                WatJumpBean watJumpBean = new WatJumpBean();
                watJumpBean.setRequestCode(1);
                watJumpBean.setAddressEditBean(artList.get(postion));
                WatJump.serializableJump(AddressListActivity.this, watJumpBean, CreateAddressActivity.class);
            }
        });

    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    public void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> artList) {

    }

    @Override
    public void showRecyclerviewData(List<AdressListBean.DataBean.ListBean> artList) {
        // A first-page result discards everything loaded before. Later pages are appended.
        if (page == 1) {
            this.artList.clear();
        }

        this.artList.addAll(artList);
        watLoadViewHelper.showContentView();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The empty check uses the accumulated list. An empty later page therefore keeps the rows
        // already shown visible.
        if (this.artList.size() == 0) {
            showEmpay.setVisibility(View.VISIBLE);
        } else {
            showEmpay.setVisibility(View.GONE);

        }
        // The page number chooses between replacing the adapter's data and appending to it,
        // mirroring how artList was updated above.
        if (page == 1) {
            addressListAdapter.setNewData(artList);
        } else {
            addressListAdapter.addData(artList);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void happenError(int code, String msg) {
        // Both refresh and load-more are finished so the layout's spinners stop, whichever one
        // triggered the failed request.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 is never decremented, so the number never drops below 1.
        if (page > 1) {
            page--;
        }
    }
}
