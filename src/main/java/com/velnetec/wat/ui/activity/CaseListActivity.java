/*
 * Shows a two-pane brand list: a left RecyclerView of sort titles and a right
 * BrandsSortDetailFragment holding the grouped items, both built when the presenter's navBrandList
 * result arrives through showListData. The presenter also fills the title and share data through
 * setTitleBarTv and setShareData, or calls happenError to show the error view. A left click
 * scrolls the right list through setChecked(position, true), and the fragment reports its own
 * scrolling back through check, with isMoved keeping the two directions from fighting.
 * watLoadViewHelper is created in initView, so initView has to run before initListener and
 * initData.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.NavBrandListBean;
import com.velnetec.wat.ui.adapter.BrandListener;
import com.velnetec.wat.ui.adapter.BrandsCheckListener;
import com.velnetec.wat.ui.adapter.BrandsSortAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.fragment.BrandsSortDetailFragment;
import com.velnetec.wat.ui.model.CaseListModel;
import com.velnetec.wat.ui.presenter.CaseListPresenter;
import com.velnetec.wat.ui.view.CaseListAtView;
import com.velnetec.wat.ui.view.ItemHeaderDecoration;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatShareUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表
 */
public class CaseListActivity extends BaseActivity<CaseListModel, CaseListAtView, CaseListPresenter> implements CaseListAtView, BrandsCheckListener {
    @BindView(R.id.rv_sort)
    RecyclerView rvSort;
    /**
     * Replaced by the presenter's list in showListData; setChecked counts items group by group
     * through it, so its groups have to line up one for one with the left sort titles.
     */
    List<NavBrandListBean.DataBeanX.ListBean> listData = new ArrayList<>();
    private TitleBarView titleBarView;

    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;

    @Override
    protected void initListener() {
        // Retry only requests the list again, with the same argument as initData and without
        // reshowing the loading view; showListData or happenError then switches the view.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.navBrandList("19");
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view shows until showListData switches to content or happenError switches to
        // the error view.
        watLoadViewHelper.showLoadingView(true);
        mPresenter.navBrandList("19");

    }

    @Override
    protected void initView() {
        // The title starts empty and is filled later by setTitleBarTv.
        titleBarView = new TitleBarView(this).setCenterTitle("")
                .showRightIcon(true)
                .setRightIcon(R.mipmap.share_iconss_duck)
                .setTitleBarClickListener(new TitleBarView.TitleBarClickListener() {
                    @Override
                    public void clickLeftListener(View view) {
                        CaseListActivity.this.finish();
                    }

                    @Override
                    public void clickRightListener(View view) {
                        // 分享数据尚未加载
                        if (shareData == null) {
                            return;
                        }
                        // The share link is built entirely from the presenter's share bean, so the
                        // icon shares whatever was last passed to setShareData.
                        UMWeb web = new UMWeb(shareData.getUrl());
                        web.setTitle(shareData.getTitle());//标题
                        web.setThumb(new UMImage(CaseListActivity.this, shareData.getThumbImage()));  //缩略图
                        web.setDescription(shareData.getDescr());
                        WatShareUtils.normalShare(web, CaseListActivity.this);
                    }
                });


        // moveToCenter reads this manager's first visible position to turn an adapter position
        // into a child index.
        mLinearLayoutManager = new LinearLayoutManager(this);
        rvSort.setLayoutManager(mLinearLayoutManager);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

    }

