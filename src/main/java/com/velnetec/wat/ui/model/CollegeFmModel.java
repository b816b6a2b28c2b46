/*
 * Supplies two independent requests, the college index and the kefu info. Each returns an
 * Observable that subscribes on a new thread and hands its results to the Android main thread.
 * Nothing ties the two together, so they can run in parallel.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CollegeIndexBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CollegeFmModel extends BaseModel {

    public Observable<HttpResult<CollegeIndexBean>> collegeIndexV1(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .collegeIndexV1(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Builds the same chain as collegeIndexV1 and differs only in the endpoint and the result
     * type.
     */
    public Observable<HttpResult<KefuBean>> getKefu(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getKefu(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
