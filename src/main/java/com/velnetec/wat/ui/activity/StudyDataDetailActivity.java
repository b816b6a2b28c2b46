/*
 * Shows study details for the one item chosen in StudyDataActivity, identified by the goods_id
 * intent extra. initData reads that id and asks StudyDataDetailPresenter for page 1. The presenter
 * replies through showHeadView, which fills a header with the item's picture, type, title,
 * progress text and progress bar, and through showRecyclerviewData, which fills a paged list below
 * it. The page field, reset by refresh and reload and advanced by load-more, decides whether a
 * response replaces or extends both the adapter and slist. Tapping a row passes that row's link
 * type and link to WatJump.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.StudyDataDetailAdapter;
import com.velnetec.wat.data.entity.StudyInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.holder.StudyDataDetailHeaderHolder;
import com.velnetec.wat.ui.model.StudyDataDetailModel;
import com.velnetec.wat.ui.presenter.StudyDataDetailPresenter;
import com.velnetec.wat.ui.view.StudyDataDetailAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class StudyDataDetailActivity extends BaseActivity<StudyDataDetailModel,StudyDataDetailAtView,StudyDataDetailPresenter> implements StudyDataDetailAtView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private CustomRefreshHeader customRefreshHeader;
    private StudyDataDetailHeaderHolder studyDataDetailHeaderHolder;
    private View headerView;
    private StudyDataDetailAdapter mAdapter;
    private WatLoadViewHelper watLoadViewHelper;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retries from page 1 with the goods_id read in initData, so the response replaces
                // the list.
                mPresenter.studyInfo(goods_id,page = 1);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // Resets page to 1 inside the call, so showRecyclerviewData clears slist and
                // replaces the adapter data.
                mPresenter.studyInfo(goods_id,page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment sends the next page, for example 2 after the first, and keeps page
                // at that value for the response.
                mPresenter.studyInfo(goods_id,++page);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the click position as an index into slist, which holds the adapter's rows
                // in the same order.
                WatJump.agreementJump(StudyDataDetailActivity.this,
                        new WatJumpBean().setLink_type(slist.get(position).getLink_type())
                                .setLink(slist.get(position).getLink()));
            }
        });
    }
    /**
     * Read from the intent in initData and reused by every later refresh, reload and load-more
     * request.
     */
    private String goods_id;
    /**
     * One-based number of the last page requested; showRecyclerviewData checks it to replace or
     * append.
     */
    private int page = 1;
    /**
     * Mirror of the adapter's rows, used to find the link of a clicked row.
     */
    List<StudyInfoBean.DataBean.SlistBean> slist = new ArrayList<>();

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        goods_id = getIntent().getStringExtra("goods_id");
        // page is already 1 from its initializer, so the first response takes the replace path.
        mPresenter.studyInfo(goods_id,1);
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .showRightIcon(false)
                .setCenterTitle(getString(R.string.page_mineMyStudyData))
                .clickLeftIvLeave(true);
        customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // Inflated with no parent and attachToRoot false, then added to the adapter as its header
        // view.
        headerView = LayoutInflater.from(this).inflate(R.layout.study_data_detail_head,null,false);
        studyDataDetailHeaderHolder = new StudyDataDetailHeaderHolder(headerView);
        // Starts empty; rows arrive only through showRecyclerviewData.
        mAdapter = new StudyDataDetailAdapter(R.layout.studydata_detail_item,null);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.addHeaderView(headerView);
    }

    @Override
    protected StudyDataDetailPresenter createPresenter() {
        return new StudyDataDetailPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_studydatadetail);
    }

    @Override
    public void showHeadView(StudyInfoBean.DataBean.GoodsBean goodsBean) {
        watLoadViewHelper.showContentView();
        // Skips the Glide load when the activity is already destroyed, since the response may
        // arrive after the screen has closed.
        if (!isDestroyed())
        Glide.with(this).load(goodsBean.getPic()).into(studyDataDetailHeaderHolder.itemImg);
        // Concatenating with an empty string passes each value to setText as text, whatever type
        // the getter returns.
        studyDataDetailHeaderHolder.classType.setText(""+ goodsBean.getContent_type_name());
        studyDataDetailHeaderHolder.itemTitle.setText(""+goodsBean.getTitle());
        studyDataDetailHeaderHolder.itemChar.setText(""+goodsBean.getJd_char());
        // getJd must hold a decimal integer string, or Integer.parseInt throws
        // NumberFormatException; for example "45" sets the bar to 45.
        studyDataDetailHeaderHolder.itemSeekbar.setProgress(Integer.parseInt(goodsBean.getJd()));
    }

    @Override
    public void showRecyclerviewData(List<StudyInfoBean.DataBean.SlistBean> slist, String type) {
        // A page-1 response clears the old rows, so a refresh does not keep stale entries.
        if (page ==1){
            this.slist.clear();
        }
        this.slist.addAll(slist);
        watLoadViewHelper.showContentView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // type must be numeric. It is applied to the adapter before the rows are handed over, so
        // rows bound from this data use it.
        mAdapter.setContextType(Integer.parseInt(type));
        // Page 1 replaces the adapter's data; later pages append, keeping the adapter in step with
        // slist.
        if (page ==1)mAdapter.setNewData(slist);else mAdapter.addData(slist);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds recyclerview, refreshLayout and loadingViewPocLl to views in this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Also stops both spinners, so a failed refresh or load-more does not leave the layout
        // stuck in its loading state.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /*
    这是重写布局资源文件的方法,子类必须实现的方法
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_data_detail;
    }
}
