/*
 * Shows a paged list of articles with an optional banner header; every page is requested through
 * the presenter's navWeekArt(page). The presenter replies through showListData, showBanner,
 * setTitleBarTv, setShareData or happenError. The page field is shared state: it is reset to 1 on
 * the first load, on reload from the error view and on pull-to-refresh, incremented on load-more,
 * and read in showListData to decide between replacing and appending rows. initListener attaches
 * to the load helper and adapter that initView creates, so initView has to run first. Taps on list
 * rows or banner items open the item's url through agreementJump with link type 1, and the title
 * bar's right icon shares shareData.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.NavWeekArtBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.BeChoiceArituclesBannerAdapter;
import com.velnetec.wat.ui.adapter.BeChoiceArticlesListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.holder.BeChoiceAriticlesHeaderHolder;
import com.velnetec.wat.ui.model.BeChoiceArticlesListModel;
import com.velnetec.wat.ui.presenter.BeChoiceArticlesListPresenter;
import com.velnetec.wat.ui.view.BeChoiceArticlesListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;

import java.util.ArrayList;
import java.util.List;

public class BeChoiceArticlesListActivity extends BaseActivity<BeChoiceArticlesListModel, BeChoiceArticlesListAtView,
        BeChoiceArticlesListPresenter> implements BeChoiceArticlesListAtView {

    @BindView(R.id.lv)
    RecyclerView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    /**
     * Kept as a field so setTitleBarTv can change the title after the data arrives.
     */
    private TitleBarView titleBarView;
    private WatLoadViewHelper watLoadViewHelper;
    private BeChoiceArticlesListAdapter beChoiceArticlesListAdapter;

    /**
     * Inflated once in initView and handed to the adapter as its header only when the banner list
     * is non-empty.
     */
    private View header_item;


    private BeChoiceArituclesBannerAdapter beChoiceArituclesBannerAdapter;
    private BeChoiceAriticlesHeaderHolder beChoiceAriticlesHeaderHolder;
    /**
     * The one-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Null until the presenter delivers it; until then a tap on the share icon does nothing.
     */
    NavWeekArtBean.DataBean.ShareBean shareData;
    /**
     * Mirrors the rows shown, so a row click can look up its article url by position.
     */
    List<NavWeekArtBean.DataBean.ListBean> listData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bechoicearticleslist;
    }

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Reloading from the error view starts over at the first page, so the reply
                // replaces any old rows.
                page = 1;
                mPresenter.navWeekArt(page);
            }
        });

        beChoiceArticlesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listData, so listData has to stay in step with the
                // adapter's rows.
                WatJump.agreementJump(BeChoiceArticlesListActivity.this, new WatJumpBean()
                        .setLink_type(1)
                        .setLink(listData.get(position).getUrl()));
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                watLoadViewHelper.showLoadingView(false);
                // Resetting page before the request matters: after two load-mores page is 3, and
                // setting it to 1 here makes showListData clear and replace the rows.
                page = 1;
                mPresenter.navWeekArt(page);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Pre-increment: after page 1 this requests page 2, and page already reads 2 when
                // showListData runs, so the rows are appended.
                mPresenter.navWeekArt(++page);
            }
        });

    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        page = 1;
        mPresenter.navWeekArt(page);
    }

    @Override
    protected void initView() {
        titleBarView = new TitleBarView(this);
        titleBarView.setCenterTitle("")
                .showRightIcon(true)
                .setRightIcon(R.mipmap.share_iconss_duck)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        finish();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        if (shareData == null) {
                            return;
                        }
                        // The share link, title, thumbnail and description all come from
                        // shareData.
                        UMWeb web = new UMWeb(shareData.getUrl());
                        web.setTitle(shareData.getTitle());//标题
                        web.setThumb(new UMImage(BeChoiceArticlesListActivity.this,
                                shareData.getThumbImage()));  //缩略图
                        web.setDescription(shareData.getDescr());//描述
                        WatShareUtils.normalShare(web, BeChoiceArticlesListActivity.this);
                    }
                });

        final CustomRefreshHeader header = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);
        header.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {

            }
        });
        // Created here, before initListener and initData use them.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        // The adapter starts with no data; rows arrive through showListData.
        beChoiceArticlesListAdapter = new BeChoiceArticlesListAdapter(R.layout.item_bechoicearticleslistadapter, null);
        header_item = View.inflate(this, R.layout.week_selection_headrbanner, null);
        beChoiceAriticlesHeaderHolder = new BeChoiceAriticlesHeaderHolder(header_item);

        lv.setLayoutManager(new LinearLayoutManager(this));
        lv.setAdapter(beChoiceArticlesListAdapter);
    }

    @Override
    protected BeChoiceArticlesListPresenter createPresenter() {
        return new BeChoiceArticlesListPresenter();
    }


    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_bechoice_articlesList);
    }

    @Override
    public void showListData(List<NavWeekArtBean.DataBean.ListBean> listData) {

        // On page 1, the cached rows are dropped: after pages 1 to 3 are loaded, a refresh
        // discards them before adding the new first page.
        if (page == 1) {
            this.listData.clear();
        }
        this.listData.addAll(listData);
        // Both indicators are stopped, because the same reply may finish either a pull-to-refresh
        // or a load-more.
        watLoadViewHelper.showContentView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (page == 1) {
            // setNewData replaces the adapter's rows with this page, and addData appends it at the
            // end.
            beChoiceArticlesListAdapter.setNewData(listData);
        } else {
            beChoiceArticlesListAdapter.addData(listData);
        }

    }

    @Override
    public void showBanner(final List<NavWeekArtBean.DataBean.ListBean> banner_newsData) {
        // Without braces, only adding the header depends on the list being non-empty; the adapter
        // and indicator below are set up in every case.
        if (banner_newsData.size() != 0)
            beChoiceArticlesListAdapter.addHeaderView(header_item);
        beChoiceArituclesBannerAdapter = new BeChoiceArituclesBannerAdapter(banner_newsData, this);
        beChoiceAriticlesHeaderHolder.autoScrollViewpager.setAdapter(beChoiceArituclesBannerAdapter);
        // The indicator is given the banner count so it draws one mark per item.
        beChoiceAriticlesHeaderHolder.indicator.setUpWidthViewPager(beChoiceAriticlesHeaderHolder.autoScrollViewpager, banner_newsData.size());
        // With exactly one item, autoplay stops and the indicator is hidden; any other count, zero
        // included, starts autoplay and shows the indicator.
        if (banner_newsData.size() == 1) {
            beChoiceAriticlesHeaderHolder.autoScrollViewpager.stopAutoPlay();
            beChoiceAriticlesHeaderHolder.indicator.setVisibility(View.GONE);
        } else {
            beChoiceAriticlesHeaderHolder.autoScrollViewpager.startAutoPlay();
            beChoiceAriticlesHeaderHolder.indicator.setVisibility(View.VISIBLE);
        }

        beChoiceArituclesBannerAdapter.setItemClickListener(new BeChoiceArituclesBannerAdapter.BannerListener() {
            @Override
            public void ItemClick(int postion,  NavWeekArtBean.DataBean.ListBean data) {
                // The url comes from the captured banner list at the clicked position, not from
                // the data argument.
                WatJump.agreementJump(BeChoiceArticlesListActivity.this, new WatJumpBean()
                        .setLink_type(1)
                        .setLink(banner_newsData.get(postion).getUrl()));
            }
        });
    }

    @Override
    public void setTitleBarTv(String nav_title) {
        // Replaces the empty title that initView set.
        titleBarView.setCenterTitle(nav_title);
    }

    @Override
    public void setShareData(NavWeekArtBean.DataBean.ShareBean shareData) {
        this.shareData = shareData;
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // On error the error view is shown and both indicators are stopped, whether a refresh or a
        // load-more was in progress.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
