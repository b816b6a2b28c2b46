/*
 * Drives the profile tab: a header with avatar, nickname, VIP tags, label and unread-message
 * badge, plus a list of entry rows whose clicks go through WatJump. The presenter fetches data and
 * calls back into showIndexView, showRecyclerView, showKeFuView or happenError. Pull-to-refresh
 * and the error view's reload both call getNetUserIndex, while initData and each
 * EventMessageCountUpdateBean call getUserIndex and getCustomeServiceData. onResume repaints the
 * profile prompt from WatPreferences on every return to the screen. initView must run before
 * initListener, because the listeners use the adapter, load helper and layout params that initView
 * creates.
 */
package com.velnetec.wat.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.MineTapCommonBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventIconSideBean;
import com.velnetec.wat.data.entity.eventbus.EventMessageCountUpdateBean;
import com.velnetec.wat.manager.IconSideManager;
import com.velnetec.wat.ui.activity.MyLabelListActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.activity.UserInformationActivity;
import com.velnetec.wat.ui.activity.UserLabelIdentityActivity;
import com.velnetec.wat.ui.adapter.MineFmListAdaper;
import com.velnetec.wat.ui.base.BaseFragment;
import com.velnetec.wat.ui.model.MineFmModel;
import com.velnetec.wat.ui.presenter.MineFmPresenter;
import com.velnetec.wat.ui.view.MineFmAtView;
import com.velnetec.wat.ui.widget.AutoScaleTextView;
import com.velnetec.wat.ui.widget.CustomRefreshHeader;
import com.velnetec.wat.ui.widget.WatRecyclerView;
import com.velnetec.wat.utils.TimeUtil;
import com.velnetec.wat.utils.VersionUtils;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatLoadViewHelper;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.authnumber.AppUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends BaseFragment<MineFmModel, MineFmAtView, MineFmPresenter> implements MineFmAtView{

    @BindView(R.id.mine_recyclerview)
    WatRecyclerView mineRecyclerview;
    /**
     * Same list handed to the adapter in showRecyclerView; item clicks index into it by position,
     * so it must stay in step with the adapter's data.
     */
    List<MineTapCommonBean> mineTapCommonBeans;
    private MineFmListAdaper fuHomeAdapter;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout refreshSrl;
    @BindView(R.id.loading_view_poc_ll)
    LinearLayout loadingViewPocLl;
    @BindView(R.id.vip_bg_iv)
    public ImageView vipBgIv;
    @BindView(R.id.home_side_icon)
    ImageView homeSideIcon;
    @BindView(R.id.tip_content_tv)
    public TextView tipContentTv;
    @BindView(R.id.to_finish_tv)
    public TextView toFinishTv;
    @BindView(R.id.tip_finish_ll)
    public LinearLayout tipFinishLl;
    @BindView(R.id.profile_iv)
    public CircleImageView profileIv;
    @BindView(R.id.click_login_tv)
    public TextView clickLoginTv;
    @BindView(R.id.user_level_name)
    public TextView userLevelName;
    @BindView(R.id.vip_modle_view)
    public LinearLayout vipModleView;
    @BindView(R.id.vip_tag_view)
    public TextView vipTagView;
    @BindView(R.id.vip_tag_view_ll)
    public LinearLayout vipTagViewLl;
    @BindView(R.id.vip_bg_ivs)
    public ImageView vipBgIvs;
    /**
     * Target of the side icon, filled by showKeFuView and read when home_side_icon is clicked;
     * both stay null until a response gets that far.
     */
    private String iconSide_link, iconSide_link_type;
    private WatLoadViewHelper watLoadViewHelper;
    /**
     * Layout params of the loading view, shared by the refresh and reload listeners, which change
     * its topMargin in place and reapply them.
     */
    private AutoRelativeLayout.LayoutParams layoutParams;
    /**
     * Set to true in onResume when the stored user has no WeChat open id, false otherwise.
     */
    private boolean unBindWx;
    @BindView(R.id.back_top_rel)
    RelativeLayout backTopRel;
    @BindView(R.id.vip_text_tv)
    TextView vipTextTv;
    @BindView(R.id.go_message)
    ImageView goMessage;
    @BindView(R.id.go_setting)
    ImageView goSetting;

    @BindView(R.id.mine_amount)
    LinearLayout mineAmount;
    @BindView(R.id.mine_buy_record)
    LinearLayout mineBuyRecord;
    @BindView(R.id.mine_coupon)
    LinearLayout mineCoupon;
    @BindView(R.id.sdsdsds)
    CardView sdsdsds;
    @BindView(R.id.sdsdsdsx)
    CardView sdsdsdsx;
    @BindView(R.id.mycoupon_num)
    TextView mycouponNum;
    @BindView(R.id.my_sign_num)
    TextView mySignNum;
    @BindView(R.id.red_count)
    public AutoScaleTextView redCount;
    /**
     * Latest index data from showIndexView; it is null until the first response, which the label
     * click checks before using it.
     */
    MineUserIndexData.DataEntity mineUserIndexData;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MineFmPresenter createPresenter() {
        return new MineFmPresenter();
    }


    @Override
    protected void initListener() {
        fuHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's link_type string is parsed as an int for WatJumpBean, so rows need
                // numeric types; link and type come from the clicked entry of mineTapCommonBeans.
                WatJump.agreementJump(mFmActivity,new WatJumpBean().setLink(mineTapCommonBeans.get(position).getLink()).setLink_type(Integer.parseInt(mineTapCommonBeans.get(position).getLink_type())));
                Log.e("getLink_type",mineTapCommonBeans.get(position).getLink_type()+"");
            }
        });

        refreshSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A 200 dp top margin places the loading view below the header during
                // pull-to-refresh, while the reload path resets it to 0; both paths edit the same
                // layoutParams.
                layoutParams.topMargin = AppUtils.dp2px(mFmContext, 200);
                loadingViewPocLl.setLayoutParams(layoutParams);
                watLoadViewHelper.showLoadingView(false);
                mPresenter.getNetUserIndex();
            }
        });

        watLoadViewHelper.setReloadViewListener(new WatLoadViewHelper.ReloadViewListener() {
            @Override
            public void reload() {
                layoutParams.topMargin = 0;
                loadingViewPocLl.setLayoutParams(layoutParams);
                mPresenter.getNetUserIndex();
            }
        });
    }

    @Override
    protected void initData() {
        // The loading view is shown here only when WatPreferences holds no cached page data.
        if (WatPreferences.getMineAcheData() == null) {
            watLoadViewHelper.showLoadingView(true);
        }
        // Registration lets the two @Subscribe handlers below receive side-icon and message-count
        // events.
        EventBus.getDefault().register(this);
        mPresenter.getUserIndex();
        mPresenter.getCustomeServiceData();
    }

    @Override
    protected void initView() {
        // The adapter starts with null data; rows arrive later through showRecyclerView.
        fuHomeAdapter = new MineFmListAdaper(R.layout.mine_fm_list_parent, null, mFmContext, mFmActivity);
        mineRecyclerview.setLayoutManager(new LinearLayoutManager(mFmContext));
        mineRecyclerview.setAdapter(fuHomeAdapter);


        mineRecyclerview.listenerScrollIconSide(true);

        CustomRefreshHeader header = new CustomRefreshHeader(mFmContext);
        refreshSrl.setRefreshHeader(header);
        // Only pull-down refresh is enabled; the list has no paging, so load-more stays off.
        refreshSrl.setEnableLoadMore(false);
        refreshSrl.setEnableRefresh(true);

        View view = View.inflate(mFmContext, R.layout.mine_footer_layout, null);
        TextView viewById = view.findViewById(R.id.verson_tv);
        // Debug builds show the user id and version name in the footer, reading
        // getUserInfoBean().getId() directly, so a stored user is expected here.
        if (VersionUtils.isDebug(mFmContext)) {
            viewById.setText("@DebugMode" + " UID:" + WatPreferences.getUserInfoBean().getId() + " V:" + VersionUtils.getAppVersionName(mFmContext));
        } else {
            viewById.setText("Copyright@" + TimeUtil.getYear() + " 示例应用_V" + VersionUtils.getAppVersionName(mFmContext));
        }

        fuHomeAdapter.addFooterView(view);
        // The helper and layout params created here must exist before initListener attaches
        // listeners that use them.
        watLoadViewHelper = new WatLoadViewHelper(loadingViewPocLl);
        layoutParams = (AutoRelativeLayout.LayoutParams) loadingViewPocLl.getLayoutParams();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a stored user, the prompt bar first checks for a missing WeChat binding; only when
        // bound does it check the seven profile fields, hiding the bar only when all seven are
        // non-empty. With no user the header shows the logged-out state and the prompt is hidden.
        if (WatPreferences.getUserInfoBean() != null) {
            if (WatPreferences.getUserInfoBean().getWx_open_id().isEmpty()) {
                tipFinishLl.setVisibility(View.VISIBLE);
                // The prompt button labels set here and below are later compared by onViewClicked
                // to choose where tip_finish_ll leads, so they must match those literals exactly.
                tipContentTv.setText("您的账号还未绑定微信，请先绑定微信");
                toFinishTv.setText("去绑定");
                unBindWx = true;
            } else {
                unBindWx = false;
                String mobile = WatPreferences.getUserInfoBean().getTel();
                String address = WatPreferences.getUserInfoBean().getAddress();
                String company = WatPreferences.getUserInfoBean().getCompany();
                String email = WatPreferences.getUserInfoBean().getEmail();
                String truename = WatPreferences.getUserInfoBean().getTruename();
                String sex = WatPreferences.getUserInfoBean().getSex();
                String job = WatPreferences.getUserInfoBean().getJob();

                // Any single empty field, for example an empty job, is enough to show the
                // completion prompt.
                if (mobile.isEmpty() || address.isEmpty() || company.isEmpty() || email.isEmpty() || truename.isEmpty() || sex.isEmpty() || job.isEmpty()) {
                    tipFinishLl.setVisibility(View.VISIBLE);
                    tipContentTv.setText("当前个人信息有缺失字段，请先完善");
                    toFinishTv.setText("去完善");
                } else {
                    tipFinishLl.setVisibility(View.GONE);
                }
            }

            String avatar = WatPreferences.getUserInfoBean().getHead_pic();
            String nicke_name = WatPreferences.getUserInfoBean().getNickname();
            // Glide is called only while the host activity exists and is not destroyed; the same
            // guard precedes every Glide call in this class.
            if (mFmActivity != null && !mFmActivity.isDestroyed())
            Glide.with(mFmActivity).load(avatar).into(profileIv);
            clickLoginTv.setText("" + nicke_name);
        } else {
            userLevelName.setText("未登录");
            tipFinishLl.setVisibility(View.GONE);
            clickLoginTv.setText("点击登录");
            if (mFmActivity != null && !mFmActivity.isDestroyed())
            Glide.with(mFmActivity).load(R.mipmap.default_heard).into(profileIv);
        }

    }

    @Override
    public void showKeFuView(KefuBean.DataEntity module) {
        try {
            // The side icon comes from the fourth module entry. If the list is shorter, or the
            // width, height or another value fails to parse, the catch drops the error and the
            // icon and its saved link keep their previous state.
            KefuBean.DataEntity.ModuleEntity iconSide = module.getModule().get(3);
            // Width and height arrive as dp strings and are written into the existing params; for
            // example, "48" becomes dp2px(48) pixels.
            homeSideIcon.getLayoutParams().width = AppUtils.dp2px(mFmContext, Float.parseFloat(module.getImg_w()));
            homeSideIcon.getLayoutParams().height = AppUtils.dp2px(mFmContext, Float.parseFloat(module.getImg_h()));
            if (mFmActivity != null && !mFmActivity.isDestroyed())
                Glide.with(mFmActivity).load(iconSide.getLogo()).into(homeSideIcon);
            // The icon is hidden when the logo is null or empty and shown otherwise, after the
            // load is already started.
            if (iconSide.getLogo() == null || iconSide.getLogo().isEmpty()) {
                homeSideIcon.setVisibility(View.GONE);
            } else {
                homeSideIcon.setVisibility(View.VISIBLE);
            }
            iconSide_link = iconSide.getLink();
            iconSide_link_type = iconSide.getLink_type();
        } catch (Exception e) {
        }

    }

    @Override
    public void showIndexView(MineUserIndexData.DataEntity data) {
        mineUserIndexData =  data;
        if (mFmActivity != null && !mFmActivity.isDestroyed())
            Glide.with(mFmActivity).load(data.getVip().getImg()).into(vipBgIv);

        if (mFmActivity != null && !mFmActivity.isDestroyed()) {
            // The top background is loaded as a Bitmap into a custom target and wrapped in a
            // BitmapDrawable, because backTopRel takes it as a layout background rather than as an
            // ImageView source.
            Glide.with(mFmActivity).asBitmap().load(data.getTop_background()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // 当图片资源就绪后被调用，resource是加载到的图片对象
                    // 将图片转换为Drawable并设置为顶部背景

                    BitmapDrawable drawable = new BitmapDrawable(resource);

                    backTopRel.setBackground(drawable);
                }
            });
        }
        if (mFmActivity != null && !mFmActivity.isDestroyed())
            Glide.with(mFmActivity).load(data.getVip1().getImg()).into(vipBgIvs);

        // vipModleView's visibility follows whether the VIP image URL is empty.
        if (!data.getVip().getImg().isEmpty()) {
            if (mFmActivity != null && !mFmActivity.isDestroyed())
                Glide.with(mFmActivity).load(data.getVip().getImg()).into(vipBgIv);
            vipModleView.setVisibility(View.VISIBLE);
        } else
            vipModleView.setVisibility(View.GONE);



        // The badge hides for counts of 0 or below and caps its text at "99+". For example, "5"
        // shows "5", both "99" and "120" show "99+", and "0" is hidden. A null or empty count
        // leaves the badge as it was.
        if (data.getMsg_count() != null && !data.getMsg_count().isEmpty()){
            if (Integer.parseInt(data.getMsg_count()) <= 0){
                redCount.setVisibility(View.GONE);
            }else {
                redCount.setVisibility(View.VISIBLE);
            }

            if (Integer.parseInt(data.getMsg_count()) >= 99){
                redCount.setText("99+");
            }else {
                redCount.setText(data.getMsg_count());
            }
        }


        String isvip = data.getIsvip();
        // Only "0" and "1" change the VIP tag; any other value keeps the previous text and
        // background.
        if ("0".equals(isvip)) {
            vipTagView.setText("未开通");
            vipTagViewLl.setBackgroundResource(R.drawable.vip_tags_mine_un);
        } else if ("1".equals(isvip)) {
            vipTagView.setText("VIP");
            vipTagViewLl.setBackgroundResource(R.drawable.vip_tags_mine);
        }
        try {
            // An empty label shows "未设置"; if reading the label throws, the catch keeps the
            // previous text.
            userLevelName.setText(data.getLabel().isEmpty() ? "未设置" : "" + data.getLabel());
        } catch (Exception e) {
        }
        // Avatar and nickname are repainted from WatPreferences after each index response, the
        // same way onResume does.
        if (WatPreferences.getUserInfoBean() != null) {
            String avatar = WatPreferences.getUserInfoBean().getHead_pic();
            String nicke_name = WatPreferences.getUserInfoBean().getNickname();
            if (mFmActivity != null && !mFmActivity.isDestroyed())
                Glide.with(mFmActivity).load(avatar).into(profileIv);
            clickLoginTv.setText("" + nicke_name);
        }
    }

    @Override
    public void showRecyclerView(List<MineTapCommonBean> list) {
        // Switches from the loading view to content and ends any pull-to-refresh before swapping
        // in the new list.
        watLoadViewHelper.showContentView();
        refreshSrl.finishRefresh();
        mineTapCommonBeans = list;
        fuHomeAdapter.setNewData(list);
    }

    @Override
    public void happenError(int errorCode, String errorMsg) {
        // Shows the error view, whose reload listener re-requests through getNetUserIndex, and
        // stops the refresh animation.
        watLoadViewHelper.showErrorView();
        refreshSrl.finishRefresh();
    }

    /**
     * One ButterKnife click handler routes all the bound views by id.
     */
    @OnClick({R.id.profile_iv, R.id.tip_finish_ll, R.id.user_level_name, R.id.vip_bg_ivs, R.id.home_side_icon, R.id.vip_tag_view,R.id.go_message,R.id.go_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profile_iv:
                WatJump.jump(mFmActivity, false, UserInformationActivity.class);
                break;
            case R.id.tip_finish_ll:
                // The destination depends on the label onResume last put on toFinishTv. The
                // completion label opens UserInformationActivity, the binding label opens
                // SetUpActivity, and any other text does nothing.
                if (toFinishTv.getText().toString().equals("去完善")) {
                    WatJump.jump(mFmActivity, false, UserInformationActivity.class);
                } else if (toFinishTv.getText().toString().equals("去绑定")) {
                    WatJump.jump(mFmActivity, false, SetUpActivity.class);
                }
                break;
            case R.id.user_level_name:
                if (mineUserIndexData == null) break;
                // A label_status of "1" opens the label list; any other value, null included,
                // opens the identity screen.
                if ("1".equals(mineUserIndexData.getLabel_status())) {
                    WatJump.jump(mFmActivity, false, MyLabelListActivity.class);
                } else {
                    WatJump.jump(mFmActivity, false, UserLabelIdentityActivity.class);
                }
                break;
            case R.id.vip_bg_ivs:
                // The vip1 link and its type, parsed from a string to an int, drive this jump; the
                // vip_tag_view case below does the same with vip.
                WatJump.agreementJump(mFmActivity,new WatJumpBean().setLink_type(Integer.parseInt(mineUserIndexData.getVip1().getLink_type()))
                        .setLink(mineUserIndexData.getVip1().getLink()));
                break;
            case R.id.vip_tag_view:
                WatJump.agreementJump(mFmActivity,new WatJumpBean().setLink_type(Integer.parseInt(mineUserIndexData.getVip().getLink_type()))
                        .setLink(mineUserIndexData.getVip().getLink()));
                break;
            case R.id.home_side_icon:
                // The jump happens only after showKeFuView has stored both the link and the type.
                if ((iconSide_link_type != null) & (iconSide_link != null)) {
                    WatJump.agreementJump(mFmActivity,new WatJumpBean().setLink(iconSide_link).setLink_type(Integer.parseInt(iconSide_link_type)));
                }
                break;
            case R.id.go_message:
                // The message entry jumps by link type 29 alone, with no link set.
                WatJump.agreementJump(mFmActivity, new WatJumpBean().setLink_type(29));
                break;
            case R.id.go_setting:
                //点击跳转设置界面
                WatJump.jump(mFmActivity, false, SetUpActivity.class);
                break;
        }
    }

    @Subscribe
    public void onMessageEvent(EventIconSideBean event) {
        Animation animation = null;
        // The leave and come codes from IconSideManager select the slide-out or slide-in
        // animation; any other code starts nothing.
        if (event.getMsg() == IconSideManager.MineFragmentLeaveCode) {
            //侧边图标 离开
            animation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_out);
        } else if (event.getMsg() == IconSideManager.MineFragmentComeCode) {
            //侧边图标 进入
            animation = AnimationUtils.loadAnimation(mFmContext, R.anim.left_side_icon_home_in);
        }
        if (animation != null) {
            animation.setFillAfter(true);//动画结束之后 固定在结束后的位置
            homeSideIcon.startAnimation(animation);
        }
    }


    @Subscribe
    public void onMessageEvent(EventMessageCountUpdateBean event) {
        // A message-count update refetches index and service data, so the badge is redrawn through
        // showIndexView.
        mPresenter.getUserIndex();
        mPresenter.getCustomeServiceData();
    }
}
