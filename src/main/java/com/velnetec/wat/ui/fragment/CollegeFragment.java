/*
 * Builds a screen from a two-column item list whose header holds an image banner, a row or grid of
 * menu icons and a second list, plus a search box, a shortcut view and a floating side icon. The
 * view-interface callbacks (showBanner, showMenu, showXlyClassView, showRecyclerView and the
 * others) fill it, and each stores the list it received so the click listeners can read the entry
 * at the tapped position. Every tap is turned into a WatJumpBean and handed to WatJump.
 * Pull-to-refresh and the loading helper's reload both repeat getCollegeIndex, and happenError
 * ends the refresh and shows the error view. An EventBus subscription slides the side icon in or
 * out.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.CollegeGoodsCommonBean;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.SerachPathTransmitBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.ui.activity.MyStudyScheduleActivity;
import com.velnetec.wat.ui.adapter.CollegeFmListAdaper;
import com.velnetec.wat.ui.adapter.CollegeMenuIconAdapter;
import com.velnetec.wat.ui.adapter.CollegeXlyAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.holder.CollegeHeaderHolder;
import com.velnetec.wat.ui.model.CollegeFmModel;
import com.velnetec.wat.ui.presenter.CollegeFmPresenter;
import com.velnetec.wat.ui.view.CollegeFmAtView;
import com.velnetec.wat.ui.widget.CustomTitleRefreshHeader;
import com.velnetec.wat.ui.widget.RecyclerViewMarginDecoration;
import com.velnetec.wat.ui.widget.TitleSmartRefreshLayout;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.WatGlideConfigUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.authnumber.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollegeFragment extends BaseFragment<CollegeFmModel, CollegeFmAtView, CollegeFmPresenter> implements CollegeFmAtView {

    @BindView(R.id.home_lv)
    WatRecyclerView homeLv;
    @BindView(R.id.refreshLayout)
    TitleSmartRefreshLayout refreshLayout;
    @BindView(R.id.serach_et)
    EditText serachEt;
    private CollegeFmListAdaper collegeFmListAdaper;
    /**
     * Inflated once in initView and added as the list adapter's header; the holder gives access to
     * the banner and the two lists inside it.
     */
    private View home_lv_header;
    private CollegeHeaderHolder collegeHeaderHolder;
    @BindView(R.id.go_my_class)
    LinearLayout goMyClass;
    private DrawableTransitionOptions drawableTransitionOptions;
    /**
     * Set by showBanner and read by the banner click listener by page position, so it must stay in
     * step with the models passed to the banner; null until showBanner runs.
     */
    List<CollegeIndexBean.DataEntity.BannerEntity> bannerData;
    /**
     * Still null when the menu adapter is built in initView; showMenu replaces it and hands the
     * same list to the adapter.
     */
    List<CollegeIndexBean.DataEntity.MenuEntity> menuIconData;
    @BindView(R.id.mask_tv)
    TextView maskTv;
    private CollegeMenuIconAdapter collegeMenuIconAdapter;
    @BindView(R.id.home_side_icon)
    ImageView homeSideIcon;
    /**
     * Both values are stored as strings by showKeFuView; the type is parsed to an int only when
     * the side icon is tapped.
     */
    private String iconSide_link;
    private String iconSide_link_type;
    private CollegeXlyAdapter collegeXlyAdapter;
    List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list = new ArrayList();
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * The same list instance given to the list adapter, so the item click listener indexes it with
     * the position the adapter reports.
     */
    ArrayList<CollegeGoodsCommonBean> collegeGoodsCommonBeans;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_college;
    }

    @Override
    protected void initListener() {
        // Builds the jump target for a tapped list item, choosing between deriving the link type
        // from shop_type or using the item's own link fields.
        collegeFmListAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With an empty link_type the type comes from shop_type: "0" and "6" map to 2, "1"
                // to 3, "2" to 4, "5" to 1; any other shop type leaves the bean's default.
                // Example: shop_type "1" gives link type 3 with the item id as link.
                if (collegeGoodsCommonBeans.get(position).getLink_type().isEmpty()) {
                    WatJumpBean watJumpBean = new WatJumpBean();
                    if (collegeGoodsCommonBeans.get(position).getShop_type().equals("0")) {
                        watJumpBean.setLink_type(2);
                    }
                    if (collegeGoodsCommonBeans.get(position).getShop_type().equals("1")) {
                        watJumpBean.setLink_type(3);
                    }
                    if (collegeGoodsCommonBeans.get(position).getShop_type().equals("2")) {
                        watJumpBean.setLink_type(4);
                    }
                    if (collegeGoodsCommonBeans.get(position).getShop_type().equals("5")) {
                        watJumpBean.setLink_type(1);
                    }
                    if (collegeGoodsCommonBeans.get(position).getShop_type().equals("6")) {
                        watJumpBean.setLink_type(2);
                    }
                    watJumpBean.setLink(collegeGoodsCommonBeans.get(position).getId());
                    // Items of view type 100 jump to their own link field instead of their id.
                    if (collegeGoodsCommonBeans.get(position).getViewType() == 100) {
                        if (!collegeGoodsCommonBeans.get(position).getLink_type().isEmpty()) {
                            watJumpBean.setLink_type(Integer.parseInt(collegeGoodsCommonBeans.get(position).getLink_type()));
                        }
                        watJumpBean.setLink(collegeGoodsCommonBeans.get(position).getLink());
                    }
                    WatJump.agreementJump(mFmActivity, watJumpBean);
                } else {
                    // A non-empty link_type is parsed with Integer.parseInt, so it must be numeric
                    // text or the click throws NumberFormatException; title, thumb and creation
                    // time are passed along for sharing and display.
                    WatJumpBean watJumpBean = new WatJumpBean().
                            setGid(collegeGoodsCommonBeans.get(position).getGid()).
                            setId(collegeGoodsCommonBeans.get(position).getId()).
                            setLink(collegeGoodsCommonBeans.get(position).getLink()).
                            setLink_type(Integer.parseInt(collegeGoodsCommonBeans.get(position).getLink_type())).
                            setShareTitle(collegeGoodsCommonBeans.get(position).getTitle()).
                            setShareThumb(collegeGoodsCommonBeans.get(position).getThumb()).
                            setTitle(collegeGoodsCommonBeans.get(position).getTitle()).
                            setCreate_time(collegeGoodsCommonBeans.get(position).getCreate_time());

                    WatJump.agreementJump(mFmActivity, watJumpBean);
                }

            }
        });

        // A banner tap parses the page's link_type to an int and jumps to its link.
        collegeHeaderHolder.bannerCollege.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, Object model, final int position) {
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(Integer.parseInt(bannerData.get(position).getLink_type())).setLink(bannerData.get(position).getLink());
                WatJump.agreementJump(mFmActivity, watJumpBean);

            }
        });
        // Menu icon taps also carry the entry's wechat id alongside link and link type.
        collegeMenuIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(Integer.parseInt(menuIconData.get(position).getLink_type())).setLink(menuIconData.get(position).getLink()).setWechat_id(menuIconData.get(position).getWechat_id());
                WatJump.agreementJump(mFmActivity, watJumpBean);
            }
        });

        // The reload button repeats only the index request, not the side-icon request.
        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                mPresenter.getCollegeIndex();
            }
        });
    }

    @Override
    protected void initData() {
        // Needed for onMessageEvent to receive EventIconSideBean posts.
        EventBus.getDefault().register(this);

        // The first load passes true, while the pull-to-refresh path passes false.
        watLoadViewHelper.showLoadingView(true);
        // Two separate requests: the index drives banner, menu and lists, the second drives
        // showKeFuView.
        mPresenter.getCollegeIndex();
        mPresenter.getCustomeServiceData();
    }


    @Override
    protected CollegeFmPresenter createPresenter() {
        return new CollegeFmPresenter();
    }

    @Override
    protected void initView() {

        // 300 ms cross-fade applied to every banner image load below.
        drawableTransitionOptions = DrawableTransitionOptions.withCrossFade(300);

        home_lv_header = View.inflate(mFmContext, R.layout.home_as_study_lv_header, null);
        collegeHeaderHolder = new CollegeHeaderHolder(home_lv_header);

        collegeHeaderHolder.bannerCollege.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Glide.with throws for a destroyed activity, so page fills that arrive after the
                // activity is gone are skipped.
                if (mFmActivity == null || mFmActivity.isDestroyed()) {
                    return;
                }
                Glide.with(mFmActivity)
                        .load(model)
                        .transition(drawableTransitionOptions)
                        .apply(WatGlideConfigUtil.getRequestOptionsInBanner())
                        .into(itemView);
            }
        });
        CustomTitleRefreshHeader customTitleRefreshHeader = new CustomTitleRefreshHeader(mFmContext);
        refreshLayout.setRefreshHeader(customTitleRefreshHeader);
        // Only pull-down refresh is used; the list is never paged.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                watLoadViewHelper.showLoadingView(false);
                mPresenter.getCollegeIndex();
            }
        });
        // Two-column grid; the header added below sits above the item cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mFmContext, 2);
        collegeFmListAdaper = new CollegeFmListAdaper(null, mFmContext, mFmActivity);
        homeLv.setLayoutManager(gridLayoutManager);
        homeLv.setAdapter(collegeFmListAdaper);
        homeLv.listenerScrollIconSide(true);
        // The decoration is added only when the fragment has an activity, and any exception from
        // it is ignored so the rest of setup continues.
        try {
            if (getActivity() != null) {
                homeLv.addItemDecoration(new RecyclerViewMarginDecoration(getActivity(), 2, 12));
            }
        } catch (Exception e) {
        }

        collegeFmListAdaper.addHeaderView(home_lv_header);

        // Built with the still-null menu list; showMenu later supplies data through setNewData.
        collegeMenuIconAdapter = new CollegeMenuIconAdapter(R.layout.college_menu_itemn, menuIconData, mFmContext, mFmActivity);
        // Switches the loadingViewPocLl area between its loading, content and error states.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);

    }

    //显示在线客服
    @Override
    public void showKeFuView(KefuBean.DataEntity data) {
        try {
            // Uses the second module entry; with fewer than two entries get(1) throws and the
            // catch leaves the side icon as it was.
            KefuBean.DataEntity.ModuleEntity moduleEntity = data.getModule().get(1);
            // img_w and img_h are dp values as text, parsed to float and converted to pixels for
            // the icon size.
            homeSideIcon.getLayoutParams().width = AppUtils.dp2px(mFmContext, Float.parseFloat(data.getImg_w()));
            homeSideIcon.getLayoutParams().height = AppUtils.dp2px(mFmContext, Float.parseFloat(data.getImg_h()));
            if (mFmActivity != null && !mFmActivity.isDestroyed()) {
                Glide.with(mFmActivity).load(moduleEntity.getLogo()).into(homeSideIcon);
            }
            // An empty or missing logo hides the icon, so a tap on it cannot happen.
            if (moduleEntity.getLogo() == null || moduleEntity.getLogo().isEmpty()) {
                this.homeSideIcon.setVisibility(View.GONE);
            } else {
                this.homeSideIcon.setVisibility(View.VISIBLE);
            }
            // Kept for onViewClicked, which jumps only when both are non-null.
            this.iconSide_link = moduleEntity.getLink();
            this.iconSide_link_type = moduleEntity.getLink_type();
        } catch (Exception e) {

        }
    }

    @Override
    public void showBanner(ArrayList<String> banner_str, ArrayList<String> bannerEntities, List<CollegeIndexBean.DataEntity.BannerEntity> banner) {
        watLoadViewHelper.showContentView();
        this.bannerData = banner;
        try {
            // With zero or one entry the banner neither autoplays nor lets the user swipe; with
            // two or more it does both.
            if (bannerEntities.size() <= 1) {

                collegeHeaderHolder.bannerCollege.setAutoPlayAble(false);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(false);
            } else {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(true);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(true);
            }
            // The first list becomes the page models, which fillBannerItem loads as image URLs.
            collegeHeaderHolder.bannerCollege.setData(banner_str, bannerEntities);
            if (bannerEntities.size() <= 1) {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(false);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(false);
            } else {
                collegeHeaderHolder.bannerCollege.setAutoPlayAble(true);
                collegeHeaderHolder.bannerCollege.setAllowUserScrollable(true);
            }
        } catch (Exception e) {

        }

        // Runs outside the try, so visibility follows banner_str even when the banner setup above
        // threw.
        if (banner_str.size() == 0) {
            collegeHeaderHolder.bannerCollege.setVisibility(View.GONE);
        } else {
            collegeHeaderHolder.bannerCollege.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMenu(List<CollegeIndexBean.DataEntity.MenuEntity> menu, String style) {
        watLoadViewHelper.showContentView();
        this.menuIconData = menu;
        // Style "2" gives a horizontal row, "1" a five-column grid; any other value keeps whatever
        // layout manager was set before.
        if ("2".equals(style)) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mFmContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            collegeHeaderHolder.menuIconCateRv.setLayoutManager(linearLayoutManager);
        } else if ("1".equals(style)) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mFmContext, 5);
            collegeHeaderHolder.menuIconCateRv.setLayoutManager(gridLayoutManager);
        }

        if (menu.size() == 0) {
            collegeHeaderHolder.menuIconCateRv.setVisibility(View.GONE);
        } else {
            collegeHeaderHolder.menuIconCateRv.setVisibility(View.VISIBLE);
        }
        // Data is replaced and the adapter reattached on every call.
        collegeMenuIconAdapter.setNewData(menu);
        collegeHeaderHolder.menuIconCateRv.setAdapter(collegeMenuIconAdapter);
    }

    @Override
    public void showXlyClassView(List<CollegeIndexBean.DataEntity.Xly_listEntity> xly_list) {
        this.xly_list = xly_list;
        // A new adapter is created on each call instead of updating the old one.
        collegeXlyAdapter = new CollegeXlyAdapter(mFmContext, mFmActivity, xly_list);
        collegeHeaderHolder.studyXlyLv.setAdapter(collegeXlyAdapter);
    }

    @Override
    public void showSerachView(String serachName) {
        serachEt.setHint(serachName);
    }

    @Override
    public void showRecyclerView(ArrayList<CollegeGoodsCommonBean> rvData) {
        watLoadViewHelper.showContentView();
        collegeGoodsCommonBeans = rvData;
        // Ends the refresh as successful with the same 1200 value that happenError passes with
        // false.
        refreshLayout.finishTitleRefresh(1200, true);
        collegeFmListAdaper.setNewData(rvData);
    }

    @OnClick({R.id.go_my_class, R.id.serach_et, R.id.home_side_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_my_class:
                WatJump.jump(mFmActivity, false, MyStudyScheduleActivity.class);
                break;
            case R.id.serach_et:
                //界面跳转
                WatJumpBean watJumpBean = new WatJumpBean().setLink_type(SerachPathTransmitBean.getInstance().getLink_type()).setLink(SerachPathTransmitBean.getInstance().getLink());
                WatJump.agreementJump(mFmActivity, watJumpBean);
                break;
            case R.id.home_side_icon:
                // Both values come from showKeFuView; until it succeeds the tap does nothing, and
                // a non-numeric link type throws on parse.
                if (iconSide_link != null & iconSide_link_type != null) {
                    WatJumpBean watJumpBean1 = new WatJumpBean().setLink(this.iconSide_link).setLink_type(Integer.parseInt(this.iconSide_link_type));
                    WatJump.agreementJump(mFmActivity, watJumpBean1);
                }
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(EventIconSideBean event) {
        Animation kefuIconAnimation = null;
        // The leave code slides the icon out and the come code slides it back in; any other code
        // starts no animation.
        if (event.getMsg() == IconSideManager.CollegeFragmentLeaveCode) {
            kefuIconAnimation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_out);
        } else if (event.getMsg() == IconSideManager.CollegeFragmentComeCode) {
            kefuIconAnimation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_in);
        }

        if (kefuIconAnimation != null) {
            // Keeps the icon at the animation's end position instead of snapping back.
            kefuIconAnimation.setFillAfter(true);
            homeSideIcon.startAnimation(kefuIconAnimation);
        }
    }

    @Override
    public void happenError(int code, String msg) {
        refreshLayout.finishTitleRefresh(1200, false);
        watLoadViewHelper.showErrorView();
    }
}
