/*
 * Shows one brand or case detail page: a collapsing header with logo, banner, title and label, a
 * paged list of related items, and a share button. initData requests page 1 for the id from
 * watJumpBean, and the presenter answers through showDetailData, showShareData and
 * showRecyclerviewData, or through happenError. page is the shared cursor: load-more advances it
 * before the request, showRecyclerviewData reads it to replace or append, and happenError rolls it
 * back when a later page fails. brandList holds the same rows as the adapter so clicks map to the
 * right item url, and shareData stays null until the presenter supplies it.
 */
package com.velnetec.wat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.BrandDetailtBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.CaseDetailAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.CaseDetialModel;
import com.velnetec.wat.ui.presenter.CaseDetialPresenter;
import com.velnetec.wat.ui.view.CaseDetialAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseDetialActivity extends BaseActivity<CaseDetialModel, CaseDetialAtView, CaseDetialPresenter>
        implements CaseDetialAtView {


    @BindView(R.id.header)
    ImageView header;
    @BindView(R.id.news_img)
    ImageView newsImg;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.barnd_tag)
    TextView barndTag;
    @BindView(R.id.num_people_look)
    TextView numPeopleLook;
    @BindView(R.id.descr)
    TextView descr;
    @BindView(R.id.lv_bootom)
    RecyclerView lvBootom;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_class)
    LinearLayout noClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapse_toolbar)
    CollapsingToolbarLayout collapseToolbar;
    @BindView(R.id.showbsvk)
    ImageView showbsvk;
    @BindView(R.id.sera_img)
    ImageView seraImg;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.head_img_ll)
    LinearLayout headImgLl;
    /**
     * The last page requested. A reply while it is 1 replaces the list, and any higher value
     * appends.
     */
    int page = 1;
    private CaseDetailAdapter caseDetailAdapter;
    /**
     * Holds the same rows as the adapter in the same order, so brandList.get(position) in the
     * click handler is the tapped row.
     */
    List<BrandDetailtBean.DataBean.ListBean> brandList = new ArrayList<>();
    /**
     * Null until showShareData runs; while it is null the share tap does nothing.
     */
    BrandDetailtBean.DataBean.ShareBean shareData;
    private WatLoadViewHelper watLoadViewHelper;

    /**
     * Uses caseDetailAdapter and watLoadViewHelper, which initView creates, so initView must have
     * run before this.
     */
    @Override
    protected void initListener() {
        caseDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                WatJumpBean watJumpBean = new WatJumpBean();
                // setLink returns the bean, so the chained call sets link type 1 on the same
                // object, with the item's url as the link.
                watJumpBean.setLink(brandList.get(position).getUrl()).setLink_type(1);
                WatJump.agreementJump(CaseDetialActivity.this, watJumpBean);
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Re-requests the current page. happenError shows the error view only when page is
                // 1, so this normally reloads page 1.
                String id = watJumpBean.getId();
                mPresenter.brandDetail(id, page);
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Requests page as it stands, without resetting it, so showRecyclerviewData
                // appends unless page is still 1.
                String id = watJumpBean.getId();
                mPresenter.brandDetail(id, page);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                String id = watJumpBean.getId();
                Map<String, String> map = new HashMap<>();
                // The pre-increment here advances page before brandDetail reads it: page 1 becomes
                // 2, and page 2 is requested.
                map.put("page", ++page + "");
                map.put("id", id);
                mPresenter.brandDetail(id, page);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        String id = watJumpBean.getId();
        mPresenter.brandDetail(id, page);

    }

    @Override
    protected void initView() {
        // setSupportActionBar must come first, because getSupportActionBar returns the
        // toolbar-backed bar only after it.
        setSupportActionBar(toolbar);
        // An empty title keeps the action bar from showing the activity label over the header.
        getSupportActionBar().setTitle("");
        // Shows the up arrow, whose android.R.id.home click onOptionsItemSelected handles by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        collapseToolbar.setCollapsedTitleGravity(Gravity.LEFT);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        // Pull-to-refresh is switched off, while load-more stays available.
        refreshLayout.setEnableRefresh(false);
        customRefreshHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {

            }
        });
        lvBootom.setLayoutManager(new LinearLayoutManager(this));
        lvBootom.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through setNewData or addData in showRecyclerviewData.
        caseDetailAdapter = new CaseDetailAdapter(R.layout.casedetailadapter_item, null);
        lvBootom.setAdapter(caseDetailAdapter);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected CaseDetialPresenter createPresenter() {
        return new CaseDetialPresenter();
    }


    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_casedetial);
    }

    @Override
    public void showRecyclerviewData(List<BrandDetailtBean.DataBean.ListBean> listBeans) {
        watLoadViewHelper.showContentView();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Page 1 means a first load, so earlier rows are dropped to keep brandList in step with
        // setNewData below.
        if (page == 1) {
            brandList.clear();
        }
        this.brandList.addAll(listBeans);
        if (page == 1) {
            caseDetailAdapter.setNewData(listBeans);
        } else {
            caseDetailAdapter.addData(listBeans);
        }
        // Checked after merging, so the empty view appears only when the whole list is empty, for
        // example when page 1 returns no rows.
        if (brandList.size() == 0) {
            noClass.setVisibility(View.VISIBLE);
        } else {
            noClass.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void showDetailData(BrandDetailtBean.DataBean.DetailBean detail) {
        topTitle.setText(detail.getTitle());
        descr.setText(detail.getSlogan());
        barndTag.setText(detail.getLabel() + "");
        // The label is hidden when it is an empty string.
        barndTag.setVisibility(detail.getLabel().isEmpty() ? View.GONE : View.VISIBLE);
        headImgLl.setVisibility(View.VISIBLE);
        // Appends a fixed text suffix to the read count.
        numPeopleLook.setText(detail.getRead_num() + "人已看过");
        // Glide.with rejects a destroyed activity, so the image loads are skipped if the activity
        // is already gone.
        if (!isDestroyed()) {
            Glide.with(CaseDetialActivity.this)
                    .load(detail.getLogo())
                    .apply(WatGlideConfigUtil.getRequestOptionsInArticle())
                    .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                    .into(newsImg);
            Glide.with(CaseDetialActivity.this)
                    .load(detail.getBg_pic())
                    .apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                    .transition(WatGlideConfigUtil.getDrawableTransitionOption())
                    .into(header);
        }
    }

    @Override
    public void showShareData(BrandDetailtBean.DataBean.ShareBean share) {
        // Stored for onViewClicked, which builds the share from it.
        shareData = share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind builds CaseDetialActivity_ViewBinding, which assigns every @BindView
        // field and attaches the sera_img click handler.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sera_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sera_img:
                // Before showShareData has run there is nothing to share, so the tap is ignored.
                if (shareData == null) {
                    break;
                }
                // Builds a web-link share from the server's url, title, thumbnail and description,
                // then hands it to WatShareUtils.
                UMWeb umWeb = new UMWeb(shareData.getUrl());
                umWeb.setTitle(shareData.getTitle());
                umWeb.setThumb(new UMImage(this, shareData.getThumbImage()));
                umWeb.setDescription(shareData.getDescr());
                WatShareUtils.normalShare(umWeb, this);
                break;
            default:
                break;
        }
    }


    @Override
    public void happenError(int code, String error) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A failed later page is undone so the next load-more asks for it again: if page 3 fails,
        // page drops to 2 and the next load-more requests 3. Only a failed first page replaces the
        // content with the error view.
        if (page > 1) {
            page--;
        } else {
            watLoadViewHelper.showErrorView();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_casedetial;
    }
}
