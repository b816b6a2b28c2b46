/*
 * Shows a paged list of news items with a floating group header that tracks the first visible row.
 * Pull-to-refresh, load-more and the error view's reload all call the presenter's getNavInfo("10",
 * page). The presenter answers through showRecyclerviewData or happenError, and both read page to
 * choose which refresh animation to end. While scrolling, the header's text, visibility and
 * vertical offset are worked out from the first visible row and from the row after it. EventBus
 * events scroll the list to the top or report back whether it is already at the top, but only when
 * indexID matches the selected home tab index.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.FastNewsActivityModel;
import com.velnetec.wat.ui.presenter.FastNewsActivityPresenter;
import com.velnetec.wat.ui.view.FastNewsActivityAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 *
 * 快讯
 */

public class FastNewsActivity  extends BaseActivity<FastNewsActivityModel,FastNewsActivityAtView,FastNewsActivityPresenter> implements FastNewsActivityAtView{
    /**
     * Same list the adapter shows. Item clicks and the floating header both index it by adapter
     * position. It is swapped for the list in each response.
     */
    List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> childData = new ArrayList<>();
    /**
     * Header height, refreshed on every scroll-state change and used to decide how far to push the
     * header up.
     */
    private  int height;
    private WatLoadViewHelper watLoadViewHelper;
    @BindView(R.id.recyclerview)
    WatRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * @return 实例化Presenter对象
     */
    @Override
    protected FastNewsActivityPresenter createPresenter() {
        return new FastNewsActivityPresenter();
    }
    /**
     * Current page number. Refresh and reload set it back to 1, and load-more increments it before
     * the request is sent.
     */
    int  page = 1;
    /**
     * 初始化控件监听事件
     */
    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                // The assignment inside the argument resets the field and sends 1 in a single
                // step.
                mPresenter.getNavInfo("10",page=1);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: when page is 1, page 2 is requested and the field becomes 2.
                mPresenter.getNavInfo("10",++page);
            }
        });
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Link type 1 with the item's content URL. The position is valid for childData
                // because the adapter was given the same list.
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(1).setLink(childData.get(position).getContent_url());
                WatJump.agreementJump(FastNewsActivity.this,watJumpBean);
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read here rather than at setup, so the header has been laid out and getHeight
                // returns its measured size.
                height = topFloatView.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                View view = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
                // no visible item (e.g. empty list), nothing to position
                if (view == null) {
                    return;
                }
                // Estimated scroll offset, assuming every row is as tall as the first visible one.
                // Example: rows 200 px tall, position 3, top at -50 gives 600 + 50 = 650.
                int finalY = view.getHeight() * firstVisibleItemPosition - view.getTop();
                topFloatView.setVisibility(View.VISIBLE);
                // The header text changes only when the first visible row changes. Its offset is
                // also reset at that moment, so it does not keep a pushed-up value from the row
                // before.
                if (currentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    topFloatView.setY(0);
                    topFloatView.setText("" + childData.get(currentPosition).getBelong_data());
                }

                // At row 0 with finalY >= 0 the list is at or near its start, so the floating
                // header is hidden.
                if (currentPosition == 0 && finalY >= 0) {
                    topFloatView.setVisibility(View.GONE);
                } else {
                    topFloatView.setVisibility(View.VISIBLE);
                }
                // The header is offset by 26 only when finalY is exactly 0, for example when row 0
                // sits flush at the top. Otherwise it is pinned at 0.
                if(finalY==0) {
                    topFloatView.setY(26);

                }else {
                    topFloatView.setY(0);
                }
                // If the next row starts a new group and its top has entered the header's area,
                // the header is shifted up by the overlap. Example: height 60, next row top 20
                // gives setY(-40). At the last row, get(currentPosition + 1) throws and the catch
                // skips this step.
                try{
                    if(childData.get(currentPosition+1).getIsFristShow()==1){
                        View secView = linearLayoutManager.findViewByPosition(currentPosition+1);
                        if(secView == null){
                            return;
                        }
                        if(secView.getTop()<=height) {
                            topFloatView.setY(-(height - secView.getTop()));
                        }
                    }
                }catch (Exception e){

                }
            }
        });
        // The error view's retry starts again from page 1.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Resets page to 1 and requests it.
                mPresenter.getNavInfo("10",page=1);
            }
        });
        mAdapter.setshareListener(new FastNewsAdapter.ShareListener() {
            @Override
            public void clickShare(UMImage umimage) {
                WatShareUtils.normalShare(umimage,FastNewsActivity.this);
            }
        });
    }
    /**
     * 设置数据等操作
     */
    @Override
    protected void initData() {
        // First load. The page field is still at its initial value of 1, which matches the literal
        // 1 sent here.
        watLoadViewHelper.showLoadingView(true);
        mPresenter.getNavInfo("10",1);
        // The guard prevents a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    /**
     * indexID is compared with the selected home tab index in onMessageEvent. While it is null,
     * neither event branch does anything.
     */
    private String tableID,indexID;
    /**
     * Activity页面统计时ue-title
     */
    @Override
    protected String UMCountCurrentPageTitle() {
        return "";
    }

    private FastNewsAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * 初始化view后
     */
    @Override
    protected void initView() {
        // Title bar whose back button finishes the activity. The right button does nothing.
        new TitleBarView(this).setCenterTitle("快参")
                .showRightBtn(false).showRightIcon(false)
                .setBackIcon(R.mipmap.back_goss).setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
            @Override
            public void clickLeftListener(View v) {
                finish();

            }

            @Override
            public void clickRightListener(View v) {

            }
        });
        // The adapter starts with no data. initListener calls methods on mAdapter and
        // watLoadViewHelper, so it depends on this method having run first.
        mAdapter = new FastNewsAdapter(R.layout.fast_can_item,null,this,this);
        linearLayoutManager =new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(mAdapter);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        // Switches loadingViewPocLl between the loading, error and content states.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        recyclerview.listenerScrollIconSide(true);
        recyclerview.listenerScrollToTop(true);
    }
    @Override
    public void showRecyclerviewData(List<HomeTabInfoBean.DataBean.KuaixunBean.ListBeanX.ListBean> data) {
        watLoadViewHelper.showContentView();
        // Both the list and the adapter are replaced on every response, including load-more; the
        // presenter sends its whole accumulated list, so earlier pages stay shown.
        this.childData = data;
        // page tells whether this response answers a refresh (page 1) or a load-more, so that the
        // matching animation is ended.
        if(page==1){
            refreshLayout.finishRefresh();
        }else{
            refreshLayout.finishLoadMore();
        }
        mAdapter.setNewData(data);
    }
    private int currentPosition;
    @BindView(R.id.top_float_view)
    TextView topFloatView;
    @BindView(R.id.mark_tv)
    TextView markTv;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    /**
     * HOMERVTOTOP smoothly scrolls the list to row 0. HOMETABCHANGE posts back HOMERVNOTOP when
     * the list can still scroll upward (direction -1), and HOMERVISTOP otherwise. Both reuse the
     * shared event instance.
     */
    @Subscribe
    public void onMessageEvent(EventHomeRvToTopBean eventHomeRvToTopBean) {
        if(eventHomeRvToTopBean.getMsg()==Contact.HOMERVTOTOP){
            if(recyclerview!=null&&indexID!=null&&indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())){
                recyclerview.smoothScrollToPosition(0);
            }
        }
        if(eventHomeRvToTopBean.getMsg()==Contact.HOMETABCHANGE){
            if(recyclerview!=null&&indexID!=null&&indexID.equals(HomeTabPageSelectBean.getInstance().getCurrentSelectedIndex())){
                if (recyclerview.canScrollVertically(-1)){
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVNOTOP));

                }else{
                    EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMERVISTOP));

                }
            }
        }
    }
    /**
     * 加载数据错误
     *
     * @param errorCode 错误码
     * @param errorMsg  错误信息
     */
    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Ends whichever animation page points to, then shows the error view in place of the list.
        if(page==1){
            refreshLayout.finishRefresh();
        }else{
            refreshLayout.finishLoadMore();
        }
        watLoadViewHelper.showErrorView();
    }
    /**
     * @return 布局文件ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_news;
    }
}
