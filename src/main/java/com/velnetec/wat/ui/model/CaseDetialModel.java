/*
 * Supplies the brandDetail request as an Observable of HttpResult<BrandDetailtBean>, built from
 * ApiInterface on the inherited Retrofit instance.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.data.api.ApiInterface;
import com.velnetec.wat.data.entity.BrandDetailtBean;
import com.velnetec.wat.data.entity.HttpResult;
import com.velnetec.wat.ui.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CaseDetialModel extends BaseModel {

    public CaseDetialModel() {
    }


    public Observable<HttpResult<BrandDetailtBean>> brandDetail(HashMap<String, String> data) {

        // The parameter map goes to the API method as given. The request starts on a new thread at
        // subscription, and observeOn delivers its result or error on the main thread.
        Observable<HttpResult<BrandDetailtBean>> brandDetailtBeanObservable = getRetrofit().create(ApiInterface.class)
                .brandDetail(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread());
        return brandDetailtBeanObservable;
    }


}
