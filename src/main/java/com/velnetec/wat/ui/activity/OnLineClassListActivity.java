/*
 * Shows a paged two-column grid of class entries, filtered by a row of tappable tags, and opens a
 * detail screen for a tapped entry. initView builds the grid, refresh header and loading helper
 * that initListener and the presenter callbacks then use. initData asks the presenter for the
 * first page with filter "0" and for the tag list. Answers come back through showRecyclerviewData,
 * showLableView and happenError, which read the shared pageCount to tell a first page from an
 * appended one.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.data.entity.SerachPathTransmitBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.OnLineClassListAdapter;
import com.velnetec.wat.ui.adapter.OnLineClassListLableListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.OnLineClassListModel;
import com.velnetec.wat.ui.presenter.OnLineClassListPresenter;
import com.velnetec.wat.ui.view.OnLineClassListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.RecyclerViewMarginDecoration;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OnLineClassListActivity extends BaseActivity<OnLineClassListModel, OnLineClassListAtView, OnLineClassListPresenter>implements OnLineClassListAtView {

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.list_rv)
    RecyclerView listRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;

    /**
     * Mirrors the adapter's rows; item clicks index into it by adapter position, so it must be
     * cleared and appended in step with the adapter.
     */
    List<CateringCampCommonBean> listData = new ArrayList<>();
    List<CateingCampCateBean.DataBean.ListBean> listLableData = new ArrayList<>();
    private OnLineClassListAdapter onLineClassListAdapter;
    /**
     * Page number of the latest request; showRecyclerviewData and happenError read it when the
     * answer arrives.
     */
    private int pageCount = 1;
    /**
     * Tag id used as the list filter; null until a tag tap, refresh or load-more sets it, and the
     * latter two fall back to "0".
     */
    private String serachId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定activity
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onlineclasslist;
    }

    @Override
    protected OnLineClassListPresenter createPresenter() {
        return new OnLineClassListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_onlineclasslist);
    }

    @Override
    protected void initListener() {
        onLineClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatJumpBean bean = new WatJumpBean();
                // Maps shop_type "0" to link_type 2 and "2" to link_type 4; any other value leaves
                // link_type unset, while the link is still set to the entry id.
                if (listData.get(position).getShop_type().equals("0")) {
                    //跳转到线上课程的详情
                    bean.setLink_type(2);
                }
                if (listData.get(position).getShop_type().equals("2")) {
                    //跳转到线下课程的详情
                    bean.setLink_type(4);

                }
                bean.setLink(listData.get(position).getId());
                WatJump.agreementJump(OnLineClassListActivity.this, bean);
            }
        });
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                serachId = listLableData.get(position).getId();
                //需要先刷新数据
                mPresenter.educationLineList(serachId, pageCount = 1);
                // Marks the tapped position in the adapter that showLableView installed, then
                // redraws the tags.
                onLineClassListLableListAdapter.setCurrentPostion(position);
                onLineClassListLableListAdapter.notifyDataChanged();
                return true;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (serachId == null) {
                    serachId = "0";
                }
                watLoadViewHelper.showLoadingView(false);
                mPresenter.educationLineList(serachId, pageCount = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (serachId == null) {
                    serachId = "0";
                }
                // Pre-increment asks for the next page; e.g. after pages 1 and 2 it requests 3,
                // and if that fails happenError steps back to 2, so the next pull asks for 3
                // again.
                mPresenter.educationLineList(serachId, ++pageCount);
            }
        });
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Reload after an error drops the chosen tag back to "0", starts again from page 1
                // and fetches the tags again too.
                mPresenter.educationLineList(serachId = "0", pageCount = 1);
                mPresenter.educationGetcate();
            }
        });

    }

    @Override
    protected void initData() {
        //初始化数据
        watLoadViewHelper.showLoadingView(true);
        // pageCount still holds its initial 1 here.
        mPresenter.educationLineList("0", pageCount);
        mPresenter.educationGetcate();
    }

    @Override
    protected void initView() {
        new TitleBarView(OnLineClassListActivity.this)
                .setCenterTitle(getString(R.string.page_classList))
                .setRightIcon(R.mipmap.icon_search)
                .showRightIcon(true)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        String link = SerachPathTransmitBean.getInstance().getLink();
                        int link_type = SerachPathTransmitBean.getInstance().getLink_type();
                        WatJump.agreementJump(OnLineClassListActivity.this, new WatJumpBean().setLink_type(link_type).setLink(link));
                    }
                });
        // Two columns; the margin decoration is given the same column count.
        listRv.setLayoutManager(new GridLayoutManager(this, 2));
        listRv.setHasFixedSize(true);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        listRv.addItemDecoration(new RecyclerViewMarginDecoration(this, 2, 15));
        // Starts with no data; showRecyclerviewData fills it.
        onLineClassListAdapter = new OnLineClassListAdapter(R.layout.onlineclasslistadapter_item, null);
        listRv.setAdapter(onLineClassListAdapter);

    }

    /**
     * Receives one page of results, and pageCount as it stands at arrival picks replace or append;
     * e.g. with pageCount 3 the rows go after the existing ones in both the field and the adapter.
     */
    @Override
    public void showRecyclerviewData(List<CateringCampCommonBean> listData) {
        // a first page replaces the list, so positions match the adapter
        if (pageCount == 1) {
            this.listData.clear();
        }
        this.listData.addAll(listData);
        watLoadViewHelper.showContentView();
        if (pageCount == 1) {
            refreshLayout.finishRefresh();
            // a load-more that a tag tap or refresh overtook gets no answer of its own
            refreshLayout.finishLoadMore();
            // Uses the parameter, which shadows the field; the adapter gets the page list itself,
            // while the field keeps its own list with the same items.
            onLineClassListAdapter.setNewData(listData);
        } else {
            refreshLayout.finishLoadMore();
            onLineClassListAdapter.addData(listData);
        }
    }

    private OnLineClassListLableListAdapter onLineClassListLableListAdapter;

    @Override
    public void showLableView(List<CateingCampCateBean.DataBean.ListBean> listLableData) {
        // Keeps the new list so tag taps index into the same data the tag adapter shows; a new
        // adapter is built each time tags arrive.
        this.listLableData = listLableData;
        onLineClassListLableListAdapter = new OnLineClassListLableListAdapter(OnLineClassListActivity.this, listLableData);
        flowlayout.setAdapter(onLineClassListLableListAdapter);

    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Only a failed load-more is undone; at page 1 the count stays 1, so a retry still asks
        // for the first page.
        if (pageCount > 1) {
            pageCount--;
        }
        // Both are finished because the failed request could have been either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showErrorView();
    }
}
