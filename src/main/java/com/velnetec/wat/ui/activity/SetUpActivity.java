/*
 * Drives the account settings screen. On each resume it copies the stored user info and preference
 * flags into the bound labels. A single click handler sends each row to another screen, to a
 * confirmation dialog, or to a presenter call. The presenter answers through the SetUpAtView
 * callbacks at the bottom of the class: updateVew refreshes the labels, cancleAcountResult ends
 * the session, and showUpdateInfo opens an update prompt. The download progress dialog and its two
 * bars are created in that prompt's confirm callback and then used by downResult, so the download
 * must not report back before that dialog exists.
 */
package com.velnetec.wat.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mob.pushsdk.MobPush;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.SetUpModel;
import com.velnetec.wat.ui.presenter.SetUpPresenter;
import com.velnetec.wat.ui.view.SetUpAtView;
import com.velnetec.wat.ui.widget.ArrowProgressBar;
import com.velnetec.wat.ui.widget.TitleBarView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.AcheUtils;
import com.velnetec.wat.utils.QuitUtils;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;

import java.io.File;
import java.util.List;

public class SetUpActivity extends BaseActivity<SetUpModel, SetUpAtView, SetUpPresenter> implements SetUpAtView {


    @BindView(R.id.clear_ache)
    RelativeLayout clearAche;
    @BindView(R.id.setup_info)
    RelativeLayout setupInfo;
    @BindView(R.id.setup_invoicelist)
    RelativeLayout setupInvoicelist;
    @BindView(R.id.setup_refundlist)
    RelativeLayout setupRefundlist;
    @BindView(R.id.version_uppdate)
    RelativeLayout versionUppdate;
    @BindView(R.id.about_mine)
    RelativeLayout aboutMine;
    @BindView(R.id.cancel_acount)
    TextView cancelAcount;
    @BindView(R.id.exit_acount)
    TextView exitAcount;
    @BindView(R.id.ache)
    TextView ache;
    @BindView(R.id.bind_phone)
    RelativeLayout bindPhone;
    @BindView(R.id.bind_wx)
    RelativeLayout bindWx;
    @BindView(R.id.setup_address)
    RelativeLayout setupAddress;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_des)
    TextView phoneDes;
    @BindView(R.id.wx)
    TextView wx;
    @BindView(R.id.wx_des)
    TextView wxDes;
    @BindView(R.id.text_login_person_tv)
    TextView text_login_person_tv;
    @BindView(R.id.text_login_tv)
    TextView text_login_tv;
    /**
     * Assigned only when the user confirms the update prompt. downResult dismisses it both on
     * success and on failure.
     */
    private AlertDialog show_alldialog;
    /**
     * Both bars are looked up from the inflated update_progress layout inside showUpdateInfo and
     * receive the same progress value in downResult.
     */
    private ProgressBar normal_pb;
    private ArrowProgressBar arrow_pb;
    /**
     * Holds whatever the presenter passes to cancleAcountForJumpLink.
     */
    KefuBean.DataEntity.ModuleEntity moduleEntity;
    @BindView(R.id.close_push_tv)
    TextView close_push_tv;
    @BindView(R.id.close_individualization_tv)
    TextView close_individualizationTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked. Until this runs, every bound view
        // field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than only once at creation means the labels show new values after
        // returning from the phone binding screen or changing state elsewhere.
        refrshView();
    }

    /**
     * Re-reads everything from WatPreferences on each call. It returns early when no user info is
     * stored, which leaves the layout's default texts in place.
     */
    private void refrshView() {

        if (WatPreferences.getUserInfoBean() == null)
            return;

        /** 手机号 */
        String tel_code = WatPreferences.getUserInfoBean().getPhone();

        // Only an 11-character number is masked, keeping the first three and the last four
        // characters, so "13812345678" becomes "138****5678". Any other length, including empty,
        // shows the unbound texts.
        if (!tel_code.isEmpty() && tel_code.length() == 11) {

            String phones = tel_code.substring(0, 3) + "****" + tel_code.substring(7, 11);
            phone.setText(phones);
            phoneDes.setText("更换手机号");

        } else {

            phone.setText("未绑定");
            phoneDes.setText("绑定手机号");
        }

        // WeChat counts as bound whenever the stored open id is non-empty. The same check in
        // bindOrUnBindWX decides between unbinding and binding.
        if (!WatPreferences.getUserInfoBean().getWx_open_id().isEmpty()) {

            wx.setText("已绑定");
            wxDes.setText("解绑微信");

        } else {

            wx.setText("未绑定");
            wxDes.setText("绑定微信");
        }

        // A stored value of 1 is shown as on; every other value is shown as off. The same
        // convention holds for the personalization flag below.
        if (WatPreferences.getPushOpen() == 1) {

            close_push_tv.setText("开启");
        } else {
            close_push_tv.setText("关闭");
        }

        if (WatPreferences.getGexingOpen() == 1) {
            close_individualizationTv.setText("开启");
        } else {
            close_individualizationTv.setText("关闭");
        }
    }

    @Override
    protected void initView() {
        new TitleBarView(this)
                .setCenterTitle(getString(R.string.page_setting))
                .showRightIcon(false)
                .clickLeftIvLeave(true);

        // The size text is shown exactly as AcheUtils formats it. clearAches compares against that
        // same formatted text.
        String totalCacheSizes = AcheUtils.getTotalCacheSizes(this);
        ache.setText(totalCacheSizes + "");

    }

    @Override
    protected void initData() {

        // Requested once during data setup, not on every resume.
        mPresenter.getKefu();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_setup);
    }

    @OnClick({R.id.clear_ache,
            R.id.setup_info,
            R.id.setup_invoicelist,
            R.id.setup_refundlist,
            R.id.version_uppdate,
            R.id.about_mine,
            R.id.cancel_acount,
            R.id.exit_acount,
            R.id.bind_phone,
            R.id.bind_wx,
            R.id.setup_address,
            R.id.text_login_tv,
            R.id.close_push,
            R.id.close_individualization,
            R.id.text_login_person_tv})
    public void onViewClicked(View view) {
        // Navigation rows pass false to WatJump.jump, while the logout and cancellation paths pass
        // true.
        switch (view.getId()) {
            case R.id.clear_ache:
                clearAches();
                break;
            case R.id.setup_info:
                WatJump.jump(SetUpActivity.this, false, UserInformationActivity.class);
                break;
            case R.id.setup_invoicelist:
                WatJump.jump(SetUpActivity.this, false, InvoiceListActivity.class);
                break;
            case R.id.setup_refundlist:
                WatJump.jump(SetUpActivity.this, false, RefundListActivity.class);
                break;
            case R.id.version_uppdate:
                mPresenter.updateVersion();
                break;
            case R.id.close_individualization:

                // The prompt wording is picked from the flag's value at the time the dialog opens.
                String message_gexin = WatPreferences.getGexingOpen() == 1 ?
                        "关闭个性化设置后您将不能继续接收我们的推荐消息，是否继续？" :
                        "开启个性化设置后您将可以接收我们的推荐消息，是否继续？";

                new WatDialog(this).editDlalog("提示", message_gexin, "取消", "继续", new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {


                        // The flag is read again at confirm time, and the label and stored value
                        // are then flipped together. Because of this, the label and the preference
                        // stay in step even if the flag changed while the dialog was open.
                        if (WatPreferences.getGexingOpen() == 1) {
                            WatToast.showToast("关闭成功");
                            close_individualizationTv.setText("关闭");
                            WatPreferences.setGexingOpen(0);

                        } else {
                            WatToast.showToast("开启成功");
                            close_individualizationTv.setText("开启");
                            WatPreferences.setGexingOpen(1);
                        }

                    }

                    @Override
                    public void cancleListener() {
                    }
                });


                break;
            case R.id.close_push:
                String message = WatPreferences.getPushOpen() == 1 ?
                        "关闭推送后您将不能继续接收我们的推送信息，是否继续？" :
                        "开启推送后您可以接收我们推送的实时信息，是否继续？";

                new WatDialog(this).editDlalog("提示", message, "取消", "继续", new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {
                        // The MobPush SDK is stopped or restarted before the stored flag is
                        // written, so the flag reflects the call just made. Cancelling the dialog
                        // touches neither.
                        if (WatPreferences.getPushOpen() == 1) {
                            MobPush.stopPush();
                            WatToast.showToast("关闭成功");
                            close_push_tv.setText("关闭");
                            WatPreferences.setPushOpen(0);

                        } else {
                            MobPush.restartPush();
                            WatToast.showToast("开启成功");
                            close_push_tv.setText("开启");
                            WatPreferences.setPushOpen(1);
                        }
                    }

                    @Override
                    public void cancleListener() {
                    }
                });


                break;
            case R.id.about_mine:

                // Opens the about page with link type 1 and the fragment appended to the
                // configured URL.
                WatJump.agreementJump(this, new WatJumpBean().setLink(Contact.ABOUTUS_H5_URL + "#lxwm").setLink_type(1));

                break;
            case R.id.bind_phone:
                WatJump.jump(SetUpActivity.this, false, VerificationPhoneActivity.class);
                break;
            case R.id.bind_wx:
                bindOrUnBindWX();
                break;
            case R.id.cancel_acount:

                new WatDialog(this).editDlalog("确定要注销账号？", "账号注销是不可恢复的操作，注销后你在" +
                        getString(R.string.app_name) + "过往留下的数据将被清空!\n请谨慎选择！", "取消", "继续注销", new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {


                        // Cancellation starts only after the second confirmation. Success comes
                        // back through cancleAcountResult.
                        mPresenter.cancelAcount();


                    }

                    @Override
                    public void cancleListener() {
                    }
                });


                break;
            case R.id.setup_address:
                WatJump.jump(SetUpActivity.this, false, AddressListActivity.class);
                break;
            case R.id.exit_acount:

                new WatDialog(this).editDlalog("提示", "是否退出登录?", "取消", "确定", new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {

                        // The local session is cleared first, and only then does the app move to
                        // the login screen. Without that order, the login screen could still see
                        // the old user.
                        QuitUtils.exitAcount(SetUpActivity.this);
                        WatToast.showToast("退出登录成功");
                        WatJump.jump(SetUpActivity.this, true, UserLoginActivity.class);

                    }

                    @Override
                    public void cancleListener() {
                    }
                });

                break;
            case R.id.text_login_person_tv:
                // The two agreement links differ only in their path and link type: 2 here and 1
                // for text_login_tv.
                WatJump.serializableJump(SetUpActivity.this, new WatJumpBean().setLink_type(2).setLink(Contact.H5_HOST + "html/agree"), AgreementActivity.class);
                break;
            case R.id.text_login_tv:
                WatJump.serializableJump(SetUpActivity.this, new WatJumpBean().setLink_type(1).setLink(Contact.H5_HOST + "index.php/html/index"), AgreementActivity.class);
                break;

        }
    }

    /**
     * 绑定 解绑微信
     */
    private void bindOrUnBindWX() {
        // Without stored user info, nothing happens. A bound account must confirm before
        // unbinding, while binding starts directly without a dialog.
        if (WatPreferences.getUserInfoBean() == null)
            return;
        if (!WatPreferences.getUserInfoBean().getWx_open_id().isEmpty()) {
            new WatDialog(SetUpActivity.this)
                    .editDlalog("解绑微信账号", "解除绑定后 微信和当前账号数据将不再同步", "取消",
                            "确定", new WatDialog.DialogListener() {
                                @Override
                                public void sureListener() {
                                    mPresenter.unbindWx();
                                }

                                @Override
                                public void cancleListener() {
                                }
                            });

        } else {
            mPresenter.bindWx();
        }
    }

    private void clearAches() {
        // Only the exact text "0KB" counts as an empty cache. Any other text from
        // getTotalCacheSizes opens the confirmation.
        if (!"0KB".equals(AcheUtils.getTotalCacheSizes(this))) {
            new WatDialog(this).editDlalog("提示",
                    "确定清除缓存?",
                    "取消",
                    "确定",
                    new WatDialog.DialogListener() {
                        @Override
                        public void sureListener() {
                            AcheUtils.clearAllCache(SetUpActivity.this);
                            // The size is measured again after clearing instead of being set to a
                            // fixed value, so the label shows what actually remains.
                            String totalCacheSizes = AcheUtils.getTotalCacheSizes(SetUpActivity.this);
                            ache.setText(totalCacheSizes);
                        }

                        @Override
                        public void cancleListener() {
                        }
                    });
        } else {
            WatToast.showToast("无需再清除");
        }
    }

    @Override
    protected SetUpPresenter createPresenter() {
        return new SetUpPresenter(this);
    }

    @Override
    public void showBrandData(List<HomeTabInfoBean.DataBean.BrandBean> artList) {

    }

    @Override
    public void downResult(File file, int size, String result) {
        // There are three cases. A non-null file means the download finished. A null file with a
        // size other than -1 is a progress value for both bars. A null file with size -1 is a
        // failure, and result is shown as the reason.
        if (file != null) {//说明下载成功了
            show_alldialog.dismiss();
            WatToast.showToast("下载完成");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri uriForFile = FileProvider.getUriForFile(this, "com.velnetec.wat" +
                        ".fileProvider", file);
                intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);

            // The screen closes once the installer intent has been launched.
            finish();

        } else if (size != -1) {
            //下载中
            normal_pb.setProgress(size);
            arrow_pb.setProgress(size);
        } else {
            show_alldialog.dismiss();
            WatToast.showToast("下载失败，原因可能是" + result);
        }
    }

    @Override
    public void showUpdateInfo(IndexData.DataBean.AndroidversionBean androidversion) {

        // A null version object means there is nothing newer, so only a toast is shown.
        if(androidversion == null){
            WatToast.showToast("无最新 版本");
            return;
        }
        WatDialog watDialog = new WatDialog(this);
        // The prompt cannot be dismissed by back or by touching outside it. The cancel label comes
        // from getEnd, and the confirm label falls back to the default text when getStart is
        // empty.
        watDialog.setCancelable(false);
        watDialog.editDlalog("" + androidversion.getTitle(),
                "" + androidversion.getContent(), androidversion.getEnd(),
                androidversion.getStart().isEmpty() ? "立即更新" : androidversion.getStart(),
                new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {

                        AlertDialog.Builder builder = new AlertDialog.Builder(SetUpActivity.this);
                        View inflate = View.inflate(SetUpActivity.this, R.layout.update_progress, null);


                        // These are stored in fields instead of locals because downResult updates
                        // them later from the presenter's callbacks.
                        normal_pb = inflate.findViewById(R.id.normal_pb);
                        arrow_pb = inflate.findViewById(R.id.arrow_pb);
                        TextView appVersion = inflate.findViewById(R.id.app_version);
                        appVersion.setText("餐饮老板内参 V" + androidversion.getNo());

                        builder.setView(inflate);
                        // The progress dialog cannot be dismissed by the user. It is only closed
                        // in downResult when the file arrives or the download fails.
                        builder.setCancelable(false);
                        show_alldialog = builder.show();
                        Window window = show_alldialog.getWindow();
                        Display defaultDisplay = getWindowManager().getDefaultDisplay();

                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // The dialog is widened to 98% of the display width, truncated by the int
                        // cast. For example, 1080 pixels gives 1058.4, which becomes 1058.
                        attributes.width = (int) (defaultDisplay.getWidth() * 0.98);//设置宽度
                        window.setAttributes(attributes);
                        // The download starts only after the dialog is shown and both bars are
                        // assigned, so the first progress callback already finds them.
                        mPresenter.startDownApk();
                    }

                    @Override
                    public void cancleListener() {
                    }
                });
    }

    @Override
    public void cancleAcountResult() {


        // Follows the same clear-session, toast, then login sequence as logging out; only the
        // message differs.
        QuitUtils.exitAcount(SetUpActivity.this);
        WatToast.showToast("账号注销成功");
        WatJump.jump(SetUpActivity.this, true, UserLoginActivity.class);


    }

    @Override
    public void cancleAcountForJumpLink(KefuBean.DataEntity.ModuleEntity moduleEntity) {
        this.moduleEntity = moduleEntity;
    }

    @Override
    public void updateVew(String msg) {
        // Re-reads the preferences before showing the message, so a bind or unbind result is
        // visible at once without leaving the screen.
        refrshView();
        WatToast.showToast(msg);
    }

}
