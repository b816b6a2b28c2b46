/*
 * Login screen that offers WeChat, one-key and phone login and opens the two agreement pages.
 * WeChat login requires the agreement toggle to be on first, while the one-key and phone buttons
 * are not gated by it. The presenter reports back through logined, needNormalBindedLogin, showTips
 * and the loading-dialog methods. Login results from other screens arrive as EventBus events,
 * which initData registers for and which can finish this screen. onKeyDown consumes every key, so
 * the screen is left only by finishing it.
 */
package com.velnetec.wat.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WXLoginBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.data.entity.eventbus.EventLoginResultBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.UserLoginModel;
import com.velnetec.wat.ui.presenter.UserLoginPresenter;
import com.velnetec.wat.ui.view.UserLoginAtView;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatToast;
import com.velnetec.wat.utils.WatVibatorUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserLoginActivity extends BaseActivity<UserLoginModel, UserLoginAtView, UserLoginPresenter> implements UserLoginAtView {
    @BindView(R.id.wx_login_tv)
    LinearLayout wxLoginTv;
    @BindView(R.id.onekey_login_tv)
    TextView onekeyLoginTv;
    @BindView(R.id.phone_login_tv)
    TextView phoneLoginTv;
    @BindView(R.id.agress_iv)
    ImageView agressIv;
    @BindView(R.id.tongyi)
    TextView tongyi;
    @BindView(R.id.agress_ll)
    LinearLayout agress_ll;
    /**
     * Starts false, and each tap on the agreement icon or text flips it; only the WeChat button
     * checks it.
     */
    private boolean agressTag; //同意转态
    private ProgressDialog mProgressDialog;

    @Override
    protected void initData() {
        // Registering here lets onMessageEvent receive login results posted by the phone-login and
        // binding screens.
        EventBus.getDefault().register(this);
        //初始化
        String key = "YOUR_AUTH_SDK_SECRET";
        mPresenter.authNumberSdkInit(key);
    }

    @Override
    protected void initListener() {
        // The committed UserLoginActivity_ViewBinding sets no click listener on tongyi, so the
        // agreement text is wired to onViewClicked here.
        tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
    }

    @Override
    protected void initView() {

    }

    @Override
    protected UserLoginPresenter createPresenter() {
        return new UserLoginPresenter(this);
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_userlogin);
    }

    @OnClick({R.id.wx_login_tv, R.id.onekey_login_tv, R.id.phone_login_tv, R.id.text_login_tv,
            R.id.text_login_person_tv,R.id.agress_iv, R.id.tongyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.wx_login_tv:
                if (!agressTag) {
                    // Shakes the agreement row 15 pixels to the left for 30 per pass, with 7
                    // reversing repeats giving 8 passes that end back at the start position.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, -15, 0, 0);
                    translateAnimation.setDuration(30);
                    translateAnimation.setRepeatCount(7);
                    translateAnimation.setRepeatMode(Animation.REVERSE);
                    agress_ll.startAnimation(translateAnimation);
                    WatVibatorUtils.Vibrate(this, 50);
                    // Returns before any WeChat request is made while the agreement is off.
                    return;
                }

                mPresenter.UmGetWxInfo();
                break;
            case R.id.onekey_login_tv:
                mPresenter.useOneKey(1);
                break;
            case R.id.phone_login_tv:
                // Phone login opens the bind-or-login screen in view type 1.
                WatJump.serializableJump(this,new WatJumpBean().setViewType(1), BindOrLoginByPhoneActivity.class);
                break;
            case R.id.text_login_tv:
                //协议1
                WatJump.serializableJump(this, new WatJumpBean()
                        .setLink_type(1)
                        .setLink(Contact.H5_HOST + "index.php/html/index")
                        , AgreementActivity.class);
                break;
            case R.id.text_login_person_tv:
                //协议2
                WatJump.serializableJump(this, new WatJumpBean()
                        .setLink_type(2)
                        .setLink(Contact.H5_HOST + "html/agree")
                        , AgreementActivity.class);
                break;
            case R.id.agress_iv:
            case R.id.tongyi:
                // The icon follows the flag, so the checked and unchecked images always match
                // agressTag.
                if (agressTag) {
                    agressTag = false;
                    agressIv.setImageResource(R.mipmap.unselected_ent_icon);
                } else {
                    agressTag = true;
                    agressIv.setImageResource(R.mipmap.selected_pk_icon);
                }
                break;
        }
    }

    @Override
    public void logined(UserInfoBean.DataBean data) {
        // Only a label status of "0" opens the label screen first; in every case this screen then
        // finishes and a success toast is shown.
        if ("0".equals(data.getLabel_status())) {
            //跳转标签
            WatJump.jump(this, true, UserLabelIdentityActivity.class);
        }
        finish();
        WatToast.showToast("登录成功");
    }

    @Override
    public void showTips(String msg) {
        WatToast.showToast(msg);
    }


    /**
     * 显示绑定页面
     */
    @Override
    public void needNormalBindedLogin(String id,WXLoginBean bean) {
        // The bare phone-bind screen opens only when both values are null; if just one is null,
        // the second branch runs and passes that null along.
        if (id == null && bean == null) {
            WatJump.serializableJump(this, new WatJumpBean().setViewType(1).setNeedBindedLoginAgain(1),
                    BindOrLoginByPhoneActivity.class);
        }else {
            WatJump.serializableJump(this, new WatJumpBean().setUserId(id).setNeedBindedLoginAgain(1).setWxLoginBean(bean),
                    BindOrLoginByPhoneActivity.class);
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoadingDialog(String hit) {
        // The dialog is created once and reused, and each call only updates its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mProgressDialog.setMessage(hit);
        mProgressDialog.setCancelable(true);
        // The dialog is not shown while the activity is finishing, so it is never attached to a
        // closing window.
        if (!isFinishing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    @Override
    public void hideLoadingDialog() {
        // Does nothing if no dialog was ever shown.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //取消返回键响应
        return true;
    }

    @Subscribe
    public void onMessageEvent(EventLoginResultBean resultBean) {
        // Either of the two literal messages closes this screen; an empty or any other message
        // leaves it open.
        if (!resultBean.getMsg().isEmpty()){
            if (resultBean.getMsg().equals("ok"))
            this.finish();
            if (resultBean.getMsg().equals("haha"))
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returning from the WeChat and phone-binding flows.
        mPresenter.deleAuth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the Umeng share SDK, which needs them to finish the WeChat
        // authorization it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_login;
    }
}
