/*
 * Drives the launch screen. getLaunchAd fetches ad data, stores the countdown length and starts
 * the version check. The version check then shows an update prompt, shows a user notice, or starts
 * the countdown that routes to login or the main screen. The fields time_limit and apk_url carry
 * data between these asynchronous callbacks, so startDownApk and startCountDown depend on earlier
 * responses. Routing also depends on the first-run flag and the stored user info in
 * WatPreferences.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.DownloadManager;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.db.AppDatabase;
import com.velnetec.wat.data.db.UserDao;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.LunchAdData;
import com.velnetec.wat.ui.activity.MainActivity;
import com.velnetec.wat.ui.activity.UserLoginActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SplashModel;
import com.velnetec.wat.ui.view.ISplashAtView;
import com.velnetec.wat.utils.RxJavaTimer;
import com.velnetec.wat.utils.VersionUtils;
import com.velnetec.wat.utils.WatJump;
import com.velnetec.wat.utils.WatPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SplahsPresenter extends BasePresenter<ISplashAtView, SplashModel> {
    public SplahsPresenter(Activity activity) {
        this.activity = activity;
        userDao=AppDatabase.getInstance().userDao();
    }

    Activity activity;
    private final UserDao userDao;
    /**
     * Countdown length as the ad response's string. getLaunchAd sets it and startCountDown parses
     * it as an int, so it is null until an ad response has arrived.
     */
    private String time_limit;
    /**
     * Update package URL saved by checkAppVersion for startDownApk. It is null until a version
     * response with Android version info arrives, so a download needs that check to have run
     * first.
     */
    private String apk_url;

    @Override
    protected SplashModel createModle() {
        return new SplashModel();
    }

    /**
     * 开始下载app
     */
    public void startDownApk() {
        // Each download callback maps to one view call. On success downResult gets the file with
        // progress 0. While downloading it gets null with the current progress. On failure it gets
        // null with -1 and the error message. A cancel goes to downCancel.
        DownloadManager.get().download(activity, apk_url, "download", new DownloadManager.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File downFile) {
                getView().downResult(downFile, 0, "");
            }

            @Override
            public void onDownloading(final int progress) {
                getView().downResult(null, progress, "");
            }

            @Override
            public void onDownloadFailed(String errorMsg) {
                getView().downResult(null, -1, errorMsg);
            }

            @Override
            public void onDownloadCancel() {
                getView().downCancel();
            }
        });
    }

    /**
     * 开始倒计时
     */
    public void startCountDown() {
        // No countdown starts on first run, so routing is left to getLaunchAd's timer. On later
        // runs time_limit must already hold a numeric string, or parseInt throws.
        if (!WatPreferences.isFristRun()) {
            RxJavaTimer.startTimer(Integer.parseInt(time_limit), new RxJavaTimer.TimerListener() {
                @Override
                public void finish() {
                    // The timer is stopped before navigating. A user with no stored info goes to
                    // the login screen and anyone else goes to the main screen.
                    RxJavaTimer.stopTimer();
                    //判断是否登陆
                    if (WatPreferences.getUserInfoBean() == null) {
                        WatJump.jump(activity, false, UserLoginActivity.class);
                    } else {
                        WatJump.jump(activity, true, MainActivity.class);
                    }
                }

                @Override
                public void heartbeat(Long l) {
                    // Each tick passes the timer's value to the view as text.
                    getView().showCountDown(l.toString());
                }
            });
        }
    }

    public void checkAppVersion() {
        // Requests index data with empty parameters. Every fallback path ends in startCountDown,
        // including a request error or an exception while reading the response, so the launch flow
        // keeps moving.
        WatRequestManager.request(mMoudle.getIndex(new HashMap<>()), new WatRequestManager.NetListener<IndexData>() {
            @Override
            public void onReson(IndexData indexData) {
                try {
                    if (indexData.getData().getAndroidversion() != null) {
                        //启动更新接口本地更新
                        IndexData.DataBean.AndroidversionBean androidversion = indexData.getData().getAndroidversion();
                        apk_url = indexData.getData().getAndroidversion().getApk_url();
                        // When calcVersion returns true the update info is shown and no countdown
                        // starts, so the user's choice in the view decides what happens next.
                        if (VersionUtils.calcVersion(androidversion, activity)) {
                            getView().showUpdateInfo(androidversion);
                        } else {
                            //跳转登陆或者主页
                            String appOpenDate = WatPreferences.getAppOpenDate();
                            long yinsizc = 0;
                            // An empty stored open time leaves the value at 0. The elapsed time is
                            // then the whole current epoch time, which exceeds any ordinary
                            // interval.
                            if (!appOpenDate.isEmpty()) {
                                yinsizc = Long.parseLong(appOpenDate);
                            }
                            // True only when it is not the first run and at least
                            // OPENUSERNOTICE_INTERVAL milliseconds have passed since the stored
                            // open time. For example, a stored time of 1000 with the current time
                            // at 1000 plus the interval gives true.
                            boolean isAfterTwoHour=!WatPreferences.isFristRun()&(System.currentTimeMillis() - yinsizc >= Contact.OPENUSERNOTICE_INTERVAL);
                            if (isAfterTwoHour) {
                                // When the notice is shown the countdown is not started here, so
                                // moving on depends on how the view handles the notice.
                                getView().showUserNotice(true);
                            } else {
                                startCountDown();
                            }
                            // The open time is refreshed on every pass through this branch, so the
                            // interval is measured from the latest launch that reached this check.
                            WatPreferences.setAppOpenDate(String.valueOf(System.currentTimeMillis()));
                        }
                    } else {
                        //跳转登陆或者主页
                        startCountDown();
                    }
                } catch (Exception e) {
                    // Any exception, such as a null data object, is treated like a missing version
                    // and falls through to the countdown.
                    startCountDown();
                }


            }

            @Override
            public void onError(int errorCode, String errorMsg, IndexData indexData) {
                startCountDown();
            }
        });
    }

    public void getLaunchAd() {

        HashMap<String, String> requestParams = new HashMap<>();
        WatRequestManager.request(mMoudle.getLaunchAd(requestParams), new WatRequestManager.NetListener<LunchAdData>() {
            @Override
            public void onReson(final LunchAdData lunchAdData) {
                List<LunchAdData.DataBean.ListBean> list = lunchAdData.getData().getList();
                // time_limit must be stored before checkAppVersion runs, because that call can
                // reach startCountDown, which parses it.
                time_limit = lunchAdData.getData().getTime_limit();
                //首先检查app版本更新
                checkAppVersion();
                // On a later run with no ads the timer is only stopped, and the countdown from the
                // version check alone drives navigation. Otherwise a zero-delay timer runs finish.
                if (!WatPreferences.isFristRun() && list.size() <= 0) {
                    RxJavaTimer.stopTimer();
                } else {
                    // With zero delay, finish shows the ad image only after the first run. On
                    // first run it sends a user with no stored info to login.
                    RxJavaTimer.startTimer(0, new RxJavaTimer.TimerListener() {
                        @Override
                        public void finish() {
                            //非第一次加载，且有广告，展示
                            if (!WatPreferences.isFristRun()) {
                                getView().showAdImage(lunchAdData.getData());
                            }
                            //判断是否登陆
                            if (WatPreferences.isFristRun() && WatPreferences.getUserInfoBean() == null) {
                                WatJump.jump(activity, false, UserLoginActivity.class);
                            }
                        }

                        @Override
                        public void heartbeat(Long l) {

                        }
                    });
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, LunchAdData lunchAdData) {
                // When the ad request fails, neither the version check nor the countdown runs, so
                // routing happens here directly from the stored user info.
                if (WatPreferences.getUserInfoBean() == null) {
                    WatJump.jump(activity, false, UserLoginActivity.class);
                } else {
                    WatJump.jump(activity, true, MainActivity.class);
                }

            }
        });

    }
}
