/*
 * Shows the college home screen: a pull-to-refresh two-column grid of goods whose scrolling header
 * holds a banner, a menu of icons and a further list, plus a search field and a link to the user's
 * classes. initView builds the header, adapters and load-state helper, initListener attaches click
 * handlers to them, and initData shows the loading view and asks the presenter for the index. The
 * presenter answers through the show methods or happenError. Each show method stores the list it
 * receives, and the click handlers later read those stored lists by position to build a
 * WatJumpBean for WatJump.agreementJump.
 */
package com.velnetec.wat.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.SerachPathTransmitBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.adapter.CollegeFmListAdaper;
import com.velnetec.wat.ui.adapter.CollegeMenuIconAdapter;
import com.velnetec.wat.ui.adapter.CollegeXlyAdapter;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.holder.CollegeHeaderHolder;
import com.velnetec.wat.ui.model.CollegeAcModel;
import com.velnetec.wat.ui.presenter.CollegeAcPresenter;
import com.velnetec.wat.ui.view.CollegeAcAtView;
import com.velnetec.wat.ui.widget.CustomTitleRefreshHeader;
import com.velnetec.wat.ui.widget.RecyclerViewMarginDecoration;
import com.velnetec.wat.ui.widget.TitleSmartRefreshLayout;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;

import java.util.ArrayList;
import java.util.List;

