/*
 * Wraps the myShare request as an Observable yielding a MyShareBean result.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.MyShareBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class RecommendSharingModel extends BaseModel {

    /**
     * Subscription starts the call on a fresh thread, and onNext and onError then run on the
     * Android main thread.
     */
    public Observable<HttpResult<MyShareBean>> myShare(HashMap<String, String> params) {
        return getRetrofit().create(com.velnetec.wat.data.api.ApiInterface.class).
                myShare(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
