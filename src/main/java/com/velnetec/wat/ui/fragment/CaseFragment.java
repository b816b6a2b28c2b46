/*
 * Shows a paged list of case articles under a header grid of at most eight brands. Each request
 * goes through the presenter's getNavInfo(tableID, page). The view callbacks then use the shared
 * page field to decide whether to replace or append, and happenError rolls a failed load-more
 * back. artList mirrors the adapter's items so click handlers can look them up by position. The
 * fragment registers with EventBus for home-tab scroll events and audio play-state updates, and
 * BaseFragment.onDestroy unregisters it.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.velnetec.wat.ui.activity.CaseDetialActivity;
import com.velnetec.wat.ui.activity.CaseListActivity;
import com.velnetec.wat.ui.adapter.CaseAdapter;
import com.velnetec.wat.ui.adapter.CaseBrandAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.holder.CaseHeaderHolder;
import com.velnetec.wat.ui.model.CaseModel;
import com.velnetec.wat.ui.presenter.CasePresenter;
import com.velnetec.wat.ui.view.CaseAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CaseFragment extends BaseFragment<CaseModel, CaseAtView, CasePresenter> implements CaseAtView {

    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    WatRecyclerView recyclerview;

    private CaseAdapter mAdapter;
    private String tableID;
    /**
     * One-based. Refresh and reload reset it to 1, and load-more increments it before the request.
     */
    private int page = 1;
    private WatLoadViewHelper watLoadViewHelper;
    private CaseHeaderHolder caseHeaderHolder;
    private CaseBrandAdapter moreBrandAdapter;
    private String indexID;
    private LinearLayoutManager linearLayoutManager;
    List<GeneralNewsCommonBean> artList = new ArrayList<>();
    /**
     * Stays null until showBrandData delivers brands.
     */
    List<HomeTabInfoBean.DataBean.BrandBean> brandList;
    private ServiceModel serviceModel;

    @Override
    protected CasePresenter createPresenter() {
        return new CasePresenter(mFmContext);
    }

    @Override
    protected void initView() {

        // Created with null data; items arrive later through setNewData and addData.
        mAdapter = new CaseAdapter(R.layout.case_item, null,mFmContext,mFmActivity);
        linearLayoutManager = new LinearLayoutManager(mFmContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mAdapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // The header scrolls with the list. Its brand grid uses four columns, so eight brands fill
        // two rows.
        View view = View.inflate(mFmContext, R.layout.home_case_header_item, null);
        mAdapter.setHeaderView(view);

        caseHeaderHolder = new CaseHeaderHolder(view);
        caseHeaderHolder.grView.setLayoutManager(new GridLayoutManager(mFmContext,4));

        moreBrandAdapter = new CaseBrandAdapter(R.layout.case_brand_item, null,mFmContext, mFmActivity);
        caseHeaderHolder.grView.setAdapter(moreBrandAdapter);

        CustomRefreshHeader header = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(header);


        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

        recyclerview.listenerScrollToTop(true);
        recyclerview.listenerScrollIconSide(true);

    }

    @Override
    protected void initData() {
        serviceModel = ServiceModel.getInstance();
        watLoadViewHelper.showLoadingView(true);

        // Without arguments both ids stay null. indexID is later compared with equals, so it must
        // be supplied before home-tab events arrive.
        if (getArguments() != null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }

        mPresenter.getNavInfo(tableID, page);

        // Guarded because EventBus throws when the same subscriber registers twice. That can
        // happen when initData runs again for a recreated view while the fragment is still
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initListener() {

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                page = 1;
                mPresenter.getNavInfo(tableID, page);

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 loaded, load-more asks for page 3; if that fails,
                // happenError sets page back to 2.
                page++;
                mPresenter.getNavInfo(tableID, page);

            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatJumpBean watJumpBean = new WatJumpBean()
                        .setWebType(3)
                        .setLink(artList.get(position).getUrl())
                        .setLink_type(1);
                WatJump.agreementJump(mFmActivity, watJumpBean);

                // Marks the article as read both in the database and on the in-memory item. The
                // adapter holds the same item objects, so notifyDataSetChanged redraws it as read.
                WatDataBaseUtils.getInstance().insertArticleMark(mFmContext,new ArticleReadedMark(artList.get(position).getId()));
                artList.get(position).setArticleReaded(true);
                mAdapter.notifyDataSetChanged();

            }
        });

        moreBrandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match brandList because the grid shows its first eight entries in
                // order.
                WatJump.serializableJump(mFmActivity, new WatJumpBean()
                        .setId(brandList.get(position).getId()), CaseDetialActivity.class);
            }
        });

        caseHeaderHolder.goMoreBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WatJump.jump(mFmActivity, false, CaseListActivity.class);

            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                page = 1;
                mPresenter.getNavInfo(tableID, page);

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_case;
    }

    @Override
    public void showRecyclerviewData(List<GeneralNewsCommonBean> dataBeans) {
        watLoadViewHelper.showContentView();


        // Example: a refresh with page 1 clears artList and swaps the adapter data, while page 3
        // appends to both.
        if (page == 1) {
            artList.clear();
        }
        artList.addAll(dataBeans);


        if (page == 1) {
            // finishRefresh or finishLoadMore is chosen by page, matching the request that
            // produced this result.
            refreshLayout.finishRefresh();

            mAdapter.setNewData(dataBeans);
        } else {
            refreshLayout.finishLoadMore();
            mAdapter.addData(dataBeans);
        }

    }

    @Override
    public void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> dataBeans) {
        // Keeps the full list for click lookup while the grid gets at most the first eight. For
        // example, with five brands, subList(0, 5) shows all five.
        this.brandList = dataBeans;
        watLoadViewHelper.showContentView();

        // 最多显示8个品牌
        moreBrandAdapter.setNewData(brandList.subList(0, Math.min(8, brandList.size())));

    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Both loaders are finished because the callback does not say which request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page > 1) {
            page--;
        }
        // The error view replaces the list only when nothing has loaded; otherwise the loaded
        // items stay visible.
        if (artList.isEmpty()) {
            watLoadViewHelper.showErrorView();
        } else {
            watLoadViewHelper.showContentView();
        }
    }


    // 注册方法接受事件，处理事件
    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean messageEvent) {

        // Only the fragment whose indexID matches the selected home tab reacts, so other tabs
        // ignore the broadcast.
        if (messageEvent.getMsg() == Contact.HOMERVTOTOP && recyclerview != null
                //首页切换到当前显示界面 直接回到顶部
                && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
            recyclerview.smoothScrollToPosition(0);
        }
        // A tab change asks the visible tab to report whether its list is at the top.
        // canScrollVertically(-1) is true while the list can still move up, meaning it is not at
        // the top. The reply reuses the shared event instance with a new message.
        if (messageEvent.getMsg()==Contact.HOMETABCHANGE && recyclerview != null
                && indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())) {
            //通过能否向上滑动判断列表是否在顶部
            if (recyclerview.canScrollVertically(-1)) {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
            }else {
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
            }

        }

    }

    @Subscribe
    public void onAudioStateUpdate(AudioStateBean audioStateBean) {

        // An exception stops the loop and skips notifyDataSetChanged, leaving the list as it was
        // last drawn.
        try {
            // Each item whose audio path equals the player's current URL takes its playing flag
            // from the event, 1 or 0; every other item is reset to 0.
            List<GeneralNewsCommonBean> allItems = mAdapter.getData();
            for (int i = 0; i < allItems.size(); i++) {
                if (serviceModel.getPlayerUrl().equals(allItems.get(i).getAudio_path())) {
                    allItems.get(i).setPlaying(audioStateBean.isPlaying() ? 1 : 0);
                }
                //非当前播放的条目，状态重置
                else {
                    allItems.get(i).setPlaying(0);
                }
            }
            mAdapter.notifyDataSetChanged();
        }catch (Exception e){
            //忽略异常
        }

    }
}
