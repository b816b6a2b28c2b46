/*
 * Backs the find page with two unrelated requests, its index data and the kefu info. Each is
 * wrapped so that the work starts on a new thread when subscribed and the results land on the
 * Android main thread.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.FindIndexBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FindFmModel extends BaseModel {

    public Observable<HttpResult<FindIndexBean>> getFindPageIndex(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getFindPageIndex(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

    /**
     * Uses the same getKefu endpoint as the home and college models.
     */
    public Observable<HttpResult<KefuBean>> getKefu(HashMap<String, String> headerMap) {
        return getRetrofit()
                .create(ApiInterface.class)
                .getKefu(headerMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
    }

}
