/*
 * Shows a paged list of news items in a pull-to-refresh RecyclerView, with a floating header that
 * shows the group label of the first visible item. initView builds the adapter, layout manager and
 * load-view helper, and initListener uses those objects, so it must run after initView. initData
 * reads the tab and index ids from the arguments, asks the presenter for page 1 and registers on
 * EventBus. The presenter answers through showRecyclerviewData or happenError. The shared page
 * field tells the fragment which animation to finish, and childData is the list that item clicks
 * and the floating header read by position.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.media.UMImage;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.ui.adapter.FastNewsAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.FastNewsModel;
import com.velnetec.wat.ui.presenter.FastNewsPresenter;
import com.velnetec.wat.ui.view.FastNewsAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FastNewsFragment extends BaseFragment<FastNewsModel, FastNewsAtView, FastNewsPresenter> implements FastNewsAtView {

    /**
     * Passed to every getNavInfo call; it stays null when the fragment has no arguments.
     */
    private String tableID;
    private FastNewsAdapter mAdapter;
    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.recyclerview)
    WatRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_float_view)
    TextView topFloatView;
    @BindView(R.id.mark_tv)
    TextView markTv;
    /**
     * Compared with the currently selected home tab index, so only the fragment on screen reacts
     * to home events.
     */
    private String indexID;

    @Override
    protected FastNewsPresenter createPresenter() {
        return new FastNewsPresenter();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // The assignment both resets page and passes 1, so showRecyclerviewData later sees
                // page 1 and finishes the refresh animation.
                mPresenter.getNavInfo(tableID,page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment stores and requests the next page, for example 1 becomes 2, so the
                // response finishes load-more instead of refresh.
                mPresenter.getNavInfo(tableID,++page);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the item's content URL as link type 1, looked up by adapter position in
                // childData.
                WatJumpBean jumpBean = new WatJumpBean()
                        .setLink_type(1)
                        .setLink(childData.get(position).getContent_url());
                WatJump.agreementJump(mFmActivity, jumpBean);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Caches the header height for the push-up calculation in onScrolled; it stays 0
                // until the first scroll state change.
                height = topFloatView.getHeight();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == -1) {
                    return;
                }
                View view = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                int top = 0;
                if (view != null) {
                    // Estimates the scroll offset by assuming every row has the same height: rows
                    // 100 high, first visible index 3 and view top -40 give 300 + 40 = 340.
                    top = view.getHeight() * firstVisibleItemPosition - view.getTop();
                }
                topFloatView.setVisibility(View.VISIBLE);
                try {
                    // The header text changes only when the first visible index changes, and
                    // setY(0) clears any push-up offset left from the previous group.
                    if (currentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                        currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        topFloatView.setY(0);
                        topFloatView.setText(childData.get(currentPosition).getBelong_data()+"");
                    }
                    // At index 0, top is minus the row's top offset, so the header hides while the
                    // first row is at or above its rest position.
                    if (currentPosition == 0 && top >= 0) {
                        topFloatView.setVisibility(View.GONE);
                    } else {
                        topFloatView.setVisibility(View.VISIBLE);
                    }
                    // An offset of exactly 0 places the header at y 26; any other offset puts it
                    // at 0.
                    if (top == 0) {
                        topFloatView.setY(26);
                    } else {
                        topFloatView.setY(0);
                    }
                } catch (Exception e) {

                }
                try {
                    // When the next item starts a new group, its top edge pushes the header up by
                    // the overlap: with height 60 and next top 20, y becomes -40. An index past
                    // the end falls into the catch.
                    if (childData.get(currentPosition + 1).getIsFristShow() == 1) {
                        // 拿到下一项的View，用于把悬浮标题顶上去
                        View flagView = linearLayoutManager.findViewByPosition(currentPosition + 1);
                        if (flagView == null) {
                            return;
                        }
                        if (flagView.getTop() <= height) {
                            topFloatView.setY(-(height - flagView.getTop()));
                        }
                    }
                } catch (Exception e) {

                }

            }
        });
        // Retrying from the error view restarts from page 1.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.getNavInfo(tableID,page=1);
            }
        });
        // Shares the thumbnail the adapter supplies, but only while the fragment is attached to an
        // activity.
        mAdapter.setshareListener(new FastNewsAdapter.ShareListener() {
            @Override
            public void clickShare(UMImage thumb) {
                if (getActivity()!=null) {
                    WatShareUtils.normalShare(thumb, getActivity());
                }
            }

        });
    }

    /**
     * Replaced by each response; click and header positions index into it.
     */
    List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> childData = new ArrayList<>();
    /**
     * Set to 1 by refresh and reload, incremented by load-more; it decides which animation
     * showRecyclerviewData finishes.
     */
    int page = 1;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Each response swaps in the given list through setNewData rather than appending to the
     * current data.
     */
    @Override
    public void showRecyclerviewData(List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> listBeanXES) {
        watLoadViewHelper.showContentView();
        childData = listBeanXES;
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
            mAdapter.setNewData(listBeanXES);
    }

    @Override
    protected void initData() {
        // true shows the full loading view before the first request. Pull-to-refresh passes false
        // instead.
        watLoadViewHelper.showLoadingView(true);
        if (getArguments()!=null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }
        // The first request always asks for page 1, matching the initial value of page.
        mPresenter.getNavInfo(tableID,1);
        // The guard keeps a repeated initData from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; showRecyclerviewData fills it.
        mAdapter = new FastNewsAdapter(R.layout.fast_can_item, null,mFmContext,mFmActivity);
        linearLayoutManager = new LinearLayoutManager(mFmContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mAdapter);
        CustomRefreshHeader classicsHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(classicsHeader);
        // Wraps loadingViewPocLl and switches it between the loading, content and error states.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.listenerScrollIconSide(true);
        recyclerview.listenerScrollToTop(true);
    }

    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean eventCurrentTabPageBean){
        // The scroll-to-top request is honoured only by the fragment whose indexID matches the
        // selected tab.
        if (eventCurrentTabPageBean.getMsg()==Contact.HOMERVTOTOP && recyclerview !=null && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())){
            recyclerview.smoothScrollToPosition(0);
        }
        if (eventCurrentTabPageBean.getMsg() == Contact.HOMETABCHANGE && recyclerview != null && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())){
            // canScrollVertically(-1) is true when the list is not at its top. The reply reuses
            // the shared event instance with HOMERVNOTOP or HOMERVISTOP.
            boolean b = recyclerview.canScrollVertically(-1);
            if (b){
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
            } else {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
            }
        }
    }

    @Override
    public void happenError(int errortCode, String errorMsg) {
        // Both animations are finished because the failed request could have been a refresh or a
        // load-more.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fastcan;
    }
    /**
     * Last measured height of topFloatView, read when a pushed-up header offset is computed.
     */
    private int height;

    /**
     * First visible index when the header text was last set; starts at 0.
     */
    private int currentPosition;
}
