/*
 * Shows a two-column grid of limited-time special items that the presenter fetches, with
 * pull-to-refresh and a loading, error or content state handled by WatLoadViewHelper. initView
 * builds the helper, the refresh header and the adapter. initListener then wires reload,
 * pull-to-refresh and item taps to them, so it relies on initView having run first. initData shows
 * the loading view and calls getIndex on the presenter, which answers through showRecyclerviewData
 * or happenError; both also end any running refresh. A tapped item is turned into a WatJumpBean
 * and handed to WatJump for navigation.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.LimitedTimeSpecialBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.LimitedTimeSpecialsAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.LimitedTimeSpecialsModel;
import com.velnetec.wat.ui.presenter.LimitedTimeSpecialsPresenter;
import com.velnetec.wat.ui.view.LimitedTimeSpecialsAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;

public class LimitedTimeSpecialsActivity extends BaseActivity<LimitedTimeSpecialsModel, LimitedTimeSpecialsAtView, LimitedTimeSpecialsPresenter> implements LimitedTimeSpecialsAtView {

    @BindView(R.id.home_lv)
    RecyclerView homeLv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.show_empay)
    LinearLayout showEmpay;
    /**
     * Holds the same list last given to the adapter in showRecyclerviewData, so an adapter
     * position indexes the matching bean in the click handler. It is null until the first result
     * arrives, and the adapter has no rows until then.
     */
    ArrayList<LimitedTimeSpecialBean> limitedTimeSpecialBeans;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    private LimitedTimeSpecialsAdapter limitedTimeSpecialsAdapter;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Retrying from the error view repeats the initData request; the result comes back
                // through showRecyclerviewData or happenError.
                mPresenter.getIndex();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.getIndex();
            }
        });
        limitedTimeSpecialsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picks the jump target from shop_type and viewType: shop_type "0" gives link_type
                // 2 and "1" gives 3, and a bean with viewType 100 overrides these with 16 and 18.
                // Example: viewType 100 with shop_type "1" first sets 3, then 18. Any other
                // shop_type leaves link_type unset on the new bean.
                WatJumpBean watJumpBean = new WatJumpBean();
                if (limitedTimeSpecialBeans.get(position).getShop_type().equals("0")) {
                    watJumpBean.setLink_type(2);
                }
                if (limitedTimeSpecialBeans.get(position).getShop_type().equals("1")) {
                    watJumpBean.setLink_type(3);
                }
                // The bean's id is used as the link for every link_type.
                watJumpBean.setLink(limitedTimeSpecialBeans.get(position).getId());
                if (limitedTimeSpecialBeans.get(position).getViewType() == 100) {
                    if (limitedTimeSpecialBeans.get(position).getShop_type().equals("0")) {
                        watJumpBean.setLink_type(16);
                    }
                    if (limitedTimeSpecialBeans.get(position).getShop_type().equals("1")) {
                        watJumpBean.setLink_type(18);
                    }
                }
                WatJump.agreementJump(LimitedTimeSpecialsActivity.this, watJumpBean);
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        mPresenter.getIndex();
    }

    @Override
    protected void initView() {
        new TitleBarView(this).setCenterTitle(getString(R.string.page_flashSale))
                .showRightIcon(false)
                .setBackIcon(R.mipmap.back_goss)
                .clickLeftIvLeave(true);
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);
        customRefreshHeader.setListenre(new CustomRefreshHeader.AnListener() {
            @Override
            public void AnminFinish() {
            }
        });
        // Only pull-to-refresh is enabled; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        // The helper switches the loadingViewPocLl area between loading, error and content states.
        // Both initListener and initData use it, so it must be created here before they run.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
        // Starts with no data; rows appear once showRecyclerviewData calls setNewData.
        limitedTimeSpecialsAdapter = new LimitedTimeSpecialsAdapter(null);
        homeLv.setLayoutManager(gridLayoutManager);
        homeLv.setAdapter(limitedTimeSpecialsAdapter);
    }

    @Override
    protected LimitedTimeSpecialsPresenter createPresenter() {
        return new LimitedTimeSpecialsPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_limitedtimespecials);
    }

    @Override
    public void showRecyclerviewData(ArrayList<LimitedTimeSpecialBean> limitedTimeSpecialBeans) {
        // Success path: leave the loading state, end any pull-to-refresh, and keep the list for
        // the click handler before showing it.
        watLoadViewHelper.showContentView();
        refreshLayout.finishRefresh();
        this.limitedTimeSpecialBeans = limitedTimeSpecialBeans;
        limitedTimeSpecialsAdapter.setNewData(limitedTimeSpecialBeans);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to their views after super.onCreate has set up the activity.
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String msg) {
        // Failure path: show the error view, whose reload listener retries getIndex, and stop the
        // refresh animation. errorCode and msg are not used.
        watLoadViewHelper.showErrorView();
        refreshLayout.finishRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_limitedtimespecials;
    }
}
