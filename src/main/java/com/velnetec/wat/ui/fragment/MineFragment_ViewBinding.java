/*
 * Looks up the views of a MineFragment's inflated layout by resource id and stores them in the
 * fragment's fields. Eight of those views also get a click listener, and every one of them
 * forwards to the fragment's single onViewClicked. The constructor does all lookup and wiring at
 * once, and unbind later reverses it. This binding must be created before the fragment reads any
 * bound field, and unbind may run only once.
 */
package com.velnetec.wat.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnetec.wat.R;
import com.velnetec.wat.ui.widget.AutoScaleTextView;
import com.velnetec.wat.ui.widget.WatRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment plus the eight clickable views, so their listeners can be removed later
 * without looking the views up again.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses it to detect a second call.
     */
    private MineFragment target;

    /**
     * Kept only for unbind, which clears each of these views' listeners. Views that are bound
     * without a click handler need no such field.
     */
    private View vipBgIvsClick;
    private View userLevelNameClick;
    private View vipTagViewClick;
    private View profileIvClick;
    private View tipFinishLlClick;
    private View goMessageClick;
    private View goSettingClick;
    private View homeSideIconClick;

    /**
     * Every lookup here is required, so a missing id or a view of another class throws and stops
     * binding partway, leaving earlier fields set and later ones untouched.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Finds the view by id and casts it in one call, and the quoted text names the field in
        // the error if that fails.
        target.mineRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_recyclerview, "field 'mineRecyclerview'", WatRecyclerView.class);
        target.refreshSrl = Utils.findRequiredViewAsType(source, R.id.refresh_srl, "field 'refreshSrl'", SmartRefreshLayout.class);
        View view;
        // Clickable views are found first and cast second, so the untyped View can be kept and
        // given a listener. The error text names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.vip_bg_ivs, "field 'vipBgIvs' and method 'onViewClicked'");
        target.vipBgIvs = Utils.castView(view, R.id.vip_bg_ivs, "field 'vipBgIvs'", ImageView.class);
        // Stored before the listener is attached, so unbind can reach the exact view that holds
        // it.
        vipBgIvsClick = view;
        // Butter Knife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can tell the eight sources
                // apart, for example by view id.
                target.onViewClicked(p0);
            }
        });
        target.vipBgIv = Utils.findRequiredViewAsType(source, R.id.vip_bg_iv, "field 'vipBgIv'", ImageView.class);
        target.vipModleView = Utils.findRequiredViewAsType(source, R.id.vip_modle_view, "field 'vipModleView'", LinearLayout.class);
        target.redCount = Utils.findRequiredViewAsType(source, R.id.red_count, "field 'redCount'", AutoScaleTextView.class);
        view = Utils.findRequiredView(source, R.id.user_level_name, "field 'userLevelName' and method 'onViewClicked'");
        target.userLevelName = Utils.castView(view, R.id.user_level_name, "field 'userLevelName'", TextView.class);
        userLevelNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same found, cast, stored and listened pattern as above, repeated for each clickable
        // view.
        view = Utils.findRequiredView(source, R.id.vip_tag_view, "field 'vipTagView' and method 'onViewClicked'");
        target.vipTagView = Utils.castView(view, R.id.vip_tag_view, "field 'vipTagView'", TextView.class);
        vipTagViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipTagViewLl = Utils.findRequiredViewAsType(source, R.id.vip_tag_view_ll, "field 'vipTagViewLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.profile_iv, "field 'profileIv' and method 'onViewClicked'");
        target.profileIv = Utils.castView(view, R.id.profile_iv, "field 'profileIv'", CircleImageView.class);
        profileIvClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.clickLoginTv = Utils.findRequiredViewAsType(source, R.id.click_login_tv, "field 'clickLoginTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tip_finish_ll, "field 'tipFinishLl' and method 'onViewClicked'");
        target.tipFinishLl = Utils.castView(view, R.id.tip_finish_ll, "field 'tipFinishLl'", LinearLayout.class);
        tipFinishLlClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tipContentTv = Utils.findRequiredViewAsType(source, R.id.tip_content_tv, "field 'tipContentTv'", TextView.class);
        target.toFinishTv = Utils.findRequiredViewAsType(source, R.id.to_finish_tv, "field 'toFinishTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.go_message, "field 'goMessage' and method 'onViewClicked'");
        target.goMessage = Utils.castView(view, R.id.go_message, "field 'goMessage'", ImageView.class);
        goMessageClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_setting, "field 'goSetting' and method 'onViewClicked'");
        target.goSetting = Utils.castView(view, R.id.go_setting, "field 'goSetting'", ImageView.class);
        goSettingClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to the home side icon, the views are bound only as fields and receive no click
        // handling.
        target.mineBuyRecord = Utils.findRequiredViewAsType(source, R.id.mine_buy_record, "field 'mineBuyRecord'", LinearLayout.class);
        target.mycouponNum = Utils.findRequiredViewAsType(source, R.id.mycoupon_num, "field 'mycouponNum'", TextView.class);
        target.mineCoupon = Utils.findRequiredViewAsType(source, R.id.mine_coupon, "field 'mineCoupon'", LinearLayout.class);
        target.mySignNum = Utils.findRequiredViewAsType(source, R.id.my_sign_num, "field 'mySignNum'", TextView.class);
        target.mineAmount = Utils.findRequiredViewAsType(source, R.id.mine_amount, "field 'mineAmount'", LinearLayout.class);
        target.sdsdsds = Utils.findRequiredViewAsType(source, R.id.sdsdsds, "field 'sdsdsds'", CardView.class);
        target.vipTextTv = Utils.findRequiredViewAsType(source, R.id.vip_text_tv, "field 'vipTextTv'", TextView.class);
        target.sdsdsdsx = Utils.findRequiredViewAsType(source, R.id.sdsdsdsx, "field 'sdsdsdsx'", CardView.class);
        // The last clickable view, wired the same way as the seven before it.
        view = Utils.findRequiredView(source, R.id.home_side_icon, "field 'homeSideIcon' and method 'onViewClicked'");
        target.homeSideIcon = Utils.castView(view, R.id.home_side_icon, "field 'homeSideIcon'", ImageView.class);
        homeSideIconClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two lookups. A failure here still leaves every earlier field and listener in
        // place.
        target.backTopRel = Utils.findRequiredViewAsType(source, R.id.back_top_rel, "field 'backTopRel'", RelativeLayout.class);
        target.loadingViewPocLl = Utils.findRequiredViewAsType(source, R.id.loading_view_poc_ll, "field 'loadingViewPocLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the rest of the teardown
        // runs.
        MineFragment target = this.target;
        // A second unbind finds target already null and throws, rather than quietly running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means any later call to unbind sees the cleared state and fails at
        // the check above.
        this.target = null;

        // Nulling every view field lets the fragment outlive its view hierarchy without holding
        // those views. Fields the constructor never set are not touched.
        target.mineRecyclerview = null;
        target.refreshSrl = null;
        target.vipBgIvs = null;
        target.vipBgIv = null;
        target.vipModleView = null;
        target.redCount = null;
        target.userLevelName = null;
        target.vipTagView = null;
        target.vipTagViewLl = null;
        target.profileIv = null;
        target.clickLoginTv = null;
        target.tipFinishLl = null;
        target.tipContentTv = null;
        target.toFinishTv = null;
        target.goMessage = null;
        target.goSetting = null;
        target.mineBuyRecord = null;
        target.mycouponNum = null;
        target.mineCoupon = null;
        target.mySignNum = null;
        target.mineAmount = null;
        target.sdsdsds = null;
        target.vipTextTv = null;
        target.sdsdsdsx = null;
        target.homeSideIcon = null;
        target.backTopRel = null;
        target.loadingViewPocLl = null;

        // Each anonymous listener captures the fragment, so removing it stops a view from keeping
        // the fragment alive and stops it from calling onViewClicked after unbind. Each step
        // relies on the constructor having finished, because a stored view is still null if
        // binding threw before it was set.
        vipBgIvsClick.setOnClickListener(null);
        vipBgIvsClick = null;
        userLevelNameClick.setOnClickListener(null);
        userLevelNameClick = null;
        vipTagViewClick.setOnClickListener(null);
        vipTagViewClick = null;
        profileIvClick.setOnClickListener(null);
        profileIvClick = null;
        tipFinishLlClick.setOnClickListener(null);
        tipFinishLlClick = null;
        goMessageClick.setOnClickListener(null);
        goMessageClick = null;
        goSettingClick.setOnClickListener(null);
        goSettingClick = null;
        homeSideIconClick.setOnClickListener(null);
        // After this no field of the binding refers to a view or to the fragment.
        homeSideIconClick = null;
    }
}
