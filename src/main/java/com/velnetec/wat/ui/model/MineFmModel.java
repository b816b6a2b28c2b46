/*
 * Supplies two requests, userIndex and getKefu, as Observables whose work runs on a new thread per
 * subscription and whose results reach the Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MineFmModel extends BaseModel {


    /*我的页面*/
    public Observable<HttpResult<MineUserIndexData>> userIndex(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                userIndex(params)
                .observeOn(AndroidSchedulers.mainThread())  //观察(响应)在主线程
                .subscribeOn(Schedulers.newThread());       //发起在新线程
    }

    /*获取客服接口*/
    public Observable<HttpResult<KefuBean>> getKefu(HashMap<String, String> params) {
        // Neither method adds keys to params, so the caller builds the whole request map; failures
        // surface as onError on the main thread with no retry.
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                getKefu(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
