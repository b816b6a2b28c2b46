/*
 * Shows a pull-to-refresh, page-by-page list of videos, with an optional banner carousel as the
 * list header, and releases inline playback when the playing item scrolls off screen. initView
 * must run before initListener, because the listeners use the adapter, layout manager and load
 * helper it creates. Each request goes through mPresenter.getNavInfo with the current page. The
 * presenter answers through showRecyclerviewData, showBanner or happenError, and those callbacks
 * update page, videoList and the adapter together. Tapping an item's share, like or body reads its
 * data from videoList by position, so that list must track the adapter's data.
 */
package com.velnetec.wat.ui.activity;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.WatTvBannerAdapter;
import com.velnetec.wat.ui.adapter.WatTvListNormalAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.holder.WatTvListHeaderHolder;
import com.velnetec.wat.ui.model.WatTvListModel;
import com.velnetec.wat.ui.presenter.WatTvListPresenter;
import com.velnetec.wat.ui.view.WatTvListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.List;

public class WatTvListActivity extends BaseActivity<WatTvListModel, WatTvListAtView, WatTvListPresenter> implements WatTvListAtView {


    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager;
    private WatTvListNormalAdapter watTvListNormalAdapter;


    private WatLoadViewHelper watLoadViewHelper;


    private boolean isRefresh;
    private boolean isPause;
    /**
     * True while the screen is in landscape, set in onConfigurationChanged; while true, scrolling
     * never releases the playing video.
     */
    private boolean mFull;


    /**
     * The 1-based page of the last request; page 1 means replace the list, and any higher page
     * means append to it.
     */
    private int page = 1;


    /**
     * Inflated once in initView without a parent; it joins the list only when showBanner receives
     * a non-empty banner list.
     */
    private View header_itemView;
    private WatTvListHeaderHolder watTvListHeaderHolder;
    /**
     * Holds every item loaded so far, in the same order the adapter was given them, so click
     * positions index into it.
     */
    List<HomeTabInfoBean.DataBean.Video.ListBean> videoList = new ArrayList<>();
    /**
     * Stays null until the first showBanner call.
     */
    List<HomeTabInfoBean.DataBean.BannersBean> bannersList;

    private WatTvBannerAdapter watTvBannerAdapter;

