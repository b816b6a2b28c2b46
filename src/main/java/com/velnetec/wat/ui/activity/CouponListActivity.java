/*
 * Shows the user's coupons in a pull-to-refresh list and, when opened with a jump bean, lets the
 * user pick one coupon and return it to the caller. The view setup creates the load helper and
 * adapter that the listeners and data callback later use, so it must run before them. With a jump
 * bean present, coupons are fetched for its goods id, total price and cid, and the bean's request
 * code sets whether rows can be checked; otherwise the plain paged list is fetched. Presenter
 * results come back through the data callback or the error callback. Both title-bar buttons return
 * a jump bean through WatJump.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CouponListBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.CouponListAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.CouponListModel;
import com.velnetec.wat.ui.presenter.CouponListPresenter;
import com.velnetec.wat.ui.view.CouponListAtView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CouponListActivity extends BaseActivity<CouponListModel, CouponListAtView, CouponListPresenter> implements CouponListAtView {

    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.show_no_data)
    ImageView showNoData;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Built in initView from the loading container; it switches between the loading, content and
     * error views and owns the reload callback.
     */
    private WatLoadViewHelper watLoadViewHelper;
    private TitleBarView titleBarView;
    //页数
    private int page = 1;

    //requestCode 0是查询列表   1是选择状态
    private int requestCode;
    // 保存数据集合
    List<CouponListBean.DataBean.ListBean> artList = new ArrayList<>();


    private CouponListAdapter couponListAdapter;

    @Override
    protected void initListener() {
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Resetting to page 1 makes showRecyclerviewData replace the old rows instead of
                // appending.
                page = 1;
                if (watJumpBean != null) {
                    //根据促销类商品id和总价获取优惠券
                    mPresenter.couponByGoods(watJumpBean.getGoods_id(), watJumpBean.getTotalPrice(), watJumpBean.getCid());
                } else {
                    mPresenter.couponList(page);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                page = 1;
                if (watJumpBean != null) {
                    //根据促销类商品id和总价获取优惠券
                    mPresenter.couponByGoods(watJumpBean.getGoods_id(), watJumpBean.getTotalPrice(), watJumpBean.getCid());
                } else {
                    mPresenter.couponList(page);
                }
            }
        });

        // Item点击监听
        couponListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice toggle: tapping a checked row clears every row, and tapping an
                // unchecked row checks only that row. With rows 0..2 and row 1 unchecked, a tap on
                // row 1 leaves only row 1 checked, and a second tap clears all three.
                if (requestCode == 1) {
                    if (artList.get(position).isIscheck()) {
                        for (int i = 0; i < artList.size(); i++) {
                            artList.get(i).setIscheck(false);
                        }
                    } else {
                        for (int i = 0; i < artList.size(); i++) {
                            if (i == position) {
                                artList.get(i).setIscheck(true);
                            } else {
                                artList.get(i).setIscheck(false);
                            }
                        }
                    }
                    // artList holds the same item objects as the adapter's list, so the flags set
                    // above show after a full rebind.
                    couponListAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    protected void initData() {
        watLoadViewHelper.showLoadingView(true);
        // Branch on watJumpBean, as the reload and refresh listeners do.
        if (watJumpBean != null) {
            //根据促销类商品id和总价获取优惠券
            mPresenter.couponByGoods(watJumpBean.getGoods_id(), watJumpBean.getTotalPrice(), watJumpBean.getCid());
        } else {
            mPresenter.couponList(page);
        }
    }

    @Override
    protected void initView() {

        titleBarView = new TitleBarView(this)
                .showRightIcon(false)
                .clickLeftIvLeave(true)
                .setRightBtnTv("选定")
                .setCenterTitle(getString(R.string.couponlist_title))
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View v) {
                        backTodo();
                    }

                    @Override
                    public void clickRightListener(View v) {
                        selectedTodo();
                    }
                });

        //requestCode 0是查询列表   1是选择状态
        if (watJumpBean != null) {
            // A right "选定" button is only useful when a caller is waiting for a chosen coupon, so
            // it is shown only with a jump bean.
            requestCode = watJumpBean.getRequestCode();
            titleBarView.showRightBtn(true);
        } else {
            requestCode = 0;
            titleBarView.showRightBtn(false);
        }

        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

        // Only pull-to-refresh is offered, and no load-more gesture fires.
        refreshLayout.setEnableLoadMore(false);
        // 设置下拉刷新
        CustomRefreshHeader customRefreshHeader = new CustomRefreshHeader(this);
        refreshLayout.setRefreshHeader(customRefreshHeader);

        // 设置RecyclerView管理器
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts empty, and requestCode decides whether rows can be checked.
        couponListAdapter = new CouponListAdapter(R.layout.couponlist_item, null, requestCode);
        recyclerview.setAdapter(couponListAdapter);
    }

    private void selectedTodo() {
        // This local bean shadows the incoming field, so the field is reached as this.watJumpBean
        // below.
        WatJumpBean watJumpBean = new WatJumpBean();

        // Result code 888 returns a choice: the first checked row's cid and discount with
        // has_coupon "1", or, if none is checked, cid "-1", discount "0" and has_coupon "0". For
        // an empty list, code 666 returns the incoming cid with has_coupon "-1".
        if (artList.size() != 0) {
            boolean isCheck = false;
            for (int i = 0; i < artList.size(); i++) {
                if (artList.get(i).isIscheck()) {
                    //有优惠券,并且被选中
                    watJumpBean.setCid(artList.get(i).getC_id());
                    watJumpBean.setDiscount(artList.get(i).getDiscount());
                    watJumpBean.setHas_coupon("1");
                    WatJump.serializableBack(this, watJumpBean, 888);

                    isCheck = true;
                    break;
                }
            }
            if (!isCheck) {
                //没选中优惠券
                watJumpBean.setCid("-1");
                watJumpBean.setDiscount("0");
                watJumpBean.setHas_coupon("0");
                WatJump.serializableBack(this, watJumpBean, 888);
            }
        } else {
            //没有优惠券
            watJumpBean.setCid(this.watJumpBean.getCid());
            watJumpBean.setHas_coupon("-1");
            WatJump.serializableBack(this, watJumpBean, 666);
        }

    }

    private void backTodo() {
        try {
            // Back always returns code 666 with the incoming cid unchanged, so a choice made on
            // screen is not passed back. has_coupon reports "1" if a row is checked, "0" if none
            // is, and "-1" for an empty list.
            WatJumpBean watJumpBean = new WatJumpBean();
            boolean isCheck = false;
            for (int i = 0; i < artList.size(); i++) {
                if (artList.get(i).isIscheck()) {
                    //有优惠券,并且被选中
                    isCheck = true;
                    break;
                }
            }
            if (this.watJumpBean != null) {
                watJumpBean.setCid(this.watJumpBean.getCid());
            }
            if (artList.size() != 0) {
                if (!isCheck) {
                    //没选中优惠券
                    watJumpBean.setHas_coupon("0");
                } else {
                    watJumpBean.setHas_coupon("1");
                }
            } else {
                //没有优惠券
                watJumpBean.setHas_coupon("-1");
            }
            // Any exception is swallowed and the activity stays open.
            WatJump.serializableBack(this, watJumpBean, 666);
        } catch (Exception e) {
            //ignore
            return;
        }
    }


    @Override
    protected CouponListPresenter createPresenter() {
        return new CouponListPresenter();
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_couponlist);
    }

    @Override
    public void showRecyclerviewData(List<CouponListBean.DataBean.ListBean> artList) {
        // Page 1 means a fresh load or refresh, so the saved list is cleared before the new rows
        // are appended.
        if (page == 1) {
            // 刷新时清空旧数据
            this.artList.clear();
        }
        this.artList.addAll(artList);
        // Stops the pull-to-refresh animation whichever request produced this result.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        watLoadViewHelper.showContentView();
        if (page == 1) {
            // The adapter takes the incoming list while artList keeps its own copy of the item
            // references.
            couponListAdapter.setNewData(artList);
        } else {
            // 添加数据
            couponListAdapter.addData(artList);
        }
        // The empty-state image depends on the accumulated list, so it stays hidden once any row
        // has loaded.
        if (this.artList.size() == 0) {
            showNoData.setVisibility(View.VISIBLE);
        } else {
            showNoData.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Stops the refresh animation and shows the error view, whose reload listener repeats the
        // request from page 1.
        refreshLayout.finishRefresh();
        watLoadViewHelper.showErrorView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }
}
