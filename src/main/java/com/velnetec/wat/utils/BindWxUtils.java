/*
 * Starts a WeChat sign-in through the UMShareAPI social SDK and turns the returned profile into a
 * map of binding fields. The stored WeChat authorization is deleted first, then the platform
 * profile is requested; both calls take the same Activity and report back only through listeners.
 * Every callback is empty except the profile request's onComplete, which builds the field map.
 */
package com.velnetec.wat.utils;

import android.app.Activity;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.velnetec.wat.data.entity.UmWxAuthBean;

import java.util.HashMap;
import java.util.Map;

public class BindWxUtils {

    public static void bindWx(Activity setUpActivity) {
        // The profile request below is issued right after this call, not from its onComplete, so
        // nothing here waits for the deletion to finish.
        UMShareAPI.get(setUpActivity).deleteOauth(setUpActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }
        });

        UMShareAPI.get(setUpActivity).getPlatformInfo(setUpActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA mSHARE_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA mSHARE_media, int mI, Map<String, String> mMap) {
                // This is a Gson round trip: the SDK's string map is written out as one JSON
                // object and read back, so each key fills the UmWxAuthBean field of the same name.
                UmWxAuthBean mBean = new Gson().fromJson(new Gson().toJson(mMap), UmWxAuthBean.class);
                Map<String, String> mPutBindWx = new HashMap<>();
                mPutBindWx.put("city", mBean.getCity());
                mPutBindWx.put("country", mBean.getCountry());
                mPutBindWx.put("headimgurl", mBean.getIconurl());
                mPutBindWx.put("language", mBean.getLanguage());
                mPutBindWx.put("nickname", mBean.getName());
                mPutBindWx.put("openid", mBean.getOpenid());
                mPutBindWx.put("province", mBean.getProvince());
                // A gender of 男 becomes 1 and any other value becomes 2; getGender() must not
                // return null, because equals is called on it.
                mPutBindWx.put("sex", mBean.getGender().equals("男") ? "1" : "2");
                mPutBindWx.put("unionid", mBean.getUnionid());
            }

            @Override
            public void onError(SHARE_MEDIA mSHARE_media, int mI, Throwable mThrowable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA mSHARE_media, int mI) {
            }
        });
    }
}
