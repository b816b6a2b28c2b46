/*
 * Drives the SMS check of the account's current phone number before it can be changed. The screen
 * shows the stored number, the send button asks the presenter for a code, and the next button
 * submits the typed code with that number. The presenter answers through the view callbacks below,
 * which run the send button's countdown and, after verification, open BindOrLoginByPhoneActivity.
 */
package com.velnetec.wat.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.VerificationPhoneModel;
import com.velnetec.wat.ui.presenter.VerificationPhonePresenter;
import com.velnetec.wat.ui.view.VerificationPhoneAtView;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.utils.PhoneUtils;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;

/**
 * 更换手机号（先瞒短信验证）
 */

public class VerificationPhoneActivity extends BaseActivity<VerificationPhoneModel, VerificationPhoneAtView, VerificationPhonePresenter> implements VerificationPhoneAtView {
    /**
     * Read from preferences once, when the activity object is built; both click branches take the
     * phone number from this copy, while initView reads preferences again for display.
     */
    UserInfoBean.DataBean userinfo=WatPreferences.getUserInfoBean();
    @BindView(R.id.show_phone)
    TextView showPhone;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.phone_bg)
    RelativeLayout phoneBg;
    @BindView(R.id.next_btn)
    TextView nextBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verificationphone;
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_verification))
                .showRightIcon(false)
                .clickLeftIvLeave(true);

        String phone = WatPreferences.getUserInfoBean().getPhone();
        // The stored number goes through PhoneUtils.midleReplaceStar before it is put on screen.
        showPhone.setText(PhoneUtils.midleReplaceStar(phone));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected VerificationPhonePresenter createPresenter() {
        return new VerificationPhonePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_verificationphone);
    }

    @OnClick({R.id.next_btn, R.id.send_code_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // The click handler checks the typed code only for being empty; the text is passed
                // on exactly as entered.
                String msmCode=phoneEt.getText().toString();
                if (!msmCode.isEmpty()){
                    String phone = userinfo.getPhone();
                    mPresenter.verifyPhone(msmCode,phone);
                }else {
                    WatToast.showToast("请填写验证码");
                }
                break;
            case R.id.send_code_btn:
                // Disabled before the request so repeated taps cannot ask for another code; it is
                // enabled again right here on an empty number, in sendSmsResult on failure, or in
                // finishTimer after the countdown.
                sendCodeBtn.setEnabled(false);
                String phone=userinfo.getPhone();
                if (!phone.isEmpty()) {
                    mPresenter.sendSms("changephone", phone);
                } else {
                    sendCodeBtn.setEnabled(true);
                    WatToast.showToast("请填写验证码");
                }
                break;
        }
    }

    @Override
    public void sendSmsResult(int code, String msg) {
        // Only Contact.NET_CODE_10000 counts as success and starts the presenter's countdown; any
        // other code re-enables the button at once, and the server message is toasted in both
        // cases.
        if (code == Contact.NET_CODE_10000) {
            mPresenter.starTimer();
        } else {
            sendCodeBtn.setEnabled(true);
        }
        WatToast.showToast(msg);
    }

    @Override
    public void heartbeat(String num) {
        // Called on each countdown tick with the remaining seconds, so "59" shows "59s后重试"; the
        // button stays disabled until finishTimer runs.
        sendCodeBtn.setText(num + "s后重试");
    }

    @Override
    public void finishTimer() {
        sendCodeBtn.setEnabled(true);
        // Restores the button's first label and enabled state so a new code can be requested.
        sendCodeBtn.setText("获取验证码");
    }

    @Override
    public void VerifyPhoneResult(int code) {
        // Opens BindOrLoginByPhoneActivity through WatJump.serializableJump, carrying a
        // WatJumpBean whose view type is 2.
        WatJump.serializableJump(this,new WatJumpBean().setViewType(2),BindOrLoginByPhoneActivity.class);
    }
}
