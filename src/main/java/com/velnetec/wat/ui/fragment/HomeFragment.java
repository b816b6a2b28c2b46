/*
 * Runs the home screen: a sliding tab strip bound to a custom view pager, a fold-out label list
 * (TagFlowLayout) that mirrors the tabs, a flipping hot-search bar, a message badge, a floating
 * side icon and a once-a-day banner asking the user to bind WeChat. initView registers the
 * fragment as the listener on the HotSearch and RecommendKcSeeMore singletons and builds the
 * loading helper. initListener then wires tab clicks, page changes, label taps and reload, and it
 * uses that helper, so initView has to run first. initData registers on EventBus and asks the
 * presenter for the navigation tabs, the message count and the customer-service icon; the
 * HomeFmAtView callbacks below render those results. The selected tab is kept in step in three
 * places: the pager, the label adapter's highlighted position and the HomeTabPageSelectBean
 * singleton, while leableListShow records whether the label list is open.
 */
package com.velnetec.wat.ui.fragment;

import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HomeNavIndexBean;
import com.velnetec.wat.data.entity.HomeTabPageSelectBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.SerachPathTransmitBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventHomeRvToTopBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageCountUpdateBean;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.adapter.HomeLableListAdapter;
import com.velnetec.wat.ui.adapter.HotSearchAdapter;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.interfaces.HotSearch;
import com.velnetec.wat.ui.interfaces.HotSearchGetted;
import com.velnetec.wat.ui.interfaces.RecommendKcSeeMore;
import com.velnetec.wat.ui.interfaces.RecommendKcSeeMoreListener;
import com.velnetec.wat.ui.interfaces.RecommendLableSeeMore;
import com.velnetec.wat.ui.model.HomeFmModel;
import com.velnetec.wat.ui.presenter.HomeFmPresenter;
import com.velnetec.wat.ui.view.HomeFmAtView;
import com.velnetec.wat.ui.widget.AutoScaleTextView;
import com.velnetec.wat.ui.widget.FixGridLayout;
import com.velnetec.wat.ui.widget.HomeFragmentCustomViewpager;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.authnumber.AppUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment<HomeFmModel, HomeFmAtView, HomeFmPresenter> implements HomeFmAtView, HotSearchGetted, RecommendKcSeeMoreListener {
    @BindView(R.id.fixGridLayout)
    FixGridLayout fixGridLayout;
    @BindView(R.id.mViewpager)
    HomeFragmentCustomViewpager mViewpager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.top_viewFlipper)
    ViewFlipper topViewFlipper;
    @BindView(R.id.red_count)
    AutoScaleTextView redCount;
    @BindView(R.id.msg_rel)
    RelativeLayout msgRel;
    @BindView(R.id.leableList)
    LinearLayout leableList;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.home_side_icon)
    ImageView homeSideIcon;
    @BindView(R.id.more_tab)
    LinearLayout moreTab;
    @BindView(R.id.close_leableList_btn)
    RelativeLayout closeLeableListBtn;
    @BindView(R.id.home_bind_close)
    ImageView homeBindClose;
    @BindView(R.id.complte_info)
    TextView complteInfo;
    @BindView(R.id.goto_complte)
    TextView gotoComplte;
    @BindView(R.id.home_bind_view)
    RelativeLayout homeBindView;
    //首页模块小图标的点击连接
    private String iconSide_link, iconSide_link_type;

    /**
     * Rebuilt each time hasHotSearchData delivers a list; it fills topViewFlipper with one entry
     * per keyword.
     */
    private HotSearchAdapter hotSearchAdapter;
    /**
     * Switches loadingViewPocLl between the content view and the error view; created in initView
     * and needed by the reload listener set in initListener.
     */
    private WatLoadViewHelper watLoadViewHelper;

    /**
     * Tab index supplied by showTabAndVp for the "see more courses" jump; seeMoreKcClick treats -1
     * as "no such tab" and does nothing.
     */
    int quickGinsengIndex;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;

    /**
     * 课程具体推荐列表数据适配器
     */
    private HomeLableListAdapter homeLableListAdapter;
    // 当前选中的课程类型位置
    private int mSelePosition;
    // 当前课程列表状态
    boolean leableListShow = false;


    @Override
    protected HomeFmPresenter createPresenter() {
        return new HomeFmPresenter();
    }

    @Override
    protected void initListener() {
        //tablayout点击事件
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onClick(int position) {
                // A tab click is handed to the custom pager's own setPostion rather than to
                // setCurrentItem, so the pager decides how to move.
                mViewpager.setPostion(position,mViewpager);
            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter stays null until showLableList runs, so a page change before the
                // label data arrives only updates the singleton and the event.
                if (homeLableListAdapter != null) {
                    homeLableListAdapter.setCurrentPostion(position);
                    homeLableListAdapter.notifyDataChanged();
                }

                // The index is stored as a string (page 2 becomes "2"), and the HOMETABCHANGE
                // event tells subscribers that the tab changed.
                HomeTabPageSelectBean.getInstance().setCurrentSelectedIndex(position + "");
                EventBus.getDefault().post(EventHomeRvToTopBean.getInstance().setMsg(Contact.HOMETABCHANGE));


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, final int position, FlowLayout parent) {
                // The leave animation starts first, and the tab switch is deferred to
                // onAnimationEnd so the list slides away before the pager moves; the
                // RecommendLableSeeMore listener is told at once that the list is closing.
                Animation animation = AnimationUtils.loadAnimation(mFmContext, R.anim.home_likai11);
                leableList.startAnimation(animation);
                RecommendLableSeeMore.getInstance();
                RecommendLableSeeMore.recommendLableSeeMoreListener.closeMoreLableClick();
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // position is final in the enclosing method, so the listener can read it
                        // after the tap has returned.
                        mSelePosition = position;

                        slidingTabLayout.setCurrentTab(position,true);
                        mViewpager.setCurrentItem(position);

                        // A tag can only be tapped while the list is open, so leableListShow is
                        // normally true here and this branch hides the list and its close button.
                        if (leableListShow) {
                            leableList.setVisibility(View.GONE);
                            closeLeableListBtn.setVisibility(View.GONE);
                            leableListShow = false;
                        } else {
                            leableList.setVisibility(View.VISIBLE);
                            closeLeableListBtn.setVisibility(View.VISIBLE);
                            leableListShow = true;
                        }


                        // The adapter cannot be null here because a tag exists only after
                        // showLableList has set it on flowLayout; the tapped label becomes the
                        // highlighted one.
                        homeLableListAdapter.setCurrentPostion(mSelePosition);
                        homeLableListAdapter.notifyDataChanged();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                // Reload re-issues the same three requests as initData; a later successful
                // showTabAndVp call shows the content again.
                mPresenter.getNavIndex();
                mPresenter.getMsgCount();
                mPresenter.getCustomeServiceData();
            }
        });
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        //获取首页导航栏数据
        mPresenter.getNavIndex();
        // 获取消息数量
        mPresenter.getMsgCount();
        //获取客服信息
        mPresenter.getCustomeServiceData();

        // Called here and again in onResume, so the banner state is rechecked whenever the
        // fragment comes back, for example after the user returns from the settings screen.
        initBottomTip();
    }

    @Override
    public void onResume() {
        super.onResume();
        initBottomTip();
    }

    /**
     * The banner shows only when today's yyyy-MM-dd string differs from the date saved at the last
     * dismissal and the stored user's wx_open_id is empty. If the saved date equals today, or the
     * open id has any characters, the banner stays hidden.
     */
    private void initBottomTip() {
        Date dt=new Date();
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        String nowTime =sdf.format(dt);
        try{
            boolean hasTime = nowTime.equals(WatPreferences.getTodayString());
            if (!hasTime){
                String openId = WatPreferences.getUserInfoBean().getWx_open_id();
                // The banner text and button label are set only on this path; the other paths just
                // hide the view.
                if (openId.isEmpty()){
                    homeBindView.setVisibility(View.VISIBLE);
                    complteInfo.setText("您的账号还未绑定微信，请先绑定微信");
                    gotoComplte.setText("去绑定");
                } else {
                    homeBindView.setVisibility(View.GONE);
                }
            } else{
                homeBindView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any exception while reading preferences or user info, such as missing user info,
            // hides the banner instead of failing.
            homeBindView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Registering here lets the hot-search data and the "see more courses" clicks from
        // elsewhere call back into this fragment.
        HotSearch.getInstance().setHotSearchGetted(this);
        RecommendKcSeeMore.getInstance().setRecommendKcSeeMoreListener(this);
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void showTabAndVp(ArrayList<Fragment> mFragments, String[] mTitles, int quickGinsengIndex) {
        // The index is stored before the activity check, so seeMoreKcClick can use it even if
        // binding the tabs is skipped.
        this.quickGinsengIndex = quickGinsengIndex;
        if (getActivity()==null){
            return;
        }
        try {
            if (getActivity().getSupportFragmentManager()!=null){
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                //绑定vp和tablayout
                slidingTabLayout.setViewPager(mViewpager, mTitles,getActivity(),mFragments,fragmentManager);
                // The limit equals the tab count, so with 5 titles all 5 pages stay alive and are
                // not rebuilt when the user switches tabs.
                mViewpager.setOffscreenPageLimit(mTitles.length);
                //设置tablayout指示器加粗
                slidingTabLayout.setTextBold(1);
                moreTab.setVisibility(View.VISIBLE);
                // The content replaces the loading view only after the tabs are bound; an
                // exception on the way leaves the current loading or error view as it is.
                watLoadViewHelper.showContentView();
            }
        }catch (Exception e){

        }
    }

    @Override
    public void showMsgCount(int currentCount) {
        // A count of 0 or less hides the badge. Counts of 99 or more show "99+", so 120 and 99
        // both read "99+", while 98 reads "98".
        if (currentCount <= 0){
            redCount.setVisibility(View.GONE);
        } else {
            redCount.setVisibility(View.VISIBLE);
        }
        if (currentCount >= 99) {
            redCount.setText("99+");
        } else {
            redCount.setText(String.valueOf(currentCount));
        }
    }

    @Override
    public void showKeFuView(KefuBean.DataEntity module) {
        try {
            // Only the first module entry is used. img_w and img_h are strings parsed as dp
            // floats, and any failure (an empty list or a non-numeric size) abandons the rest
            // silently, leaving the icon and the stored link unchanged.
            KefuBean.DataEntity.ModuleEntity keModule = module.getModule().get(0);
            homeSideIcon.getLayoutParams().width = AppUtils.dp2px(mFmContext, Float.parseFloat(module.getImg_w()));
            homeSideIcon.getLayoutParams().height = AppUtils.dp2px(mFmContext, Float.parseFloat(module.getImg_h()));
            // The Glide load is skipped when the host activity is gone or destroyed.
            if (mFmActivity != null) {
                if (!mFmActivity.isDestroyed()) {
                    Glide.with(mFmActivity).load(keModule.getLogo()).into(homeSideIcon);
                }
            }
            if (keModule.getLogo() == null || keModule.getLogo().isEmpty()) {
                homeSideIcon.setVisibility(View.GONE);
            } else {
                homeSideIcon.setVisibility(View.VISIBLE);
            }
            // Kept for the side-icon click handler, which jumps only when both values are set.
            iconSide_link = keModule.getLink();
            iconSide_link_type = keModule.getLink_type();
        }catch (Exception e){

        }
    }

    @Override
    public void showLableList(List<HomeNavIndexBean.DataBean.ListBean> tabList) {

        // A new adapter replaces any old one; the page-change and tag-tap listeners read this
        // field, so they always use the latest list.
        homeLableListAdapter = new HomeLableListAdapter(mFmContext, tabList);
        flowLayout.setAdapter(homeLableListAdapter);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Any error code replaces the content with the error view; the reload listener set in
        // initListener retries from there.
        watLoadViewHelper.showErrorView();
    }

    @Override
    public void hasHotSearchData(List<String> hotsearchList) {
        hotSearchAdapter = new HotSearchAdapter(mFmContext, topViewFlipper);
        hotSearchAdapter.setData(hotsearchList);
        hotSearchAdapter.setHotSearchClickListener(new HotSearchAdapter.HotSearchClickListener() {
            @Override
            public void HotSearchClick(int position, String currentTitle) {
                // The keyword is appended URL-encoded to the search link from
                // SerachPathTransmitBean, so tapping "java web" opens the link with
                // "?keyword=java%20web".
                WatJump.agreementJump(mFmActivity, new WatJumpBean()
                        .setLink(SerachPathTransmitBean.getInstance().getLink() + "?keyword=" + Uri.encode(currentTitle))
                        .setLink_type(SerachPathTransmitBean.getInstance().getLink_type()));
            }
        });
        topViewFlipper.startFlipping();
    }

    @Override
    public void seeMoreKcClick() {
        // Moves both the tab strip and the pager to the tab index that showTabAndVp saved.
        if (quickGinsengIndex!=-1){
            slidingTabLayout.setCurrentTab(quickGinsengIndex);
            mViewpager.setCurrentItem(quickGinsengIndex);
        }
    }

    @OnClick({R.id.msg_rel, R.id.home_side_icon, R.id.more_tab, R.id.close_leableList_btn,R.id.home_bind_close,R.id.home_bind_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.msg_rel:
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink_type(29));
                break;
            case R.id.home_side_icon:
                // Both values are set only after showKeFuView succeeds; the link type is parsed as
                // an int before the jump.
                if (iconSide_link != null & iconSide_link_type != null) {
                    WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink(iconSide_link).setLink_type(Integer.parseInt(iconSide_link_type)));
                }
                break;
            case R.id.more_tab:
                showMoreTabView();
                break;
            case R.id.close_leableList_btn:
                closeMoreTabView();
                break;
            case R.id.home_bind_view:
                // A stored user goes to the settings screen, where the account can be bound;
                // otherwise the user is sent to log in first.
                if (WatPreferences.getUserInfoBean() != null){
                    WatJump.jump(mFmActivity, false, SetUpActivity.class);
                } else {
                    WatJump.jump(mFmActivity, false, UserLoginActivity.class);
                }
                break;
            case R.id.home_bind_close:
                // Saving today's date makes initBottomTip keep the banner hidden until the date
                // changes.
                homeBindView.setVisibility(View.GONE);
                //获取当前时间
                Date dt=new Date();
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
                WatPreferences.setTodayString(sdf.format(dt));
                break;
        }
    }

    /**
     * The visibility flips at once and the enter animation plays afterwards, and the listener is
     * told "see more" on both open and close paths.
     */
    private void showMoreTabView() {
        if (leableListShow) {
            leableList.setVisibility(View.GONE);
            closeLeableListBtn.setVisibility(View.GONE);
            leableListShow = false;
        } else {
            leableList.setVisibility(View.VISIBLE);
            closeLeableListBtn.setVisibility(View.VISIBLE);
            leableListShow = true;
        }
        Animation animation = AnimationUtils.loadAnimation(mFmContext, R.anim.home_enter11);
        leableList.startAnimation(animation);
        RecommendLableSeeMore.getInstance();
        RecommendLableSeeMore.recommendLableSeeMoreListener.seeMoreLableClick();
    }

    /**
     * Does nothing when the list is already closed. Otherwise the list stays visible while the
     * leave animation runs and is hidden in onAnimationEnd, where leableListShow is still true.
     */
    private void closeMoreTabView() {
        if (leableListShow) {
            Animation animation = AnimationUtils.loadAnimation(mFmContext, R.anim.home_likai11);
            leableList.startAnimation(animation);
            RecommendLableSeeMore.getInstance();
            RecommendLableSeeMore.recommendLableSeeMoreListener.closeMoreLableClick();
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (leableListShow) {
                        leableList.setVisibility(View.GONE);
                        closeLeableListBtn.setVisibility(View.GONE);
                        leableListShow = false;
                    } else {
                        leableList.setVisibility(View.VISIBLE);
                        closeLeableListBtn.setVisibility(View.VISIBLE);
                        leableListShow = true;
                    }

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    @Subscribe
    public void onMessageEvent(EventIconSideBean eventIconSideBean) {
        // The leave and come codes from IconSideManager slide the side icon out or back in, and
        // setFillAfter keeps it at the end position; any other code is ignored.
        Animation animation = null;
        if (eventIconSideBean.getMsg() == IconSideManager.HomeFragmentLeaveCode) {
            animation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_out);
        } else if (eventIconSideBean.getMsg() == IconSideManager.HomeFragmentComeCode) {
            animation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_in);

        }
        if (animation != null) {
            animation.setFillAfter(true);
            homeSideIcon.startAnimation(animation);
        }
    }

    @Subscribe
    public void onMessageEvent(EventMessageCountUpdateBean messageCount) {
        // Any message-count update event simply asks the presenter for a fresh count.
        mPresenter.getMsgCount();
    }
}
