/*
 * Shows the user's classes as a two-column grid that pages, with pull-to-refresh and load-more.
 * Every request goes through mPresenter.classList(page). The answer comes back to
 * showRecyclerviewData or happenError, and both read the shared page field: showRecyclerviewData
 * uses it to decide whether to replace or append the list, and happenError uses it to decide
 * whether to roll a failed page back. artList mirrors what the adapter shows, so a clicked
 * position can be turned into a class id. initListener uses the helper and adapter built in
 * initView, so initView must run first.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.ClassListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.MyClassListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.MyClassListModel;
import com.velnetec.wat.ui.presenter.MyClassListPresenter;
import com.velnetec.wat.ui.view.MyClassListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.RecyclerViewMarginDecoration;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程页面
 */

public class MyClassListActivity extends
        BaseActivity<MyClassListModel, MyClassListAtView, MyClassListPresenter> implements MyClassListAtView {


 /**
  * Holds the page number of the last request sent, where 1 means a fresh list. The refresh,
  * load-more, reload and error paths all keep it in step.
  */
 int page = 1;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
      @BindView(R.id.recyclerview)
    RecyclerView       recyclerview;

    @BindView(R.id.no_class_data)
    LinearLayout noClassData;
    @BindView(R.id.to_go)
    TextView     toGo;
    private MyClassListAdapter      myClassListAdapter;
    private WatLoadViewHelper       watLoadViewHelper;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds every shown item in adapter order, so the item click can read an id by position.
     */
    List<ClassListBean.DataEntity.ListEntity> artList = new ArrayList();

    @Override
    protected void initListener() {
        // A retry from the error view restarts at page 1, so the response replaces the list rather
        // than appending to it.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page = 1;
                mPresenter.classList(page);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // Reset before the request so that showRecyclerviewData sees page 1 and clears
                // artList.
                page = 1;
                mPresenter.classList(page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. If the request fails, happenError steps it back,
                // so the next load-more asks for the same page again: page 3 fails, page returns
                // to 2, and the next pull asks for 3.
                page++;
                mPresenter.classList(page);
            }
        });
        myClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped class with link type 2 and its id as the link. position indexes
                // artList, which matches the adapter only because both are replaced or appended
                // together.
                WatJump.agreementJump(MyClassListActivity.this,new WatJumpBean()
                        .setLink_type(2).setLink(artList.get(position).getId()));
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // The first load uses the current page value, which starts at 1.
        mPresenter.classList(page);
        }


    @Override
    protected void initView() {
        TitleBarView titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle(getString(R.string.page_myClassList))
                    .showRightIcon(false).clickLeftIvLeave(true);
        // Uses two columns; the margin decoration gets the same span count of 2, plus a margin of
        // 12.
        recyclerview.setLayoutManager(new GridLayoutManager(this,2));
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // Created with no data; showRecyclerviewData fills it.
        myClassListAdapter = new MyClassListAdapter(R.layout.myclass_list_item,null);
        recyclerview.addItemDecoration(new RecyclerViewMarginDecoration(this,2,12));
        recyclerview.setAdapter(myClassListAdapter);
    }

    @Override
    public void showRecyclerviewData(List<ClassListBean.DataEntity.ListEntity> classList) {
        watLoadViewHelper.showContentView();
        // Both finish calls run whatever started the load, so neither the refresh header nor the
        // load-more footer keeps spinning.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 replaces: artList is cleared, the adapter gets a new list, and the empty
        // placeholder shows only when this first page has zero items. Later pages only append, so
        // the placeholder's visibility is left as it was.
        if (page ==1){
            artList.clear();
        }
        artList.addAll(classList);
        if (page ==1){
            if (classList.size() ==0){
                  noClassData.setVisibility(View.VISIBLE);
            } else {
                  noClassData.setVisibility(View.GONE);
            }
            myClassListAdapter.setNewData(classList);
        }else {
            myClassListAdapter.addData(classList);
        }
    }

    @Override
    protected MyClassListPresenter createPresenter() {
        return new MyClassListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_myclasslist);
    }
    @OnClick({R.id.to_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.to_go:
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the to_go click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Shows the error view and stops both spinners. page is stepped back only when it is above
        // 1, so it never falls below 1.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myclass_list;
    }
}
