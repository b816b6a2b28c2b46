/*
 * Creates two RxJava requests through an ApiInterface proxy built from BaseModel's Retrofit, each
 * delivering its HttpResult on the Android main thread while the request itself runs on a new
 * thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.IndexData;
import com.velnetec.wat.data.entity.LunchAdData;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SplashModel extends BaseModel {

    /**
     * Passes the map to ApiInterface.getIndex unchanged; no call is made until subscription, and
     * each subscription starts its own thread and request.
     */
    public Observable<HttpResult<IndexData>> getIndex(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<LunchAdData>> getLaunchAd(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getLaunchAd(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }
}
