/*
 * Loads, saves and uploads the signed-in user's profile through the model, reporting each network
 * result back to the attached view. Loading and saving both go through the view's showInfoView
 * callback, told apart by a mode flag of 0 or 1, and a successful save is also cached in
 * preferences. An avatar upload first turns a picked image into a downsampled JPEG data URI,
 * Base64-encodes that text, and sends it as one form field. The Activity passed at construction is
 * used only to resolve the picked Uri to a file path.
 */
package com.velnetec.wat.ui.presenter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.UpLoadPicBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.activity.UserInformationActivity;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.UserInformationModel;
import com.velnetec.wat.ui.view.UserInformationAtView;
import com.velnetec.wat.utils.BitMapUtils;
import com.velnetec.wat.utils.FileUtils;
import com.velnetec.wat.utils.WatPreferences;
import com.velnetec.wat.utils.WatToast;

import java.util.HashMap;

/**
 * Presenter for the profile screen; the model comes from createModle and the view from the base
 * class.
 */
public class UserInformationPresenter extends BasePresenter<UserInformationAtView, UserInformationModel> {
    /**
     * Needed by configBase64Img to turn a content Uri into a file path through FileUtils.
     */
    Activity activity;

    public UserInformationPresenter(UserInformationActivity userInformationActivity) {
        this.activity = userInformationActivity;
    }

    @Override
    protected UserInformationModel createModle() {
        return new UserInformationModel();
    }

    /**
     * Sends an empty parameter map, so the request carries no filter and returns the current
     * user's data.
     */
    public void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getUserInfo(map), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean userInfoBean) {
                UserInfoBean.DataBean dataBean = userInfoBean.getData();
                // Mode 0 tells the view this data came from a fetch, not a save.
                getView().showInfoView(dataBean, 0);
            }

            @Override
            public void onError(int code, String msg, UserInfoBean userInfoBean) {
                getView().happenError(code, msg);
            }
        });
    }

    /**
     * The map holds the edited profile fields; on success the server's copy of the user comes back
     * and replaces what is shown.
     */
    public void savaInfo(HashMap<String, String> map) {
        WatRequestManager.request(mMoudle.setUserInfo(map), new WatRequestManager.NetListener<UserInfoBean>() {
            @Override
            public void onReson(UserInfoBean userInfoBean) {
                UserInfoBean.DataBean dataBean = userInfoBean.getData();
                getView().showInfoView(dataBean, 1);

                // Runs after the view update, so the cached profile matches what was just
                // displayed.
                WatPreferences.setUserInfoBean(dataBean);
            }

            @Override
            public void onError(int code, String msg, UserInfoBean userInfoBean) {
                // Save failures go to a toast rather than the view's happenError path used by
                // getUserInfo.
                WatToast.showToast(msg);
            }
        });
    }

    public void upLoadImg(Uri uri) {
        HashMap<String, String> map = new HashMap<>();
        // The whole encoded image travels as the value of a single form field named by BASE64_IMG.
        map.put(WatApiRetrofit.BASE64_IMG, configBase64Img(uri));
        WatRequestManager.request(mMoudle.uploadPic(map), new WatRequestManager.NetListener<UpLoadPicBean>() {
            @Override
            public void onReson(UpLoadPicBean upLoadPicBean) {
                String imgPath = upLoadPicBean.getData().getPath();
                // On success the view gets the fixed success code and message plus the server-side
                // image path.
                getView().upLoadResult(Contact.NET_CODE_10000, "更新成功", imgPath);
            }

            @Override
            public void onError(int code, String msg, UpLoadPicBean upLoadPicBean) {
                // An empty path marks a failed upload for the view.
                getView().upLoadResult(code, msg, "");
            }
        });
    }

    // Downsamples the image and returns its "data:image/jpg;base64," URI, Base64-encoded once more
    private String configBase64Img(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image size without allocating pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(FileUtils.getPath(activity, uri), options);

        // The shorter side drives the scale, e.g. a 3000x4000 photo gives 3000, so sampleSize
        // becomes 30 and the short side shrinks to about 100 pixels.
        int sampleFactor = Math.min(options.outHeight, options.outWidth);
        int sampleSize;
        if (sampleFactor > 100) {
            sampleSize = (int) (((float) sampleFactor) / ((float) 100));
        } else {
            // Images whose shorter side is 100 pixels or less are still halved.
            sampleSize = 2;
        }

        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;


        Bitmap bb = BitmapFactory.decodeFile(FileUtils.getPath(activity, uri), options);

        String base64 = BitMapUtils.bitmapToBase64(bb);
        // A failed bitmap conversion returns null, which then becomes the uploaded field value.
        if (base64 == null)
            return null;

        try {
            base64 = new String(base64.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        base64 = "data:image/jpg;base64," + base64;

        try {
            base64 = new String(base64.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] data = base64.getBytes();

        // DEFAULT flags are used, so the Base64 text contains line breaks.
        String dataString = Base64.encodeToString(data, Base64.DEFAULT);

        try {
            dataString = new String(dataString.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataString;
    }

}