    @Override
    protected void initListener() {
        //加载失败
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retrying after an error always starts again from the first page.
                page = 1;
                mPresenter.getNavInfo("20", page);
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Hides the loading overlay so that the refresh header is the only progress
                // indicator shown.
                watLoadViewHelper.showLoadingView(false);
                //释放播放
                GSYVideoManager.releaseAllVideos();
                page = 1;
                mPresenter.getNavInfo("20", page);
                isRefresh = true;
            }
        });


        //加载数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, happenError lowers it again,
                // so the next load-more asks for the same page.
                page++;
                mPresenter.getNavInfo("20", page);
            }
        });

        //分享
        watTvListNormalAdapter.setWatTvClickListener(new WatTvListNormalAdapter.WatTvClickListener() {
            @Override
            public void shareClick(int position) {
                // Any exception while building the share data, such as a bad thumbnail or a
                // position outside videoList, becomes a toast instead of a crash.
                try {
                    UMWeb web = new UMWeb(videoList.get(position).getShare_link());
                    web.setTitle(videoList.get(position).getTitle());
                    web.setThumb(new UMImage(WatTvListActivity.this, videoList.get(position).getThumb()));
                    web.setDescription(videoList.get(position).getDesc());
                    WatShareUtils.normalShare(web, WatTvListActivity.this);
                } catch (Exception e) {
                    WatToast.showToast("分享数据有误");
                }
            }

            //跳详情
            @Override
            public void itemClick(int position) {
                WatJump.serializableJump(WatTvListActivity.this,//跳转页面
                        new WatJumpBean().setInfoUrl(videoList.get(position).getInfo_path())
                                .setVideoUrl(videoList.get(position).getVideo_path())
                                .setShareTitle(videoList.get(position).getTitle())
                                .setShareDesc(videoList.get(position).getDesc())
                                .setShareThumb(videoList.get(position).getThumb())
                                .setShareUrl(videoList.get(position).getShare_link()),


                        WatTvDetaileActivity.class);
            }

            // The user counts as logged out when no user info is stored; likeSuccess then
            // refreshes the like state through the adapter.
            @Override
            public void likeClick(int position) {
                //没有登录进入登录页面
                if (WatPreferences.getUserInfoBean() == null) WatJump.jump(WatTvListActivity.this, false, UserLoginActivity.class);
                else mPresenter.videoLike(videoList.get(position).getId());
            }
        });


        //滑出可视区域时释放播放
        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem, firstVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Both values are layout positions, the same scale the adapter uses for the play
                // position, so they can be compared directly.
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                //大于等于0说明有播放
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    try {
                        //有轮播的情况
                        if (bannersList.size() != 0) {
                            // The adapter sets the play position from getAdapterPosition(), which
                            // already counts the header, so it is compared with the layout
                            // positions directly, as without banners.
                            if (GSYVideoManager.instance().getPlayTag().equals("WatTvListNormalAdapter") &&
                                    (position < firstVisibleItem || position > lastVisibleItem) && !mFull) {
                                // Releasing stops the shared player, and notifyDataSetChanged
                                // rebinds the rows so the stopped item goes back to its idle look.
                                // Example: playback at position 2 while rows 5 to 9 are visible
                                // gives 2 < 5, so it is released.
                                GSYVideoManager.releaseAllVideos();
                                watTvListNormalAdapter.notifyDataSetChanged();
                            }
                        } else {
                            //当前项是否在可视区域内,在可视区域外面
                            if (GSYVideoManager.instance().getPlayTag().equals("WatTvListNormalAdapter") &&
                                    (position < firstVisibleItem || position > lastVisibleItem) && !mFull) {
                                GSYVideoManager.releaseAllVideos();
                                watTvListNormalAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception exception) {

                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The full-screen loading view is used only for the first load; pull-to-refresh hides it
        // instead.
        watLoadViewHelper.showLoadingView(true);
        page = 1;
        mPresenter.getNavInfo("20", page);
    }

    @Override
    protected void initView() {
        new TitleBarView(this).setCenterTitle(getString(R.string.page_neiCanTvList)).showRightIcon(false).clickLeftIvLeave(true);


        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);


        linearLayoutManager = new LinearLayoutManager(this);
        listview.setLayoutManager(linearLayoutManager);


        // The adapter starts with no data and is filled by showRecyclerviewData once the first
        // page arrives.
        watTvListNormalAdapter = new WatTvListNormalAdapter(R.layout.item_wattvlistnormaladapter, null, this);
        listview.setAdapter(watTvListNormalAdapter);


        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);

        header_itemView = View.inflate(this, R.layout.wat_tv_list_header_item, null);
        watTvListHeaderHolder = new WatTvListHeaderHolder(header_itemView);

    }

    @Override
    protected WatTvListPresenter createPresenter() {
        return new WatTvListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wattvlist;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_wattvlist);
    }

    @Override
    public void showRecyclerviewData(List<HomeTabInfoBean.DataBean.Video.ListBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        // The page value tells apart the first page (replace) from later pages (append), so page
        // must already hold the value of the request that produced this list.
        if (page == 1) videoList.clear();
        videoList.addAll(list);


        if (page == 1) {
            // The adapter is handed the same list reference that was copied into videoList, so
            // both hold the same items.
            watTvListNormalAdapter.setNewData(list);
        } else {
            watTvListNormalAdapter.addData(list);
        }
    }

    @Override
    public void showBanner(List<HomeTabInfoBean.DataBean.BannersBean> bannersList) {
        this.bannersList = bannersList;
        //获取轮播图
        if (bannersList.size() != 0) watTvListNormalAdapter.addHeaderView(header_itemView);
        watTvBannerAdapter = new WatTvBannerAdapter(bannersList, this, this);
        watTvListHeaderHolder.autoScrollViewpager.setAdapter(watTvBannerAdapter);
        watTvListHeaderHolder.indicator.setUpWidthViewPager(watTvListHeaderHolder.autoScrollViewpager, bannersList.size());

        // A single banner needs no indicator or auto-scroll; any other count, including zero,
        // starts auto-play and shows the indicator.
        if (bannersList.size() == 1){
            watTvListHeaderHolder.indicator.setVisibility(View.GONE);
            watTvListHeaderHolder.autoScrollViewpager.stopAutoPlay();
        }else {
            watTvListHeaderHolder.autoScrollViewpager.startAutoPlay();
            watTvListHeaderHolder.indicator.setVisibility(View.VISIBLE);
        }

        watTvBannerAdapter.setItemClickListener(new WatTvBannerAdapter.BannerListener() {
            @Override
            public void ItemClick(int postion, HomeTabInfoBean.DataBean.BannersBean data) {
                // The tapped banner is read again from bannersList by position, and its link_type
                // string must parse as an integer to pick the jump kind.
                WatJump.agreementJump(WatTvListActivity.this,
                        new WatJumpBean().setLink_type(Integer.parseInt(bannersList.get(postion).getLink_type()
                        )).setLink(bannersList.get(postion).getLink()));


            }
        });
    }

    @Override
    public void likeSuccess(int code) {
        watTvListNormalAdapter.notifyLikeData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // GSYVideoManager is shared beyond this screen through a static instance, so playback is
        // released when the activity goes away.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        if (watTvListNormalAdapter != null) {
            // Rebinding after resume lets the rows reflect the player state restored by
            // GSYVideoManager.onResume.
            watTvListNormalAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        isPause = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any orientation other than landscape, such as portrait or undefined, counts as not full
        // screen.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;
        }
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // This undoes the increment from a failed load-more. Example: a failed request for page 3
        // sets page back to 2, while a failure on page 1 keeps it at 1.
        if (page > 1) page--;
        // The error view covers the list even when only a load-more failed, and reload then
        // restarts from page 1.
        watLoadViewHelper.showErrorView();
    }
}
