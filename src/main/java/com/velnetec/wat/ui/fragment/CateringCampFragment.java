/*
 * Shows a two-column, paginated list of catering camp entries with a category tag bar that floats
 * above the list. initData reads the table and index IDs from the arguments and asks the presenter
 * for nav info. The presenter answers through showCatoryView, which fills the tag bar, and through
 * showRecyclerviewData or happenError. The fields page and catroySelectId are shared by every
 * request path: refresh, reload and category taps reset page to 1, load-more increments it, and
 * the callbacks read page to decide between replacing and appending rows. initListener and
 * initData use the adapter, layout manager and load helper built in initView, so initView must run
 * first.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.CateringCampCommonBean;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.ui.adapter.CateringCampFmListAdaper;
import com.velnetec.wat.ui.adapter.TabFlowAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.CateringCampModel;
import com.velnetec.wat.ui.presenter.CateringCampPresenter;
import com.velnetec.wat.ui.view.CateringCampAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.RecyclerViewMarginDecoration;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CateringCampFragment extends BaseFragment<CateringCampModel, CateringCampAtView, CateringCampPresenter> implements CateringCampAtView {
    @BindView(R.id.show_new_content)
    TextView showNewContent;
    @BindView(R.id.lv)
    WatRecyclerView lv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout idFlowlayout;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;

    private TabFlowAdapter myATabFlow;
    /**
     * Page of the request in flight; the value 1 means the answer replaces the list and any other
     * value means it is appended.
     */
    private int page = 1;
    private CateringCampFmListAdaper cateringCampFmListAdaper;
    private WatLoadViewHelper watLoadViewHelper;
    private String tableID, indexID;
    /**
     * Category filter sent with every load-more, so paging continues inside the chosen category;
     * refresh and the first load clear it to an empty string.
     */
    private String catroySelectId = "";
    private GridLayoutManager gridLayoutManager;
    /**
     * Rows shown so far, handed to the adapter on every answer, so adapter positions index
     * straight into this list on item clicks.
     */
    List<CateringCampCommonBean> allListData = new ArrayList<>();
    /**
     * Category tags from showCatoryView; it stays null until that callback runs, and tag clicks
     * index into it by position.
     */
    List<CateingCampCateBean.DataBean.ListBean> catoryList;
    private int currentPosition;

    @Override
    protected CateringCampPresenter createPresenter() {
        return new CateringCampPresenter();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // The inline assignments clear the category and reset the page before the call, so
                // the answer replaces the list instead of appending to it.
                mPresenter.getNavInfo( tableID, catroySelectId = "", page = 1);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request so showRecyclerviewData sees a value
                // above 1 and appends; happenError steps it back if the request fails.
                mPresenter.educationLineList(catroySelectId, ++page,false);
            }
        });

        cateringCampFmListAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatJumpBean watJumpBean = new WatJumpBean();
                // shop_type "0" maps to link type 2 and "2" maps to link type 4; any other value
                // leaves the link type unset before the jump.
                if (allListData.get(position).getShop_type().equals("0"))
                    watJumpBean.setLink_type(2);
                if (allListData.get(position).getShop_type().equals("2"))
                    watJumpBean.setLink_type(4);
                watJumpBean.setLink(allListData.get(position).getId());
                WatJump.agreementJump(mFmActivity, watJumpBean);
            }
        });
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // The error view's retry reloads nav info from page 1 with no category filter.
                mPresenter.getNavInfo( tableID, "", page = 1);
            }
        });
        cateringCampFmListAdaper.setCateringCampCatoryClickListener(new CateringCampFmListAdaper.CateringCampCatoryClickListener() {
            @Override
            public void click(String catogryId) {
                // Records the category picked inside the list so later load-more calls stay in it,
                // then restarts paging at page 1.
                catroySelectId = catogryId;
                mPresenter.educationLineList(catogryId, page = 1,true);
                if (myATabFlow!=null){
                    myATabFlow.notifyDataChanged();
                }

            }
        });
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String catogryId = catoryList.get(position).getId();
                // Marks only the tapped tag as checked and clears every other, so exactly one tag
                // shows as selected after the redraw below.
                for (int i = 0; i < catoryList.size(); i++) {
                    if (i==position){
                        catoryList.get(i).setChecked(true);
                    }else {
                        catoryList.get(i).setChecked(false);
                    }
                }

                myATabFlow.notifyDataChanged();

                catroySelectId = catogryId;
                mPresenter.educationLineList(catogryId, page = 1,true);
                // Returning true tells the flow layout the tap was handled.
                return true;
            }
        });

        lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The tag bar is shown when the item just before the first visible one has view
                // type 300 or 200. For example, if the first visible position is 5, the type of
                // item 4 decides.
                int position = gridLayoutManager.findFirstVisibleItemPosition();
                int type = cateringCampFmListAdaper.getItemViewType(position-1);
                if (type == 300||type == 200){
                    idFlowlayout.setVisibility(View.VISIBLE);
                }else {
                    idFlowlayout.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    protected void initData() {
        // Shows the loading view before the first request; the content or error view replaces it
        // when a callback arrives.
        watLoadViewHelper.showLoadingView(true);
        if (getArguments() != null) {
            tableID = getArguments().getString(Contact.BUNDLEKEY_TABLEID);
            indexID = getArguments().getString(Contact.BUNDLEKEY_INDEXID);
        }
        // First load starts with no category and the current page, which is 1 on a fresh fragment.
        mPresenter.getNavInfo( tableID, catroySelectId = "", page);
        // The isRegistered check keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }


    @Override
    protected void initView() {
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        // Two spans per row, matching the column count passed to the margin decoration below.
        gridLayoutManager = new GridLayoutManager(mFmContext, 2);
        cateringCampFmListAdaper = new CateringCampFmListAdaper(null, mFmContext,mFmActivity);
        lv.setLayoutManager(gridLayoutManager);
        lv.setAdapter(cateringCampFmListAdaper);
        // The margin decoration is added only while an activity is attached, and any exception it
        // throws is swallowed so the list still shows.
        try {
            if (getActivity()!=null){
                lv.addItemDecoration(new RecyclerViewMarginDecoration(getActivity(), 2, 12));
            }
        }catch (Exception e){

        }

        lv.listenerScrollIconSide(true);
        lv.listenerScrollToTop(true);
        // Created here because the listeners set up in initListener and the load in initData both
        // depend on it.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_cateringcamp;
    }

    @Override
    public void showRecyclerviewData(List<CateringCampCommonBean> data) {
        watLoadViewHelper.showContentView();
        // A first page clears the old rows before the new ones are added. For example, a refresh
        // returning 10 rows leaves 10, and a page-2 answer of 10 more makes 20.
        if (page == 1) {
            allListData.clear();
        }
        allListData.addAll(data);
        if (page == 1) {
            refreshLayout.finishRefresh();
            // a load-more that a category tap overtook gets no answer of its own
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMore();
        }
        cateringCampFmListAdaper.setNewData(allListData);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        watLoadViewHelper.showErrorView();
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            // Steps the page back so the next load-more asks for the same page again. For example,
            // a failure on page 3 leaves page at 2, and the next load-more requests 3 again.
            page--;
            refreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showCatoryView(List<CateingCampCateBean.DataBean.ListBean> listBean) {
        // Kept for tag clicks; the adapter is built only while a context is available, so
        // myATabFlow can stay null.
        catoryList = listBean;
        if (mFmContext != null) {
            myATabFlow = new TabFlowAdapter(listBean, mFmContext,mFmActivity);
            idFlowlayout.setAdapter(myATabFlow);
        }

    }



    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean eventRvToTop) {
        // Scrolls to the top only when this fragment's index matches the home tab that is
        // currently selected, so hidden tabs ignore the event.
        if (eventRvToTop.getMsg()==Contact.HOMERVTOTOP){
            if (lv!=null&&indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())){
                lv.smoothScrollToPosition(0);
            }
        }
        if (eventRvToTop.getMsg()==Contact.HOMETABCHANGE){
            if (lv!=null&&indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())){
                // Answers a tab change by posting whether this list can still scroll up
                // (HOMERVNOTOP) or is already at its top (HOMERVISTOP).
                if (lv.canScrollVertically(-1)) {
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));
                }else {
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));
                }
            }

        }

    }


}
