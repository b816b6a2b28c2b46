/*
 * Backs the settings screen with server requests and WeChat account work: closing the account,
 * checking for and downloading a new APK, binding and unbinding WeChat, and fetching a
 * customer-service link. Each method builds a parameter map, sends it via WatRequestManager
 * through the model, and reports results to the view; most error callbacks make no view call. The
 * activity given to the constructor is the context for downloads, version checks and UMShareAPI
 * calls. updateVersion stores the APK URL that startDownApk later downloads, so it has to run
 * first.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnetec.wat.data.api.DownloadManager;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.CancelAcountBean;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.UmWxAuthBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.SetUpModel;
import com.velnetec.wat.ui.view.SetUpAtView;
import com.velnetec.wat.utils.VersionUtils;
import com.velnetec.wat.utils.WatPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SetUpPresenter extends BasePresenter<SetUpAtView, SetUpModel> {

    /**
     * Typed as Activity though a SetUpActivity is passed in; serves as the context for downloads,
     * version checks and the UMShareAPI calls.
     */
    Activity setUpActivity;
    /**
     * Set only by updateVersion when the server reports an Android version; null until then.
     */
    private String apk_url;

    public SetUpPresenter(SetUpActivity setUpActivity) {
        this.setUpActivity = setUpActivity;
    }

    //注销账号
    public void cancelAcount() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Sends no parameters; on success the view is only told the account was closed, and on
        // failure nothing happens.
        WatRequestManager.request(mMoudle.cancelAcount(hashMap), new WatRequestManager.NetListener<CancelAcountBean>() {

            @Override
            public void onReson(CancelAcountBean result) {
                getView().cancleAcountResult();
            }

            @Override
            public void onError(int code, String message, CancelAcountBean indexData) {

            }
        });
    }

    //更新版本
    public void startDownApk() {
        // Downloads apk_url and reports to the view through downResult alone: a file with 0 means
        // done, null with a progress value means still running, and null with -1 plus the message
        // means it failed.
        DownloadManager.get().download(setUpActivity, apk_url, "download", new DownloadManager.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(final File file) {
                getView().downResult(file, 0, "");
            }

            @Override
            public void onDownloading(final int progress) {
                getView().downResult(null, progress, "");
            }

            @Override
            public void onDownloadFailed(String msg) {
                getView().downResult(null, -1, msg);
            }

            // Cancelling leads to no view call.
            @Override
            public void onDownloadCancel() {
            }
        });
    }

    public void updateVersion() {
        HashMap<String, String> hashMap = new HashMap<>();
        WatRequestManager.request(mMoudle.getIndex(hashMap), new WatRequestManager.NetListener<IndexData>() {

            @Override
            public void onReson(IndexData result) {
                // An exception anywhere in this block, such as from a missing data object, is
                // caught and the view then gets no call.
                try {
                    // showUpdateInfo gets the version bean only when calcVersion says an update is
                    // needed, and null both when it says not and when the server sends no Android
                    // version.
                    if (result.getData().getAndroidversion() != null) {
                        IndexData.DataBean.AndroidversionBean data_bean = result.getData().getAndroidversion();
                        // Stored even when no update is needed, so a later startDownApk still has
                        // the URL.
                        apk_url = result.getData().getAndroidversion().getApk_url();
                        boolean full_update = VersionUtils.calcVersion(data_bean, setUpActivity);
                        if (full_update) {
                            getView().showUpdateInfo(data_bean);
                        } else {
                            getView().showUpdateInfo(null);
                        }
                    } else {
                        getView().showUpdateInfo(null);
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onError(int code, String message, IndexData indexData) {
            }
        });
    }

    //绑定微信
    public void bindWx() {
        // Used from the deleteOauth callback below, so it starts only after the removal
        // finishes.
        final UMAuthListener wxInfoListener = new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA mSHARE_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA mSHARE_media, int mI, Map<String, String> mMap) {
                // The Gson round trip writes the string map as JSON and reads it back as a
                // UmWxAuthBean, so each map key fills the bean field with the same JSON name.
                UmWxAuthBean userinfo = new Gson().fromJson(new Gson().toJson(mMap), UmWxAuthBean.class);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("city", userinfo.getCity());
                hashMap.put("country", userinfo.getCountry());
                hashMap.put("headimgurl", userinfo.getIconurl());
                hashMap.put("language", userinfo.getLanguage());
                hashMap.put("nickname", userinfo.getName());
                hashMap.put("openid", userinfo.getOpenid());
                hashMap.put("province", userinfo.getProvince());
                // A gender of "男" is sent as "1" and any other value as "2"; getGender has to
                // return a non-null value here.
                hashMap.put("sex", userinfo.getGender().equals("男") ? "1" : "2");
                hashMap.put("unionid", userinfo.getUnionid());

                // On success the returned user data replaces the copy stored in WatPreferences
                // before the view shows the bound message; a failed request makes no call.
                WatRequestManager.request(mMoudle.bindWx(hashMap), new WatRequestManager.NetListener<UserInfoBean>() {

                    @Override
                    public void onReson(UserInfoBean result) {
                        WatPreferences.setUserInfoBean(result.getData());
                        getView().updateVew("绑定成功");
                    }

                    @Override
                    public void onError(int code, String message, UserInfoBean userInfoBean) {
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA mSHARE_media, int mI, Throwable mThrowable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA mSHARE_media, int mI) {

            }
        };

        //先清除已有的微信授权
        UMShareAPI.get(setUpActivity).deleteOauth(setUpActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            // Completion and error of the removal both go on to fetch the WeChat profile; only
            // cancelling ends the binding here.
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                UMShareAPI.get(setUpActivity).getPlatformInfo(setUpActivity, SHARE_MEDIA.WEIXIN, wxInfoListener);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                UMShareAPI.get(setUpActivity).getPlatformInfo(setUpActivity, SHARE_MEDIA.WEIXIN, wxInfoListener);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    //解绑微信
    public void unbindWx() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The server unbind runs first, and only after the local WeChat authorization is removed
        // is the new user data stored and the view updated; if that removal fails or is cancelled,
        // neither happens.
        WatRequestManager.request(mMoudle.unBindWx(hashMap), new WatRequestManager.NetListener<UserInfoBean>() {

            @Override
            public void onReson(final UserInfoBean result) {
                UMShareAPI.get(setUpActivity).deleteOauth(setUpActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        WatPreferences.setUserInfoBean(result.getData());
                        getView().updateVew("解绑成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {

                    }
                });
            }

            @Override
            public void onError(int code, String message, UserInfoBean userInfoBean) {
            }
        });
    }


    //获取客服链接
    public void getKefu() {
        HashMap<String, String> hashMap = new HashMap<>();
        WatRequestManager.request(mMoudle.getKefu(hashMap), new WatRequestManager.NetListener<KefuBean>() {

            @Override
            public void onReson(KefuBean result) {
                // Takes the fifth entry of the module list, so the response has to hold at least
                // five modules, and the cast relies on that entry being a ModuleEntity.
                KefuBean.DataEntity.ModuleEntity module = (KefuBean.DataEntity.ModuleEntity) result.getData().getModule().get(4);
                getView().cancleAcountForJumpLink(module);
            }

            @Override
            public void onError(int code, String message, KefuBean userInfoBean) {
            }
        });
    }


    @Override
    protected SetUpModel createModle() {
        return new SetUpModel();
    }
}
