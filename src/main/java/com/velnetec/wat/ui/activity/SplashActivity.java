/*
 * Starts by asking for the phone-state and storage permissions without waiting for the answer. On
 * the first run, or while the privacy policy is not accepted, it shows the user notice; otherwise
 * it asks the presenter for the launch ad. The presenter calls back through the ISplashAtView
 * methods with the ad picture, an update offer, countdown text and download progress, and a
 * declined, failed or cancelled update returns to the countdown. goOn stops the shared RxJavaTimer
 * and opens the login screen, or MainActivity when a user is stored. onPause and onResume together
 * notice a sign-in made from that login screen.
 */
package com.velnetec.wat.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.velnetec.wat.R;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.app.WatApplication;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.LunchAdData;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BaseActivity;
import com.velnetec.wat.ui.model.SplashModel;
import com.velnetec.wat.ui.presenter.SplahsPresenter;
import com.velnetec.wat.ui.view.ISplashAtView;
import com.velnetec.wat.ui.widget.WatDialog;
import com.velnetec.wat.utils.LinkTextViewUtil;
import com.velnetec.wat.utils.RxJavaTimer;
import com.velnetec.wat.utils.UserNoticeUtil;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;

import java.io.File;

/**
 * The launcher: the privacy notice on the first start, then the launch ad, the update check and the
 * countdown that leads to the login screen or MainActivity.
 */
public class SplashActivity extends BaseActivity<SplashModel, ISplashAtView, SplahsPresenter> implements ISplashAtView {
    /**
     * onLinkTextViewItemClick opens the privacy page for keyIndex 0 and the agreement page for any
     * other index, so the order of these two titles matters.
     */
    private static final String[] NOTICE_KEYS = {"《隐私政策》", "《用户协议》"};
    private ImageView adImage;
    private TextView skipTv;
    private ProgressBar downProgress;
    private AlertDialog downDialog;
    /**
     * Also set by any other pause while signed out, such as the permission request or an agreement
     * page, and never cleared. onResume forwards only when a user is stored by then.
     */
    private boolean leftForLogin;

