/*
 * Shows a paged feed of recommendation items in a RecyclerView beneath a header of banners, five-
 * and three-item menus, a hot-search list and a flipping quick-read strip, acting as the view side
 * of RecommendPresenter. initView creates the adapter, header holder and load-view helper, and the
 * listeners set in initListener and the request in initData dereference them, so initView must run
 * before both. initData reads the table and index IDs from the arguments, requests page 1 and
 * registers for EventBus events. The presenter answers through the show* callbacks or happenError,
 * which share the page counter with pull-to-refresh and load-more. Most clicks are turned into a
 * WatJumpBean and handed to WatJump.agreementJump.
 */
package com.velnetec.wat.ui.fragment;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.db.WatDataBaseUtils;
import com.velnetec.wat.data.db.entity.ArticleReadedMark;
import com.velnetec.wat.data.entity.AudioStateBean;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.HotSearchBean;
import com.velnetec.wat.data.entity.LinkDataMessageBean;
import com.velnetec.wat.data.entity.RecommendBean;
import com.velnetec.wat.data.entity.RecommendCommonBean;
import com.velnetec.wat.data.entity.UrlCarryDataBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.data.media.ServiceModel;
import com.velnetec.wat.ui.adapter.HotSerachAdapter;
import com.velnetec.wat.ui.adapter.QuickGinsengAdapter;
import com.velnetec.wat.ui.adapter.RecommendAdapter;
import com.velnetec.wat.ui.adapter.RecommendFiveMenuAdapter;
import com.velnetec.wat.ui.adapter.RecommendThreeMenuAdapter;
import com.velnetec.wat.ui.adapter.RecommendViewPagerAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.holder.RecommendHeaderHolder;
import com.velnetec.wat.ui.interfaces.HotSearch;
import com.velnetec.wat.ui.interfaces.RecommendKcSeeMore;
import com.velnetec.wat.ui.model.RecommendModel;
import com.velnetec.wat.ui.presenter.RecommendPresenter;
import com.velnetec.wat.ui.view.RecommendAtView;
import com.velnetec.wat.ui.widget.BetterMyRecyclerView;
import com.velnetec.wat.ui.widget.CustomTitleRefreshHeader;
import com.velnetec.wat.ui.widget.TitleSmartRefreshLayout;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.encryption.Base64;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendFragment extends BaseFragment<RecommendModel, RecommendAtView, RecommendPresenter> implements RecommendAtView {
    @BindView(R.id.recyclerview)
    BetterMyRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    TitleSmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private CustomTitleRefreshHeader customRefreshHeader;
    private RecommendAdapter recommendAdapter;
    private View home_header_item;
    private RecommendHeaderHolder recommendHeaderHolder;
    /**
     * Current feed page: refresh and reload reset it to 1, load-more increments it before
     * requesting, and happenError steps it back on failure.
     */
    private int page = 1;
    /**
     * The fragment's own list of feed items, used for click lookups; it holds the same item
     * objects the adapter displays, so flags set here show up in the rows.
     */
    private List<RecommendCommonBean> artList = new ArrayList<>();
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Sent as the first argument of every navInfoV2 request.
     */
    private String tableID;
    /**
     * Compared with the selected home tab index so EventBus messages are acted on only by the
     * visible tab's fragment.
     */
    private String indexID;
    private RecommendViewPagerAdapter recommendViewPagerAdapter;
    private RecommendFiveMenuAdapter recommendFiveMenuAdapter;
    private RecommendThreeMenuAdapter recommendThreeMenuAdapter;
    private QuickGinsengAdapter quickGinsengAdapter;
    NeiTvTabChange neiTvTabChange;
    /**
     * Holds the player whose current URL decides which feed row is marked as playing.
     */
    private ServiceModel serviceModel;

    /**
     * Stores a callback; nothing in this class invokes it.
     */
    public void setNeiTvTabChange(NeiTvTabChange neiTvTabChange) {
        this.neiTvTabChange = neiTvTabChange;
    }

    @Override
    protected RecommendPresenter createPresenter() {
        return new RecommendPresenter(mFmContext, mFmActivity);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // The inline assignment resets page to 1 and passes 1; refresh sends "1" as the
                // third argument where the first load and load-more send an empty string.
                mPresenter.navInfoV2(tableID, "1", "1", page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The pre-increment requests the next page, e.g. with page 2 shown it asks for 3;
                // if that fails happenError puts page back to 2.
                mPresenter.navInfoV2(tableID, "1", "", ++page);
            }
        });

        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ads (is_ad equal to "1") jump with their own link, wechat id and parsed link
                // type; other items open their url with link type 1 and are recorded as read.
                if ("1".equals(artList.get(position).getIs_ad())) {
                    WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(artList.get(position).getLink())
                            .setWechat_id(artList.get(position).getWechat_id())
                            .setLink_type(Integer.parseInt(artList.get(position).getLink_type())));
                } else {
                    WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(artList.get(position).getUrl()).setLink_type(1));
                    // The read mark is stored in the database, the item flag is set, and the
                    // adapter is redrawn so the row shows its read state at once.
                    WatDataBaseUtils.getInstance().insertArticleMark(mFmContext, new ArticleReadedMark(artList.get(position).getId()));
                    artList.get(position).setArticleReaded(true);
                    recommendAdapter.notifyDataSetChanged();
                }
            }
        });

        recommendAdapter.setHotClassItemClickListener(new RecommendAdapter.HotClassItemClickListener() {
            @Override
            public void seeMoreClick(int adapterPosition) {
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(artList.get(adapterPosition).getLink())
                        .setLink_type(Integer.parseInt(artList.get(adapterPosition).getLink_type())));
            }

            @Override
            public void itemClick(int postion, List<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx> list) {
                // A tap inside a nested list opens that entry's urlX link and link type.
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(list.get(postion).getUrlX().getLink())
                        .setLink_type(Integer.parseInt(list.get(postion).getUrlX().getLink_typeX())));
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retrying from the error view restarts from page 1 like a pull refresh, but
                // without calling showLoadingView first.
                mPresenter.navInfoV2(tableID, "1", "1", page = 1);
            }
        });

    }


    @Override
    protected void initData() {
        serviceModel = ServiceModel.getInstance();
        // The loading view is shown before the first request and replaced by content, no-data or
        // error view when the presenter answers.
        watLoadViewHelper.showLoadingView(true);
        // Without arguments, tableID and indexID stay null and the request is sent with a null
        // table ID.
        if (getArguments() != null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }
        mPresenter.navInfoV2(tableID, "1", "", page);
        // EventBus throws if a subscriber registers twice, so registration happens only when not
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mFmContext);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setHasFixedSize(true);
        customRefreshHeader = new CustomTitleRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        // The header is inflated without a parent, added to the adapter, and then wrapped in a
        // holder whose views the show* callbacks fill.
        home_header_item = View.inflate(mFmActivity, R.layout.home_tuijian_header_item, null);
        // The adapter starts without data; showRecyclerviewData supplies it later.
        recommendAdapter = new RecommendAdapter(null, mFmContext, mFmActivity);
        recyclerview.setAdapter(recommendAdapter);
        recommendAdapter.addHeaderView(home_header_item);
        recommendHeaderHolder = new RecommendHeaderHolder(home_header_item);
        // The helper switches loadingViewPocLl between loading, content, no-data and error states.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        refreshLayout.setEnableLoadMore(true);
        recyclerview.listenerScrollIconSide(true);
        recyclerview.listenerScrollToTop(true);

    }

    @Override
    public void showRecyclerviewData(List<RecommendCommonBean> art) {
        // Page 1 replaces everything and later pages append; e.g. ten items on page 1 and ten on
        // page 2 leave twenty in artList and the adapter.
        if (page == 1) {
            artList.clear();
        }
        artList.addAll(art);
        if (page == 1) {
            recommendAdapter.setNewData(art);
        } else {
            recommendAdapter.addData(art);
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishTitleRefresh(1200, true);
        //无数据页面显示
        if (artList.isEmpty()) {
            watLoadViewHelper.showNoDataView();
        } else {
            watLoadViewHelper.showContentView();
        }
    }

    @Override
    public void showHotSerachView(List<String> hotsearch) {
        // The words are stored in the HotSearchBean singleton and passed to the listener held by
        // the HotSearch singleton.
        HotSearchBean.getInstance().setHotsearch(hotsearch);
        HotSearch.getInstance().hotSearchGetted.hasHotSearchData(hotsearch);
    }

    @Override
    public void showHotSerachList(final RecommendBean.DataBean.SearchBean search) {
        recommendHeaderHolder.hotSerachTitle.setText(search.getTitle());
        List<RecommendBean.DataBean.SearchBean.ListBean> list = search.getList();
        List<RecommendBean.DataBean.SearchBean.ListBean> list1 = null;
        // The header shows at most five entries through a subList view; the click handler indexes
        // search.getList(), whose first five positions are the same items.
        if (list.size() > 5) {
            list1 = list.subList(0, 5);
        } else {
            list1 = list;
        }
        // Each call installs a fresh layout manager and adapter, replacing any from an earlier
        // response.
        recommendHeaderHolder.rsRecyclerview.setLayoutManager(new LinearLayoutManager(mFmContext));
        HotSerachAdapter adapter = new HotSerachAdapter(R.layout.hot_serach_item, list1);
        recommendHeaderHolder.rsRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink_type(Integer.parseInt(search.getList().get(position).getLink_type()))
                        .setLink(search.getList().get(position).getLink()));
            }
        });
        recommendHeaderHolder.hotSerachTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink_type(Integer.parseInt(search.getLink_type()))
                        .setLink(search.getLink()));
            }
        });

    }

    @Override
    public void showBannerView(List<RecommendBean.DataBean.BannersBean> banners, String title) {
        // An empty banner list hides the whole banner area, though the pager is still set up with
        // a size of zero.
        if (banners.size() == 0) {
            recommendHeaderHolder.bannerViewRel.setVisibility(View.GONE);
        } else {
            recommendHeaderHolder.bannerViewRel.setVisibility(View.VISIBLE);
        }
        recommendHeaderHolder.bannerTgTitle.setText(title);
        recommendHeaderHolder.autoscrollViewpager.setListSize(banners.size());
        recommendViewPagerAdapter = new RecommendViewPagerAdapter(banners, mFmContext, mFmActivity);
        recommendHeaderHolder.autoscrollViewpager.setAdapter(recommendViewPagerAdapter);
        recommendHeaderHolder.bannerindicator.setUpWidthViewPager(recommendHeaderHolder.autoscrollViewpager, banners.size());
        // Zero or one banner gets no indicator and no auto-play; two or more auto-play with the
        // indicator shown.
        if (banners.size() <= 1) {
            recommendHeaderHolder.bannerindicator.setVisibility(View.GONE);
            recommendHeaderHolder.autoscrollViewpager.stopAutoPlay();
        } else {
            recommendHeaderHolder.autoscrollViewpager.startAutoPlay();
            recommendHeaderHolder.bannerindicator.setVisibility(View.VISIBLE);
        }
        recommendViewPagerAdapter.setItemClickListener(new RecommendViewPagerAdapter.BannerListener() {
            @Override
            public void ItemClick(int postion, RecommendBean.DataBean.BannersBean data) {
                String video_source = "";
                String create_time = "";
                try {
                    // Type 73 banners carry JSON in their link, from which create_time and
                    // video_source are read; any parse error is swallowed, leaving both empty, and
                    // the jump still goes ahead with the raw link.
                    if (Integer.parseInt(data.getType()) == 73) {
                        String link = data.getLink();
                        LinkDataMessageBean linkDataMessageBean = new Gson().fromJson(link, LinkDataMessageBean.class);
                        create_time = linkDataMessageBean.getCreate_time();
                        video_source = linkDataMessageBean.getVideo_source();
                    }
                } catch (Exception e) {

                }
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setWechat_id(data.getWechat_id()).setLink(data.getLink())
                        .setVideo_source(video_source).setCreate_time(create_time)
                        .setLink_type(Integer.parseInt(data.getLink_type())));
            }
        });
    }

    @Override
    public void showFiveMenuView(final List<RecommendBean.DataBean.Menu_cateEntity> menu_cate, String menu_num) {
        // The adapter builds its item views into fiveMenuLl from the menu list and the menu_num
        // value.
        recommendFiveMenuAdapter = new RecommendFiveMenuAdapter(mFmContext, mFmActivity, R.layout.recommed_head_five_menu_item, recommendHeaderHolder.fiveMenuLl);
        recommendFiveMenuAdapter.setData(menu_cate, menu_num);
        recommendFiveMenuAdapter.setFiveMenuOnItemClickListener(new RecommendFiveMenuAdapter.FiveMenuOnItemClickListener() {
            @Override
            public void ItemClick(int postion) {
                // An empty app_link falls back to the plain link and parsed link type; otherwise
                // only an app_link containing the app prefix is handled, and any decode or parse
                // failure is swallowed, so the tap does nothing.
                if (menu_cate.get(postion).getApp_link().isEmpty()) {
                    WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(menu_cate.get(postion).getLink())
                            .setLink_type(Integer.parseInt(menu_cate.get(postion).getLink_type())));
                } else {
                    String jsonurl = menu_cate.get(postion).getApp_link();
                    if (jsonurl.contains("watapp://h5.app.example/")) {
                        try {
                            // the link data is carried as Base64-encoded JSON after the prefix
                            byte[] linkData = Base64.decode(jsonurl.replace("watapp://h5.app.example/link?link_type=", ""));
                            String json = new String(linkData);
                            Log.e("shouldOverrideUxxxxxx",""+json);
                            // The decoded JSON supplies link type, link and wechat id for the
                            // jump.
                            UrlCarryDataBean urlCarryDataBean = new Gson().fromJson(json, UrlCarryDataBean.class);
                            int linkType = urlCarryDataBean.getLink_type();
                            String link = urlCarryDataBean.getLink();
                            String wechat_id = urlCarryDataBean.getWechat_id();
                            WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(link).setWechat_id(wechat_id).setLink_type(linkType));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    @Override
    public void showThreeMenuView(final RecommendBean.DataBean.NewMenuBean newMenu) {
        // The adapter fills threeMenuLl, and a tap opens the url and parsed linkType of the entry
        // at that position.
        recommendThreeMenuAdapter = new RecommendThreeMenuAdapter(mFmContext, mFmActivity, R.layout.recommed_head_three_menu_item, recommendHeaderHolder.threeMenuLl);
        recommendThreeMenuAdapter.setData(newMenu);
        recommendThreeMenuAdapter.setThreeMenuOnItemClickListener(new RecommendThreeMenuAdapter.ThreeMenuOnItemClickListener() {
            @Override
            public void ItemClick(int postion) {
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(newMenu.getList().get(postion).getUrl())
                        .setLink_type(Integer.parseInt(newMenu.getList().get(postion).getLinkType())));

            }
        });
    }

    @Override
    public void showQuickGinseng(final RecommendBean.DataBean.KuaicanBean kuaican) {
        // The adapter populates the view flipper and the hot strip, and flipping starts only after
        // setData has filled them.
        quickGinsengAdapter = new QuickGinsengAdapter(mFmContext, mFmActivity, recommendHeaderHolder.viewFlipper, recommendHeaderHolder.hotLling);
        quickGinsengAdapter.setData(kuaican);
        recommendHeaderHolder.viewFlipper.startFlipping();
        quickGinsengAdapter.setQuickGinsengClickLisnener(new QuickGinsengAdapter.QuickGinsengClickLisnener() {
            @Override
            public void seeMoreClick() {
                // See-more is forwarded through the static recommendSeeMoreListener of
                // RecommendKcSeeMore rather than handled here.
                RecommendKcSeeMore.getInstance();
                RecommendKcSeeMore.recommendSeeMoreListener.seeMoreKcClick();
            }

            @Override
            public void detialClick(int postion) {
                // A detail tap opens the item's content_url with link type 1.
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(kuaican.getList().get(postion).getContent_url()).setLink_type(1));
            }
        });
    }

    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean homeBean) {

        // On a scroll-to-top message the selected tab's list scrolls smoothly to position 0, but
        // only when it can still scroll upward, that is, when it is not already at the top.
        if (homeBean.getMsg() == Contact.HOMERVTOTOP) {
            if (recyclerview != null) {
                if (indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                    if (recyclerview.canScrollVertically(-1)) {
                        recyclerview.smoothScrollToPosition(0);
                    }
                }
            }
        }
        // On a tab change the selected tab reports whether its list is at the top by posting
        // HOMERVNOTOP or HOMERVISTOP on the shared EventHomeRvToTopBean instance.
        if (homeBean.getMsg() == Contact.HOMETABCHANGE) {
            if (recyclerview != null) {
                if (indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                    if (recyclerview.canScrollVertically(-1)) {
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
            // Only the row whose audio_path equals the player's current URL takes the playing
            // state; every other row is reset to 0, and any exception leaves the rows as they
            // were.
            List<RecommendCommonBean> list = recommendAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (serviceModel.getPlayerUrl().equals(list.get(i).getAudio_path())) {
                    list.get(i).setPlaying(audioStateBean.isPlaying() ? 1 : 0);
                } else {
                    list.get(i).setPlaying(0);
                }
            }
            recommendAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }

    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Only pages above 1 are stepped back, so the next load-more retries the page that failed
        // while a failed first page stays at 1.
        if (page > 1) {
            page--;
        }
        refreshLayout.finishLoadMore();
        // Both refresh and load-more indicators are closed, and the error view is shown for any
        // failure, including a failed load-more.
        refreshLayout.finishTitleRefresh(1200, false);
        watLoadViewHelper.showErrorView();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            GSYVideoManager.onPause();
            GSYVideoManager.releaseAllVideos();
        } catch (Exception e) {
        }

    }

    /**
     * Callback with a single click method, supplied through setNeiTvTabChange.
     */
    public interface NeiTvTabChange {
        void click();
    }
}
