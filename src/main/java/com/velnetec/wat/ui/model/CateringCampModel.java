/*
 * Exposes three server requests for one screen, each built the same way: the inherited
 * getRetrofit() creates an ApiInterface implementation, the header map is handed on untouched, and
 * the returned Observable subscribes on a fresh thread and delivers on the Android main thread.
 * The methods share no state, so callers may use them in any order or at the same time.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.CateingCampCateBean;
import com.velnetec.wat.data.entity.EducationLineBean;
import com.velnetec.wat.data.entity.HomeTabInfoBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CateringCampModel extends BaseModel {

    /**
     * Subscribing twice makes two separate subscriptions, each on its own new thread.
     */
    public Observable<HttpResult<HomeTabInfoBean>> getNavInfo(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getNavInfo(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<CateingCampCateBean>> getCate(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getCate(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    public Observable<HttpResult<EducationLineBean>> educationLineList(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .educationLineList(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