    private BrandsSortAdapter brandsSortAdapter;
    private BrandsSortDetailFragment brandsSortDetailFragment;
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected CaseListPresenter createPresenter() {
        return new CaseListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brandslist;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activit_caselisty);
    }


    @Override
    public void showListData(List<NavBrandListBean.DataBeanX.ListBean> viewPagerData, List<String> sortData) {
        watLoadViewHelper.showContentView();

        // The fragment below receives this same list as its argument, so both panes index the same
        // groups.
        listData = viewPagerData;

        //加载左侧导航
        brandsSortAdapter = new BrandsSortAdapter(this, sortData, new BrandListener() {
            @Override
            public void onItemClick(int companyId, int position) {
                // Clicks do nothing until the fragment exists; isMoved makes the fragment's next
                // scroll report skip resetting the left selection, since the click already set it.
                if (brandsSortDetailFragment != null) {
                    isMoved = true;
                    targetPosition = position;
                    setChecked(position, true);
                }
            }
        });
        rvSort.setAdapter(brandsSortAdapter);

        //加载右侧列表
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        brandsSortDetailFragment = new BrandsSortDetailFragment();
        Bundle bundle = new Bundle();
        // The list is passed as a Serializable under the key "right", and the activity registers
        // itself as the fragment's BrandsCheckListener so scroll positions come back through
        // check.
        bundle.putSerializable("right", (Serializable) viewPagerData);
        brandsSortDetailFragment.setArguments(bundle);
        brandsSortDetailFragment.setListener(this);
        transaction.add(R.id.lin_fragment, brandsSortDetailFragment);
        // commitAllowingStateLoss lets this commit go through even if the data arrives after the
        // activity's state was saved, instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    /*
     * 滑动右侧RecyclerView  --->  改变左侧选中项
     * setChecked：根据位置进行改变
     * 1、设置选中的位置
     * 2、把当前位置移到中间
     * 3、右侧滚动的时候设置头条
     *
     */
    private int targetPosition;
    /**
     * Set by a left click and cleared by the fragment's next non-click report.
     */
    private boolean isMoved;//是否需要处理头条

    /**
     * With isMoveToPosition true, the right target is the flat row index of group cur: the sizes
     * of all earlier groups plus one extra row for each. For example, cur = 2 with groups of 3 and
     * 4 items gives 7 + 2 = 9. With isMoveToPosition false, only the left selection and the header
     * tag follow the fragment.
     */
    private void setChecked(int cur, boolean isMoveToPosition) {
        Log.d("p-------->", String.valueOf(cur));
        if (isMoveToPosition) {
            brandsSortAdapter.setCheckedPosition(cur);
            int selection = 0;
            for (int i = 0; i < cur; i++) {
                selection = selection + listData.get(i).getData().size();
            }
            //设置右侧需要滚动到的位置
            brandsSortDetailFragment.setData(selection + cur);
            //设置头条的 内容
            ItemHeaderDecoration.setCurrentTag(targetPosition + "");
        } else {

            // The first report after a click-driven scroll only clears the flag and leaves the
            // left selection as the click set it.
            if (isMoved) {
                //开启自动滚动之后不需要设置左侧
                isMoved = false;
            } else {
                brandsSortAdapter.setCheckedPosition(cur);
            }
            //这里设置头条的 内容
            ItemHeaderDecoration.setCurrentTag(cur + "");
        }
        //把当前位置移到中间
        moveToCenter(cur);
    }

    /**
     * 平滑上滑至目标项，且在中间显示
     */
    private void moveToCenter(int currPosition) {
        // getChildAt returns null for a position outside the attached children, so an off-screen
        // item is not scrolled to. For example, a child top of 900 in a 1200-pixel list gives an
        // offset of 300, which scrolls that child up to 600, the middle.
        View centerChild = rvSort.getChildAt(currPosition - mLinearLayoutManager.findFirstVisibleItemPosition());
        if (centerChild != null) {
            int childTop = centerChild.getTop();
            int rvHeight = rvSort.getHeight();
            int offSet = childTop - rvHeight / 2;
            rvSort.smoothScrollBy(0, offSet);
        }
    }

    @Override
    public void setTitleBarTv(String data) {
        titleBarView.setCenterTitle(data);
    }

    /**
     * Stays null until the presenter calls setShareData; the share icon is ignored until then.
     */
    NavBrandListBean.DataBeanX.ShareBean shareData;

    @Override
    public void setShareData(NavBrandListBean.DataBeanX.ShareBean data) {
        shareData = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void check(int position, boolean isMoveToPosition) {
        setChecked(position, isMoveToPosition);
    }

    @Override
    public void happenError(int errorCode, String errorMessage) {
        // The error view's retry goes through the reload listener set in initListener.
        watLoadViewHelper.showErrorView();
    }
}
