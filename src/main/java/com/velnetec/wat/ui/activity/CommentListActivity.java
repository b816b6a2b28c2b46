/*
 * Shows a paged list of comment records with pull-to-refresh and load-more. The page field drives
 * paging: refresh and retry reset it to 1, load-more advances it, and showRecyclerviewData checks
 * it to either replace or append both artList and the adapter's data. Item clicks read artList by
 * position and jump through WatJump.agreementJump.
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
import com.velnetec.wat.data.entity.CommentListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.CommentListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.CommentListModel;
import com.velnetec.wat.ui.presenter.CommentListPresenter;
import com.velnetec.wat.ui.view.CommentListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 评论记录
 */
public class CommentListActivity
        extends
        BaseActivity<CommentListModel, CommentListAtView, CommentListPresenter>
        implements CommentListAtView {

    @BindView(R.id.recyclerview)
    RecyclerView      recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page currently requested; 1 means the next result replaces the list.
     */
    private int   page                         = 1;
    private CommentListAdapter
            commentListAdapter;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout                loadingViewPocLl;
    @BindView(R.id.show_empay)
    LinearLayout                showEmpay;
    private  WatLoadViewHelper watLoadViewHelper;
    /**
     * Mirror of the adapter's items, cleared and appended in step with it so that a clicked
     * position indexes the same record.
     */
    List<CommentListBean.DataBeanX.DataBean> artList =
            new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_commentlist);
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retry after an error starts again from the first page.
                mPresenter.commentList(page = 1);
            }
        });
        refreshLayout.setOnRefreshListener(new
                                                   OnRefreshListener() {
                                                       @Override
                                                       public void onRefresh(RefreshLayout
                                                                                             refreshLayout) {
                                                           watLoadViewHelper.showLoadingView(false);
                                                           mPresenter.commentList(page = 1);


                                                       }
                                                   });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout
                                           refreshLayout) {
                // Pre-increment sends the next page: from page 1 this requests 2, and the result
                // is appended.
                mPresenter.commentList(++page);

            }
        });
        commentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A link type that does not parse as an int, or any other exception, is dropped,
                // so the click then does nothing.
                try {
                    WatJump.agreementJump(CommentListActivity.this, new WatJumpBean()
                            .setWechat_id(artList.get(position).getWechat_id())
                            .setLink(artList.get(position).getLink())
                            .setLink_type(Integer.parseInt(artList.get(position).getLink_type())));
                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // The first load requests page 1, the field's initial value.
        mPresenter.commentList(page);

    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_commentRecord))
                .showRightIcon(false)
                .clickLeftIvLeave(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        recyclerview.setHasFixedSize(true);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        commentListAdapter = new CommentListAdapter(R.layout.comment_list_item, null);
        recyclerview.setAdapter(commentListAdapter);


    }


    @Override
    protected CommentListPresenter createPresenter() {
        return new CommentListPresenter();
    }

    @Override
    public void showRecyclerviewData(List<CommentListBean.DataBeanX.DataBean> dataBeanList) {
        // A first page replaces the list, so drop the items of earlier loads
        if (page == 1) {
            artList.clear();
        }
        artList.addAll(dataBeanList);
        watLoadViewHelper.showContentView();

        // Both the refresh and the load-more indicators are closed, whichever of them started the
        // request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // For example, a refresh (page 1) returning 10 items leaves the adapter with those 10, and
        // a load-more (page 2) returning 10 more appends them for 20.
        if (page == 1) {
            commentListAdapter.setNewData(dataBeanList);
        } else {
            commentListAdapter.addData(dataBeanList);
        }
        commentListAdapter.getData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void happenError(int eCode, String error) {
        // The error view replaces the list, and both indicators are closed so neither keeps
        // spinning.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

    }
}