    @Override
    protected SplahsPresenter createPresenter() {
        return new SplahsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected String UMCountCurrentPageTitle() {
        return getString(R.string.activity_splash);
    }

    @Override
    protected void initView() {
        adImage = findViewById(R.id.splash_ad_iv);
        skipTv = findViewById(R.id.splash_skip_tv);
    }

    @Override
    protected void initData() {
        checkPermiss();
        // Either condition shows the notice with ishow false; the ad is then requested only after
        // the user agrees, instead of at once.
        if (WatPreferences.isFristRun() || !WatPreferences.isAgreePrivacyPolicy()) {
            showUserNotice(false);
        } else {
            mPresenter.getLaunchAd();
        }
    }

    @Override
    protected void initListener() {
        // Skipping takes the same path as any other exit, so the timer is stopped before the next
        // screen opens.
        skipTv.setOnClickListener(v -> goOn());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The login screen only finishes itself, so a user who signed in comes back here.
        if (leftForLogin && WatPreferences.getUserInfoBean() != null) {
            WatJump.jump(this, true, MainActivity.class);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isFinishing rules out the pause that follows finish(), so only a pause while this screen
        // stays open and no user is stored arms the onResume check.
        if (!isFinishing() && WatPreferences.getUserInfoBean() == null) {
            leftForLogin = true;
        }
    }

    private void goOn() {
        // Login is opened with false and MainActivity with true; leftForLogin and onResume exist
        // for the case where this screen is still open under the login screen.
        RxJavaTimer.stopTimer();
        if (WatPreferences.getUserInfoBean() == null) {
            WatJump.jump(this, false, UserLoginActivity.class);
        } else {
            WatJump.jump(this, true, MainActivity.class);
        }
    }

    @Override
    public void checkPermiss() {
        // As soon as either permission is missing, both are requested with request code 1 and the
        // loop returns, so at most one request is made per call.
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
    }

    @Override
    public void showUserNotice(final boolean ishow) {
        new UserNoticeUtil().configDialog(this, getString(R.string.splash_user_notice), NOTICE_KEYS, new UserNoticeUtil.UserNoticeClickListener() {
            @Override
            public void onLinkTextViewItemClick(LinkTextViewUtil.LinkTextViewSpanBean linkTextViewSpanBean) {
                // Index 0 opens H5_HOST plus the privacy path with link_type 1; every other index
                // opens the agreement path with link_type 2, both in AgreementActivity.
                if (linkTextViewSpanBean.getKeyIndex() == 0) {
                    WatJump.serializableJump(SplashActivity.this, new WatJumpBean().setLink_type(1)
                            .setLink(Contact.H5_HOST + "index.php/html/index"), AgreementActivity.class);
                } else {
                    WatJump.serializableJump(SplashActivity.this, new WatJumpBean().setLink_type(2)
                            .setLink(Contact.H5_HOST + "html/agree"), AgreementActivity.class);
                }
            }

            @Override
            public void disAgress() {
                // Refusing closes the splash, so neither the ad request nor the countdown runs.
                finish();
            }

            @Override
            public void agress() {
                // Read before the flag is written, so initSdk runs on the first acceptance only
                // and not when the notice reappears with the policy already agreed.
                boolean firstConsent = !WatPreferences.isAgreePrivacyPolicy();
                WatPreferences.setAgreePrivacyPolicy(true);
                if (firstConsent) {
                    ((WatApplication) getApplication()).initSdk();
                }
                // With ishow true, agreeing resumes the countdown. With false, as initData passes,
                // it clears the first-run flag, stores the current time in milliseconds as text
                // and then requests the launch ad.
                if (ishow) {
                    mPresenter.startCountDown();
                } else {
                    WatPreferences.setFristRun(false);
                    WatPreferences.setAppOpenDate(String.valueOf(System.currentTimeMillis()));
                    mPresenter.getLaunchAd();
                }
            }
        });
    }

    @Override
    public void showCountDown(String curtime) {
        skipTv.setVisibility(View.VISIBLE);
        skipTv.setText(getString(R.string.splash_skip, curtime));
    }

    @Override
    public void showAdImage(LunchAdData.DataBean dataBean) {
        // An empty list leaves the ad image blank and without a click handler; only the first
        // entry is ever shown.
        if (dataBean.getList().isEmpty()) {
            return;
        }
        final LunchAdData.DataBean.ListBean ad = dataBean.getList().get(0);
        Glide.with(this).load(ad.getPic()).into(adImage);
        adImage.setOnClickListener(v -> {
            RxJavaTimer.stopTimer();
            // The timer is stopped before the ad's link opens. link_type arrives as a string and
            // is parsed here, so a non-numeric value throws NumberFormatException.
            WatJump.agreementJump(this, new WatJumpBean().setLink(ad.getLink()).setLink_type(Integer.parseInt(ad.getLink_type())));
        });
    }

    @Override
    public void showUpdateInfo(IndexData.DataBean.AndroidversionBean andversion) {
        // Concatenating with an empty string turns a null title or content into the text "null"
        // instead of throwing. An empty start label falls back to the default update text.
        new WatDialog(this).editDlalog("" + andversion.getTitle(), "" + andversion.getContent(), andversion.getEnd(),
                andversion.getStart().isEmpty() ? "立即更新" : andversion.getStart(), new WatDialog.DialogListener() {
                    @Override
                    public void sureListener() {
                        View inflate = View.inflate(SplashActivity.this, R.layout.update_progress, null);
                        downProgress = inflate.findViewById(R.id.normal_pb);
                        ((TextView) inflate.findViewById(R.id.app_version)).setText("V" + andversion.getNo());
                        // The dialog cannot be cancelled, so it stays up until downResult or
                        // downCancel dismisses it.
                        downDialog = new AlertDialog.Builder(SplashActivity.this).setView(inflate).setCancelable(false).show();
                        mPresenter.startDownApk();
                    }

                    @Override
                    public void cancleListener() {
                        mPresenter.startCountDown();
                    }
                });
    }

    @Override
    public void downResult(File file, int index, String url) {
        // A non-null file means the download is done and the installer starts. Otherwise an index
        // other than -1 is progress for the bar, and -1 marks failure with url carrying the
        // reason.
        if (file != null) {
            downDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(FileProvider.getUriForFile(this, "com.velnetec.wat.fileProvider", file),
                        "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(intent);
            finish();
        } else if (index != -1) {
            downProgress.setProgress(index);
        } else {
            downDialog.dismiss();
            // Here url holds the failure reason shown in the toast, not a download address.
            WatToast.showToast("下载失败，原因可能是" + url);
            mPresenter.startCountDown();
        }
    }

    @Override
    public void downCancel() {
        // A cancelled download ends like a failed one: the dialog closes and the countdown
        // resumes.
        downDialog.dismiss();
        mPresenter.startCountDown();
    }
}
