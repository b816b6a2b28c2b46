/*
 * Shows a paged, pull-to-refresh list of short videos for one tab, with an optional banner header,
 * and keeps inline playback in step with scrolling, visibility and lifecycle. initData reads the
 * tab and index ids from the arguments and asks the presenter for page 1. The presenter answers
 * through showRecyclerviewData, showBanner, likeSuccess or happenError. The shared page counter
 * decides whether a result replaces or extends both videoList and the adapter, so refresh and
 * retry reset it to 1 and load-more increments it before each request. Playback is released
 * through the global GSYVideoManager when the playing row scrolls away outside landscape, on
 * refresh, on any visibility-hint change, on a bottom-tab change and on destroy.
 */
package com.velnetec.wat.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.widget.LinearLayout;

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
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.activity.WatTvDetaileActivity;
import com.velnetec.wat.ui.adapter.WatTvBannerAdapter;
import com.velnetec.wat.ui.adapter.WatTvListNormalAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.holder.WatTvListHeaderHolder;
import com.velnetec.wat.ui.model.ShortVdeoModel;
import com.velnetec.wat.ui.presenter.ShortVdeoPresenter;
import com.velnetec.wat.ui.view.ShortVdeoAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatShareUtils;
import com.velnetec.wat.utils.WatToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShortVideoFragment extends BaseFragment<ShortVdeoModel, ShortVdeoAtView, ShortVdeoPresenter> implements ShortVdeoAtView {


    @Override
    protected ShortVdeoPresenter createPresenter() {
        return new ShortVdeoPresenter();
    }

    @Override
    protected void initListener() {
        // Retry from the error view restarts at the first page, so showRecyclerviewData replaces
        // the list instead of appending to it.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page=1;
                mPresenter.getNavInfo(tableID, page);
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Any playing video is released before the list is replaced, because its row is
                // about to be rebound; page goes back to 1 so the result clears videoList.
                watLoadViewHelper.showLoadingView(false);
                GSYVideoManager.releaseAllVideos();
                page = 1;
                mPresenter.getNavInfo(tableID, page);
                isRefresh = true;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page is incremented before the request so that the answer takes the append
                // branch of showRecyclerviewData.
                page++;
                mPresenter.getNavInfo(tableID, page);
            }
        });


        watTvListNormalAdapter.setWatTvClickListener(new WatTvListNormalAdapter.WatTvClickListener() {
            @Override
            public void shareClick(int position) {
                // Any exception while building the share payload, such as a null field or a
                // position outside videoList, is caught and shown as a toast.
                try {
                    //创建网页对象
                    UMWeb web = new UMWeb(videoList.get(position).getShare_link());

                    //添加标题
                    web.setTitle(videoList.get(position).getTitle());

                    //添加图标
                    web.setThumb(new UMImage(mFmContext, videoList.get(position).getThumb()));
                    //添加描述内容
                    web.setDescription(videoList.get(position).getDesc());
                    // getActivity() returns null once the fragment is detached, so sharing is
                    // skipped then.
                    if (getActivity() != null)
                        WatShareUtils.normalShare(web, getActivity());
                } catch (Exception e) {
                    WatToast.showToast("分享数据有误");
                }


            }

            @Override
            public void likeClick(int position) {
                // A null stored user is treated as logged out and sent to the login screen;
                // otherwise the like request goes out and its success arrives in likeSuccess.
                if (WatPreferences.getUserInfoBean() == null) {
                    WatJump.jump(mFmActivity, false, UserLoginActivity.class);
                } else {
                    mPresenter.videoLike(videoList.get(position).getId());
                }
                //1.判断是否登录，
                //2.调取后台接口，点赞。
            }

            @Override
            public void itemClick(int position) {
                // The detail screen gets the info URL, thumbnail and video URL of the clicked row
                // in one serializable jump bean.
                WatJump.serializableJump(mFmActivity, new WatJumpBean().setInfoUrl(videoList.get(position).getInfo_path()).setThumb(videoList.get(position).getThumb()).setVideoUrl(videoList.get(position).getVideo_path()), WatTvDetaileActivity.class);
            }

        });

        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            // Fields of this anonymous listener, refreshed on every scroll event; they are layout
            // positions, so they count the banner header row when it is attached.
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //滑动过程中获取第一个和最后一个可见的条目
                firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                //获取当前正在播放的位置
                if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                    //当前播放的位置
                    int position = GSYVideoManager.instance().getPlayPosition();
                    //对应的播放列表TAG
                    try {
                        if (bannersList == null || bannersList.size() == 0) {
                            // Release happens only for a video played from this adapter's tag
                            // whose row is outside the visible range. With rows 3 to 7 visible and
                            // position 1 playing, the video is released and every row is rebound.
                            if (GSYVideoManager.instance().getPlayTag().equals("WatTvListNormalAdapter") && (position < firstVisibleItem || position > lastVisibleItem)) {
                                // In landscape full screen the player keeps running even when its
                                // row scrolls off.
                                if (!mFull) {
                                    GSYVideoManager.releaseAllVideos();
                                    watTvListNormalAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // The adapter sets the play position from getAdapterPosition(), which
                            // already counts the header, so it is compared with the layout
                            // positions directly, as without banners.
                            if (GSYVideoManager.instance().getPlayTag().equals("WatTvListNormalAdapter") && (position < firstVisibleItem || position > lastVisibleItem)) {
                                if (!mFull) {
                                    GSYVideoManager.releaseAllVideos();
                                    watTvListNormalAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * Created in initView and read by the scroll listener to find the visible positions.
     */
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void initData() {
        // The loading view stays up until the presenter answers and showContentView or
        // showErrorView replaces it.
        watLoadViewHelper.showLoadingView(true);
        // Without arguments both ids stay null and the request still goes out with a null tab id.
        if (getArguments() != null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }
        mPresenter.getNavInfo(tableID, page);
        // The guard keeps a repeated initData from registering this subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    // 自定义需要的变量
    private WatLoadViewHelper watLoadViewHelper;
    private String tableID;
    /**
     * Page 1 means the next result replaces the list, and any higher value means it is appended.
     */
    private int page = 1;
    private WatTvBannerAdapter watTvBannerAdapter;
    @BindView(R.id.listview)
    WatRecyclerView listview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WatTvListNormalAdapter watTvListNormalAdapter;
    private boolean isRefresh;
    private WatTvListHeaderHolder watTvListHeaderHolder;
    /**
     * Copy of the adapter's items that the click, like and share handlers index by position.
     */
    List<HomeTabInfoBean.DataBean.Video.ListBean> videoList = new ArrayList<>();
    /**
     * The scroll listener uses the size of this list to pick its banner or no-banner branch.
     */
    List<HomeTabInfoBean.DataBean.BannersBean> bannersList = new ArrayList<>();
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    /**
     * Banner header, inflated once in initView and attached to the adapter only when showBanner
     * gets a non-empty list.
     */
    private View header_itemView;
    private String indexID;

    @Override
    protected void initView() {
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        linearLayoutManager = new LinearLayoutManager(mFmContext);
        listview.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by setNewData or addData in showRecyclerviewData.
        watTvListNormalAdapter = new WatTvListNormalAdapter(R.layout.item_wattvlistnormaladapter, null, mFmContext, getActivity());
        listview.setAdapter(watTvListNormalAdapter);
        CustomRefreshHeader mRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(mRefreshHeader);
        header_itemView = View.inflate(mFmContext, R.layout.wat_tv_list_header_item, null);
        watTvListHeaderHolder = new WatTvListHeaderHolder(header_itemView);
        listview.listenerScrollToTop(true);
        listview.listenerScrollIconSide(true);
    }

    @Override
    public void showRecyclerviewData(List<HomeTabInfoBean.DataBean.Video.ListBean> list) {
        // Both indicators are stopped whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        // Clearing on page 1 keeps videoList equal to the adapter's data after setNewData. On page
        // 2, with 10 items held and 10 returned, both hold 20.
        if (page == 1) {
            videoList.clear();
        }
        videoList.addAll(list);
        if (page == 1) {
            watTvListNormalAdapter.setNewData(list);
        } else {
            watTvListNormalAdapter.addData(list);
        }
    }


    @Override
    public void showBanner(List<HomeTabInfoBean.DataBean.BannersBean> list) {
        // The reference is kept because the scroll listener reads its size.
        bannersList = list;
        if (list.size() != 0)
            watTvListNormalAdapter.addHeaderView(header_itemView);
        watTvBannerAdapter = new WatTvBannerAdapter(list, mFmContext, mFmActivity);
        watTvListHeaderHolder.autoScrollViewpager.setAdapter(watTvBannerAdapter);
        watTvListHeaderHolder.indicator.setUpWidthViewPager(watTvListHeaderHolder.autoScrollViewpager, list.size());
        // A single banner hides the indicator and stops auto play, and a list of any other size
        // starts auto play with the indicator shown.
        if (list.size() == 1) {
            watTvListHeaderHolder.indicator.setVisibility(View.GONE);
            watTvListHeaderHolder.autoScrollViewpager.stopAutoPlay();
        } else {
            watTvListHeaderHolder.autoScrollViewpager.startAutoPlay();
            watTvListHeaderHolder.indicator.setVisibility(View.VISIBLE);
        }
        watTvBannerAdapter.setItemClickListener(new WatTvBannerAdapter.BannerListener() {
            @Override
            public void ItemClick(int postion, HomeTabInfoBean.DataBean.BannersBean bannersBean) {
                // The link type string goes through Integer.parseInt, so a non-numeric value
                // throws NumberFormatException from the click.
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink_type(Integer.parseInt(list.get(postion).getLink_type())).setLink(list.get(postion).getLink()));
            }
        });
    }

    @Override
    public void likeSuccess(int code) {
        // The result code is not used, and notifyLikeData is called for each success the presenter
        // reports.
        watTvListNormalAdapter.notifyLikeData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing here stops the shared player from continuing after this fragment is gone.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        // The adapter is null until initView has run, so the rebind is skipped before then.
        if (watTvListNormalAdapter != null)
            watTvListNormalAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player together with the fragment; onResume resumes it.
        GSYVideoManager.onPause();
        isPause = true;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape counts as not full screen.
        if (newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            mFull = false;
        } else {
            mFull = true;

        }
    }

    /**
     * 是否处于横屏全屏状态，全屏时滑动列表不释放播放
     */
    private boolean mFull;

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // The error code and message are not used. The error view replaces the content and both
        // indicators are stopped.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean eventHomeRvToTopBean) {
        // Every tab's instance gets the same event, so only the one whose indexID matches the
        // selected home tab scrolls to the top.
        if (eventHomeRvToTopBean.getMsg() == Contact.HOMERVTOTOP) {
            if (listview != null && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                listview.smoothScrollToPosition(0);
            }
        }

        if (eventHomeRvToTopBean.getMsg() == Contact.HOMETABCHANGE) {
            if (listview != null && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
                // canScrollVertically(-1) is true when the list is not at the top. The answer is
                // posted on the shared singleton bean with its message replaced.
                if (listview.canScrollVertically(-1)) {
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
                } else {
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
                }
            }
        }

        if (eventHomeRvToTopBean.getMsg() == Contact.HOMEBOTTOMTABCHANGE) {
            // A bottom-tab change releases playback in every instance, with no index check.
            GSYVideoManager.releaseAllVideos();
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shortvdeo;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change, shown or hidden, releases all videos, so switching tabs stops
        // whatever is playing.
        GSYVideoManager.releaseAllVideos();
    }

    //动画监听口 和动画网络请求结束监听
    public interface AnminListener {
        void showAnmin(int i);

        void showDetilVideo(int i, String url);

    }

    AnminListener anminListener;


    public void showAnmin(int i) {
        // Forwards to the listener passed to setAnminListener, so that must be called first or
        // this throws NullPointerException.
        anminListener.showAnmin(i);
    }

    public void setAnminListener(AnminListener anminListener) {
        this.anminListener = anminListener;
    }

    private boolean isPause;
}
