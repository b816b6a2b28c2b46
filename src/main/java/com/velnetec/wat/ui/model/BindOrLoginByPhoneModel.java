/*
 * Collects five account requests as Observables. All but sendSms reply with a UserInfoBean, so one
 * subscriber type can handle the results of login, wxLoginedBindPhone, changePhone and wxLogin
 * alike. Each method creates the ApiInterface service from the inherited Retrofit instance and
 * forwards the caller's map unchanged. The methods share no state.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.SendSmsBean;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class BindOrLoginByPhoneModel extends BaseModel {

    public BindOrLoginByPhoneModel() {
    }


    public Observable<HttpResult<SendSmsBean>> sendSms(HashMap<String, String> data) {

        // The SMS request runs on a new thread only once subscribed. Its SendSmsBean result or
        // error is delivered on the main thread.
        Observable<HttpResult<SendSmsBean>> sendSmsBeanObservable = getRetrofit().create(ApiInterface.class)
                .sendSms(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return sendSmsBeanObservable;
    }


    public Observable<HttpResult<UserInfoBean>> login(HashMap<String, String> data) {
        // Resubscribing, for example on a retry, sends the login request again rather than
        // replaying an earlier reply.
        Observable<HttpResult<UserInfoBean>> userInfoBeanObservable = getRetrofit().create(ApiInterface.class)
                .login(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return userInfoBeanObservable;
    }


    public Observable<HttpResult<UserInfoBean>> wxLoginedBindPhone(HashMap<String, String> data) {
        Observable<HttpResult<UserInfoBean>> userInfoBeanObservable = getRetrofit().create(ApiInterface.class)
                .wxLoginedBindPhone(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return userInfoBeanObservable;
    }




    public Observable<HttpResult<UserInfoBean>> changePhone(HashMap<String, String> data) {
        // Placing observeOn before subscribeOn does not matter here. subscribeOn still moves the
        // request onto a new thread, while observeOn governs where the subscriber is called.
        Observable<HttpResult<UserInfoBean>> userInfoBeanObservable = getRetrofit().create(ApiInterface.class)
                .changePhone(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());

        return userInfoBeanObservable;
    }




    public Observable<HttpResult<UserInfoBean>> wxLogin(HashMap<String, String> data) {
        Observable<HttpResult<UserInfoBean>> userInfoBeanObservable = getRetrofit().create(ApiInterface.class)
                .wxLogin(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return userInfoBeanObservable;
    }


}
