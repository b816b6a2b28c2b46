/*
 * Shows a paged news list with a banner header inside a pull-to-refresh view, requesting pages
 * through the presenter and getting results back through showRecyclerviewData, bannerData and
 * happenError. The page counter is state shared by both sides: listeners reset or advance it
 * before each request, and the callbacks read it to choose between replacing and appending, to
 * pick which refresh animation to finish, and to roll it back when a later page fails.
 * initListener and initData use the adapter, banner adapter and load helper built in initView, so
 * initView must run first. EventBus messages scroll the list to the top, report its scroll
 * position for the selected tab, and keep each item's audio playing flag in step with the player.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.db.WatDataBaseUtils;
import com.velnetec.wat.data.db.entity.ArticleReadedMark;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.data.entity.GeneralNewsCommonBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.ui.adapter.GeneralNewBannerPagerAdapter;
import com.velnetec.wat.ui.adapter.GeneralNewsAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.holder.GeneralNewsHeaderHolder;
import com.velnetec.wat.ui.model.GeneralNewsModel;
import com.velnetec.wat.ui.presenter.GeneralNewsPresenter;
import com.velnetec.wat.ui.view.GeneralNewsAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * home-资讯
 */
public class GeneralNewsFragment extends BaseFragment<GeneralNewsModel, GeneralNewsAtView, GeneralNewsPresenter> implements GeneralNewsAtView {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv)
    WatRecyclerView lv;
    /**
     * 1 marks the first page; the callbacks treat page 1 as a full replacement and any higher page
     * as an append.
     */
    private int page = 1;
    /**
     * Accumulated items: cleared on page 1 and appended otherwise; item clicks look items up here
     * by position.
     */
    List<GeneralNewsCommonBean> artLists = new ArrayList<>();
    private GeneralNewsAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private GeneralNewBannerPagerAdapter bannerPagerAdapter;
    /**
     * Sent with every request, while indexID is compared to the selected tab index in
     * onMessageEvent; both stay null when there are no arguments.
     */
    private String tableID;
    private String indexID;
    private GeneralNewsHeaderHolder generalNewsHeaderHolder;
    private ServiceModel serviceModel;
    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;


    @Override
    protected GeneralNewsPresenter createPresenter() {
        return new GeneralNewsPresenter(mFmContext);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // The assignment resets the counter and passes 1 in one step; refresh sends "1"
                // while the first load, load-more and reload send "0".
                mPresenter.getNavInfo("1", tableID, page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment advances the counter before sending, so after page 1 this requests
                // 2; happenError steps it back if that request fails.
                mPresenter.getNavInfo("0", tableID, ++page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the item's URL with link type 1, then marks it read both in memory and in
                // the database by id, and redraws so the read state shows.
                WatJumpBean bean = new WatJumpBean().setLink_type(1).setLink(artLists.get(position).getUrl());
                WatJump.agreementJump(mFmActivity, bean);

                artLists.get(position).setArticleReaded(true);
                WatDataBaseUtils.getInstance().insertArticleMark(mFmContext, new ArticleReadedMark(artLists.get(position).getId()));
                mAdapter.notifyDataSetChanged();

            }
        });

        bannerPagerAdapter.setItemClickListener(new GeneralNewBannerPagerAdapter.BannerListener() {
            @Override
            public void ItemClick(int postion, HomeTabInfoBean.DataBean.BannersBean data) {
                // Integer.parseInt throws NumberFormatException if the banner's link type is not a
                // numeric string.
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(Integer.parseInt(data.getLink_type())).setLink(data.getLink());
                WatJump.agreementJump(mFmActivity, watJumpBean);
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Resetting to 1 makes the reloaded result replace the list instead of appending
                // to it.
                mPresenter.getNavInfo("0", tableID, page = 1);
            }
        });
    }

    @Override
    protected void initData() {
        serviceModel = ServiceModel.getInstance();
        watLoadViewHelper.showLoadingView(true);

        if (getArguments() != null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }
        // page is still 1 here, so the first result replaces the empty list.
        mPresenter.getNavInfo("0", tableID, page);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        mAdapter = new GeneralNewsAdapter(R.layout.case_item, null, mFmContext, mFmActivity);
        linearLayoutManager = new LinearLayoutManager(mFmContext);
        lv.setLayoutManager(linearLayoutManager);
        lv.setHasFixedSize(true);
        lv.setAdapter(mAdapter);
        lv.listenerScrollToTop(true);
        lv.listenerScrollIconSide(true);

        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        refreshLayout.setEnableLoadMore(true);

        // The holder wraps the same header view that was attached to the adapter, and bannerData
        // fills its pager and indicator later.
        View headerItem = View.inflate(mFmContext, R.layout.home_generalnew_header_item, null);
        mAdapter.setHeaderView(headerItem);

        generalNewsHeaderHolder = new GeneralNewsHeaderHolder(headerItem);
        // Starts with no data; bannerData supplies the banners.
        bannerPagerAdapter = new GeneralNewBannerPagerAdapter(null, mFmContext, mFmActivity);
        watLoadViewHelper=new WatLoadViewHelper(loadingViewPocLl);

    }


    @Override
    public void showRecyclerviewData(List<GeneralNewsCommonBean> list) {
        watLoadViewHelper.showContentView();
        // first page replaces the list, so positions stay in step with the adapter
        if (page == 1) {
            artLists.clear();
        }
        artLists.addAll(list);
        // setNewData swaps the adapter's data for this page, while addData appends; with page 3
        // the new items go after the first two pages.
        if (page == 1) {
            refreshLayout.finishRefresh();
            mAdapter.setNewData(list);

        } else {
            refreshLayout.finishLoadMore();
            mAdapter.addData(list);

        }
    }

    @Override
    public void bannerData(List<HomeTabInfoBean.DataBean.BannersBean> bannersBeanList) {
        watLoadViewHelper.showContentView();
        // A null list leaves the header as it was.
        if (bannersBeanList != null) {

            bannerPagerAdapter.setData(bannersBeanList);
            generalNewsHeaderHolder.autoScrollViewpager.setListSize(bannersBeanList.size());
            generalNewsHeaderHolder.autoScrollViewpager.setAdapter(bannerPagerAdapter);
            generalNewsHeaderHolder.indicator.setUpWidthViewPager(generalNewsHeaderHolder.autoScrollViewpager, bannersBeanList.size());
            // One banner hides the indicator and stops autoplay; an empty list takes the else
            // branch first and then hides the whole card.
            if (bannersBeanList.size() == 1) {
                generalNewsHeaderHolder.indicator.setVisibility(View.GONE);
                generalNewsHeaderHolder.autoScrollViewpager.stopAutoPlay();
            } else {
                generalNewsHeaderHolder.autoScrollViewpager.startAutoPlay();
                generalNewsHeaderHolder.indicator.setVisibility(View.VISIBLE);
            }
            if (bannersBeanList.size() == 0) {
                generalNewsHeaderHolder.cardView.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean event) {
        // Only the fragment whose indexID matches the selected tab reacts; the lv check covers a
        // view that is not bound, and indexID must be non-null here.
        if (event.getMsg() == Contact.HOMERVTOTOP) {
            if (lv != null) {
                if (indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                    lv.smoothScrollToPosition(0);
                }
            }

        }

        if (event.getMsg() == Contact.HOMETABCHANGE) {
            if (lv != null) {
                if (indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                    // canScrollVertically(-1) is true when the list is scrolled away from the top,
                    // so it posts HOMERVNOTOP, otherwise HOMERVISTOP, reusing the shared event
                    // instance.
                    if (lv.canScrollVertically(-1)) {
                        EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
                    } else {
                        EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
                    }
                }
            }
        }
    }

    @Subscribe
    public void onAudioStateUpdate(AudioStateBean audioStateBean) {

        try {
            // Each item gets 1 only if its audio path equals the player's current URL and audio is
            // playing; every other item gets 0. Any exception, such as a null player URL, is
            // caught and the update is skipped.
            List<GeneralNewsCommonBean> listItems = mAdapter.getData();
            for (int i = 0; i < listItems.size(); i++) {
                if (serviceModel.getPlayerUrl().equals(listItems.get(i).getAudio_path())) {
                    listItems.get(i).setPlaying(audioStateBean.isPlaying() ? 1 : 0);
                } else
                    listItems.get(i).setPlaying(0);
            }
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public void happenError(int status, String msg) {
        // The error view is shown for any failure, whether it came from a refresh or a load-more.
        watLoadViewHelper.showErrorView();
        // Rolling back keeps the next load-more on the page that failed: the counter goes to 3
        // before the request, drops back to 2 on error, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_generalnews;
    }

}
