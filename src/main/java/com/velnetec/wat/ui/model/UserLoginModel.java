package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class UserLoginModel extends BaseModel {

    public Observable<HttpResult<UserInfoBean>> wxLogin(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .wxLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<UserInfoBean>> onekeyLogin(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .onekeyLogin(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<UserInfoBean>> oneKeyBind(HashMap<String, String> params) {
        return getRetrofit()
                .create(ApiInterface.class)
                .oneKeyBind(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