public class CollegeActivity extends BaseActivity<CollegeAcModel, CollegeAcAtView, CollegeAcPresenter>
        implements CollegeAcAtView {
    @BindView(R.id.home_lv)
    RecyclerView                        homeLv;
    @BindView(R.id.refreshLayout)
    TitleSmartRefreshLayout             refreshLayout;
    @BindView(R.id.go_my_class)
    LinearLayout                        goMyClass;
    @BindView(R.id.serach_et)
    EditText                            serachEt;
    /**
     * Menu entries last passed to showMenu; the menu click handler reads from it by position.
     */
    List<CollegeIndexBean.DataEntity.MenuEntity> menuIconData;
    List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list = new ArrayList<>();
    /**
     * Goods last passed to showRecyclerView; the grid click handler indexes it with the clicked
     * position, so it must stay in step with the adapter's data.
     */
    ArrayList<CollegeGoodsCommonBean>   collegeGoodsCommonBeans;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout                        loadingViewPocLl;
    /**
     * Banner entries from showBanner, read by the banner click handler at the same index as the
     * picture shown.
     */
    List<CollegeIndexBean.DataEntity.BannerEntity> bannerData;
    private View                        home_lv_header;
    /**
     * Glide options shared by every banner image: the same default picture is used while loading,
     * for a null source and on failure.
     */
    private RequestOptions              optionss;
    private DrawableTransitionOptions   drawableTransitionOptions;
    private CollegeFmListAdaper         collegeFmListAdaper;
    private CollegeMenuIconAdapter      collegeMenuIconAdapter;
    private CollegeHeaderHolder         collegeHeaderHolder;
    private CollegeXlyAdapter           collegeXlyAdapter;

    private WatLoadViewHelper watLoadViewHelper;

    /**
     * Needs initView to have run first, because it dereferences the adapters, the header holder
     * and the load-state helper created there.
     */
    @Override
    protected void initListener() {
        collegeFmListAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A goods item with a link type jumps with its own fields; one with an empty link
                // type takes the branch below.
                if (collegeGoodsCommonBeans.get(position).
                        getLink_type().isEmpty()) {
                    // No link type given: derive it from the shop type
                    WatJumpBean watJumpBean = new WatJumpBean();
                    // Shop type maps to link type as 0 to 2, 1 to 3, 2 to 4 and 6 to 1; any other
                    // shop type sets no link type on the new bean.
                    if (collegeGoodsCommonBeans.get(position).
                            getShop_type().equals("0")) {
                        watJumpBean.setLink_type(2);

                    }
                    if (collegeGoodsCommonBeans.get(position).
                            getShop_type().equals("1")) {
                        watJumpBean.setLink_type(3);

                    }
                    if (collegeGoodsCommonBeans.get(position).
                            getShop_type().equals("2")) {
                        watJumpBean.setLink_type(4);

                    }
                    if (collegeGoodsCommonBeans.get(position).
                            getShop_type().equals("6")) {
                        watJumpBean.setLink_type(1);

                    }
                    // The link defaults to the item's id, and only items of view type 100 use
                    // their link field instead; shop type "1" with view type 0 thus jumps with
                    // link type 3 and the id as link.
                    watJumpBean.setLink(collegeGoodsCommonBeans.get(position).
                            getId());
                    if (collegeGoodsCommonBeans.get(position).getViewType() == 100) {
                        watJumpBean.setLink(collegeGoodsCommonBeans.get(position).
                                getLink());
                    }
                    WatJump.agreementJump(CollegeActivity.this, watJumpBean);
                } else {
                    // The link type arrives as a string and is parsed to an int here, and the
                    // title also serves as the share title.
                    WatJump.agreementJump(CollegeActivity.this, new WatJumpBean()
                            .setGid(collegeGoodsCommonBeans.get(position).getGid())
                            .setId(collegeGoodsCommonBeans.get(position).getId())
                            .setLink(collegeGoodsCommonBeans.get(position).getLink())
                            .setLink_type(Integer.parseInt(collegeGoodsCommonBeans.
                                    get(position).getLink_type()))
                            .setShareTitle(collegeGoodsCommonBeans.get(position).getTitle())
                            .setShareThumb(collegeGoodsCommonBeans.get(position).getThumb())
                            .setTitle(collegeGoodsCommonBeans.get(position).getTitle())
                            .setCreate_time(collegeGoodsCommonBeans.get(position).getCreate_time()));
                }
            }
        });
        // Banner clicks use the stored bannerData entry at the clicked position, so bannerData
        // must be indexed like the pictures passed to setData.
        collegeHeaderHolder.bannerCollege.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model,
                                          int position) {

                WatJump.agreementJump(CollegeActivity.this, new WatJumpBean()
                        .setLink_type(Integer.parseInt(bannerData.get(position).getLink_type()))
                        .setLink(bannerData.get(position).getLink()));
            }


        });
        collegeMenuIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatJump.agreementJump(CollegeActivity.this, new WatJumpBean()
                        .setLink_type(Integer.parseInt(menuIconData.get(position).getLink_type()))
                        .setLink(menuIconData.get(position).getLink())
                        .setWechat_id(menuIconData.get(position).getWechat_id()));

            }
        });
        // The retry on the error view reloads the whole index.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.getCollegeIndex();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view stays until showContentView or showErrorView replaces it.
        watLoadViewHelper.showLoadingView(true);
        mPresenter.getCollegeIndex();
    }

    @Override
    protected void initView() {
        optionss = new RequestOptions();
        optionss.placeholder(R.mipmap.banner_defaultpic_pic);
        optionss.fallback(R.mipmap.banner_defaultpic_pic);
        optionss.error(R.mipmap.banner_defaultpic_pic);
        drawableTransitionOptions = DrawableTransitionOptions
                .withCrossFade(300);
        // The header is inflated without a parent and handed to the goods adapter as its header
        // view, so banner, menu and the further list scroll together with the grid.
        home_lv_header = View.inflate(this, R.layout.home_as_study_lv_header, null);
        collegeHeaderHolder = new CollegeHeaderHolder(home_lv_header);
        collegeHeaderHolder.bannerCollege
                .setAdapter(new BGABanner.Adapter<ImageView, String>() {
                    @Override
                    public void fillBannerItem(BGABanner banner, ImageView itemView, String model,
                                               int position) {
                        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Glide.with refuses a destroyed activity, so a banner item filled after
                        // the screen is gone loads no image.
                        if (!CollegeActivity.this.isDestroyed()) {
                            Glide.with(CollegeActivity.this)
                                    .load(model)
                                    .transition(drawableTransitionOptions)
                                    .apply(optionss)
                                    .into(itemView);
                        }

                    }
                });
        CustomTitleRefreshHeader customTitleRefreshHeader = new CustomTitleRefreshHeader(this);
        refreshLayout.setRefreshHeader(customTitleRefreshHeader);
        // Only pull-to-refresh is offered; the goods grid loads no further pages.
        refreshLayout.setEnableLoadMore(false);
        // Refresh reloads the index, and the refresh header is closed by showRecyclerView or
        // happenError.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.getCollegeIndex();


            }
        });
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // The adapter starts with no data; showRecyclerView supplies it.
        collegeFmListAdaper = new CollegeFmListAdaper(null, this,
                this);
        homeLv.setLayoutManager(manager);
        homeLv.setAdapter(collegeFmListAdaper);
        homeLv.addItemDecoration(new RecyclerViewMarginDecoration(this, 2, 12));
        collegeFmListAdaper.addHeaderView(home_lv_header);
        // Built with menuIconData as it is at this point; showMenu later gives it the received
        // list through setNewData.
        collegeMenuIconAdapter = new CollegeMenuIconAdapter(R.layout.college_menu_itemn,
                menuIconData, this, this);
        // Created last here, but initListener and initData both use it, so they depend on initView
        // having run.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

    }

    @Override
    protected CollegeAcPresenter createPresenter() {
        return new CollegeAcPresenter();
    }

    /**
     * Both banner flags follow the number of links: one or none turns off autoplay and swiping,
     * more turns both on, so three links give an autoplaying, swipeable banner.
     */
    @Override
    public void showBanner(ArrayList<String> banner_str, ArrayList<String> link_arr, List<CollegeIndexBean.DataEntity.BannerEntity> topData) {
        watLoadViewHelper.showContentView();
        bannerData = topData;
        try {
            if (link_arr.size() <= 1) {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(false);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(false);
            } else {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(true);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(true);
            }
            // The flag rule is applied again after setData so that it is the last setting made;
            // any exception in this block is dropped, and the visibility check below still runs.
            collegeHeaderHolder.bannerCollege.setData(banner_str, link_arr);
            if (link_arr.size() <= 1) {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(false);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(false);
            } else {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(true);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(true);
            }
        } catch (Exception e) {
        }
        // An empty picture list hides the banner instead of leaving a blank area.
        if (banner_str.size() == 0) {
            collegeHeaderHolder.bannerCollege.setVisibility(View.GONE);
        } else {
            collegeHeaderHolder.bannerCollege.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Menu style "2" gives one horizontal row and "1" a grid of five columns; any other value
     * keeps whatever layout manager the menu list already has.
     */
    @Override
    public void showMenu(List<CollegeIndexBean.DataEntity.MenuEntity> menuIconData1, String menu_style) {
        watLoadViewHelper.showContentView();
        menuIconData = menuIconData1;

        if ("2".equals(menu_style)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CollegeActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            collegeHeaderHolder.menuIconCateRv.setLayoutManager(linearLayoutManager);
        } else if ("1".equals(menu_style)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(CollegeActivity.this, 5);

            collegeHeaderHolder.menuIconCateRv.setLayoutManager(gridLayoutManager);
        }

        // An empty menu hides its list.
        if (menuIconData1.size() == 0) {
            collegeHeaderHolder.menuIconCateRv.setVisibility(View.GONE);
        } else {
            collegeHeaderHolder.menuIconCateRv.setVisibility(View.VISIBLE);

        }
        // The adapter is set again after the new data on each call.
        collegeMenuIconAdapter.setNewData(menuIconData1);

        collegeHeaderHolder.menuIconCateRv.setAdapter(collegeMenuIconAdapter);
    }

    /**
     * Each call builds a new adapter for the list and drops the previous one.
     */
    @Override
    public void showXlyClassView(List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_listEntity) {
        xly_list = xly_listEntity;
        collegeXlyAdapter = new CollegeXlyAdapter(this, this, xly_listEntity);
        collegeHeaderHolder.studyXlyLv.setAdapter(collegeXlyAdapter);
    }

    @Override
    public void showSerachView(String serachStr) {
        serachEt.setHint(serachStr);

    }

    /**
     * Stores the goods for the click handler, then ends the refresh as successful and replaces the
     * grid's data.
     */
    @Override
    public void showRecyclerView(ArrayList<CollegeGoodsCommonBean> commonBeans) {
        watLoadViewHelper.showContentView();
        collegeGoodsCommonBeans = commonBeans;
        refreshLayout.finishTitleRefresh(1200, true);
        collegeFmListAdaper.setNewData(commonBeans);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_college);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The search field acts as a button: tapping it jumps to the link type and link held in the
     * SerachPathTransmitBean singleton at the time of the tap.
     */
    @OnClick({R.id.go_my_class, R.id.serach_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_my_class:
                WatJump.jump(this, false, MyStudyScheduleActivity.class);
                break;
            case R.id.serach_et:
                WatJump.agreementJump(CollegeActivity.this
                        , new WatJumpBean()
                                .setLink_type(SerachPathTransmitBean.getInstance().getLink_type())
                                .setLink(SerachPathTransmitBean.getInstance().getLink()));
                break;
        }
    }

    /**
     * Shows the error view with its retry and ends the refresh as failed.
     */
    @Override
    public void happenError(int eCode, String error) {
        watLoadViewHelper.showErrorView();
        refreshLayout.finishTitleRefresh(1200, false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college;
    }


}
