package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.UpLoadPicBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserInformationModel extends BaseModel {

    /**
     * Sent through ApiInterface.userInfo.
     */
    public Observable<HttpResult<UserInfoBean>> getUserInfo(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .userInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<UserInfoBean>> setUserInfo(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .setUserInfo(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<UpLoadPicBean>> uploadPic(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .uploadPic(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
